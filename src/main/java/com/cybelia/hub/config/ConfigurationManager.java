/*
 * Loads device-type definitions from JSON files in the app's "devicetype" assets folder and parses
 * each one with Gson into a DeviceType. The constructor builds the cached list once: every file is
 * parsed, a minified copy of each parsed type is kept, files that fail to parse are reported with
 * a short Toast, and a synthetic import entry is appended last. Lookups by name or keyword do not
 * use that list; they read the asset listing and files again on each call.
 */
package com.cybelia.hub.config;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.MalformedJsonException;
import com.cybelia.hub.R;
import com.cybelia.hub.models.DeviceType;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ConfigurationManager {
    private final String FILE_NAME = "config";
    private Context context;
    private Gson gson;
    private Locale locale;
    private SharedPref sharedPref;
    private List<DeviceType> deviceTypes;


    public ConfigurationManager(Context context, Gson gson, SharedPref sharedPref) {
        this.context = context;
        this.gson = gson;
        this.sharedPref = sharedPref;
        locale = LocaleHelper.INSTANCE.getLocale(context);
        loadDeviceTypes();
    }

    private InputStream getFileInputStream(String path) throws IOException {
        return this.context.getAssets().open(path);
    }

    private String[] getFileList() throws IOException {
        return this.context.getAssets().list(getFolderName());
    }

    private String getFolderName() {
        return "devicetype";
    }

    /**
     * If listing or opening a file throws IOException, the loop stops there: types parsed so far
     * stay in the list, later files are skipped and the import entry is not appended.
     */
    private void loadDeviceTypes() {

        deviceTypes = new ArrayList<>();

        try {
            String[] files = getFileList();

            for (String file : files) {
                InputStream inputStream = getFileInputStream(getFolderName() + "/" + file);
                DeviceType deviceType = loadDeviceTypeFromAsset(inputStream);

                if(deviceType == null) {
                    Toast.makeText(context, String.format("%s: %s", context.getString(R.string.cant_load_device_type), file), Toast.LENGTH_SHORT).show();
                } else {
                    // Only the minified form is cached, so callers of getDeviceTypes never see the
                    // full parsed definition; getDeviceTypeByName returns that.
                    DeviceType minimalDeviceType = deviceType.minify();
                    deviceTypes.add(minimalDeviceType);
                }
            }
            // Extra entry that lets the user import a device type
            DeviceType newDevice = new DeviceType();
            newDevice.setType(10000);
            newDevice.setName(context.getString(R.string.import_));
            newDevice.setPrimaryIcon("ic_folder");
            newDevice.setSecondaryIcon("ic_folder");
            deviceTypes.add(newDevice);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Both sides are lowercased before the suffix test, so keyword "abc" matches "Dev_ABC.json" or
     * "abc.JSON". The first match in listing order wins, and null is returned when nothing matches
     * or any exception occurs, including a null keyword.
     */
    public String findFirstInFileList(String keyword) {
        try {
            for (String name : getFileList()) {
                if (name.toLowerCase().endsWith(keyword.toLowerCase() + ".json")) {
                    return name;
                }
            }
        } catch (Exception e) {
            Timber.i(e);
        }

        return null;
    }
    public DeviceType getDeviceTypeByName(String deviceTypeName) {
        try {
            // ".json" is appended only when the name lacks that exact lowercase suffix: "pump" and
            // "pump.json" both open "devicetype/pump.json", but "pump.JSON" opens
            // "devicetype/pump.JSON.json".
            InputStream inputStream = getFileInputStream(getFolderName() + "/" + deviceTypeName + (deviceTypeName.endsWith(".json") ? "" : ".json"));
            return loadDeviceTypeFromAsset(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return  null;
    }
    /**
     * Returns the live list built in the constructor, so changes made by a caller change what
     * every later caller sees.
     */
    public List<DeviceType> getDeviceTypes() {
        return deviceTypes;
    }

    /**
     * The whole stream is read into one buffer sized by available(), closed, and decoded as UTF-8.
     * Malformed JSON gives null rather than an exception, while I/O errors still reach the caller.
     */
    public DeviceType loadDeviceTypeFromAsset(InputStream is) throws IOException {
        try {
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            String json = new String(buffer, "UTF-8");
            // The token describes a single DeviceType, not a list, despite the variable name.
            Type listType = new TypeToken<DeviceType>() {
            }.getType();
            return gson.fromJson(json, listType);
        } catch (MalformedJsonException e) {
            return null;
        } catch (JsonSyntaxException e){
            return null;
        }
    }
}
