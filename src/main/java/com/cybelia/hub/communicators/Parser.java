/*
 * Parses a device's newline-separated key=value reply, writes the results into the local database,
 * and builds the outgoing relay and input-enable command strings. saveData splits the reply into
 * the shared slices array and runs the extractors in a fixed order on a background thread. Several
 * extractors set the lines they consume to "", so later passes skip them. Relay, input, ADC,
 * sensor, configuration and custom-command rows for the bound device are read through dFieldDao,
 * changed and written back, and the result reaches the observer on the main thread. The static
 * helpers and Tools use no instance state.
 */
package com.cybelia.hub.communicators;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.core.util.Pair;

import com.cybelia.hub.app.LocalContext;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.AdcValue;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.models.Transaction;
import com.cybelia.hub.utils.Utils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class Parser {
    /**
     * Matched ignoring case, anywhere in a line, by checkPayloadUID.
     */
    public final static String UID = "UID";
    public static final String RELAYS = "relays";
    /**
     * getRelays accepts "y=" as the mask line, while "y" followed by a digit is a single-relay
     * line handled by getSingleRelays.
     */
    public static final String RELAYS_SHORT = "y";
    /**
     * INPUTS and INPUT_ENABLE are found with contains, so any line holding either text anywhere is
     * taken; getInputs runs first and blanks its line.
     */
    public static final String INPUTS = "inputs";
    public static final String INPUT_ENABLE = "2300";
    /**
     * Every line containing this text is read as one ADC value, in reply order.
     */
    public static final String ADC = "ADC";
    private DFieldDao dFieldDao;
    private Device device;
    private Context context;
    /**
     * Lines of the reply being parsed, replaced by each saveData call; passes set consumed lines
     * to "" so later passes ignore them.
     */
    private String[] slices;
    
    /**
     * Used only to mark the transaction named by a UID line, so setTransactionDao must be called
     * before such a reply is parsed.
     */
    private TransactionDao transactionDao;

    public void setTransactionDao(TransactionDao transactionDao) {
        this.transactionDao = transactionDao;
    }

    /**
     * Binds the parser to one device; every DAO query below uses device.getId().
     */
    public Parser(Context context, DFieldDao dFieldDao, Device device) {
        this.dFieldDao = dFieldDao;
        this.device = device;
        this.context = context;
    }

    /**
     * Emits TRUE after writing, or FALSE for an empty reply or a serial-number mismatch. An
     * exception thrown outside the extractors' own try blocks, for example by a DAO call or
     * parseSubCustomCommands, reaches the observer's onError instead.
     */
    @SuppressLint("CheckResult")
    public void saveData(final String response, SingleObserver<Boolean> subscriber) {

        Single.create((SingleOnSubscribe<Boolean>) e -> {

            Timber.d("start parsing ...");
            if (response.isEmpty()) {
                Timber.d("finished parsing ... empty response");
                e.onSuccess(Boolean.FALSE);
                return;
            }
            // Kept in the field so every extractor below reads and blanks the same array.
            slices = response.split("\n");
            // The UID line is consumed here before any other pass; a zero result means the SN=
            // line names a different device, so nothing is written.
            if (checkPayloadUID() == 0) {
                e.onSuccess(Boolean.FALSE);
                return;
            }

            //***Parsing***
            //parse custom commands

            parseCustomCommands();

            //parse relays, inputs, adcs, configurations and sensors
            Map<Integer, Boolean> singleRelays = getSingleRelays();
            // Order matters: getSingleRelays leaves its lines in place, while getRelays,
            // getInputs, getInputEnables and getAdcs blank theirs, so pickConfigurations and
            // getSensors never see those lines. parseCustomCommands ran earlier and saw every line
            // except the UID line.
            long relays = getRelays();
            long inputs = getInputs();
            long enable = getInputEnables();
            List<String> adcs = getAdcs();
            pickConfigurations();
            Map<String, String> sensors = getSensors();
            //***update data***
            //update relays
            List<DOutput> outputs = null;
            // Single-relay keys are list positions: key 0 is the output at index 0, from the line
            // "y1".
            if (!singleRelays.isEmpty()) {
                outputs = dFieldDao.getOutputs(device.getId());
                for (int i = 0; i < outputs.size(); i++) {
                    if (singleRelays.containsKey(i)) {
                        DOutput output = outputs.get(i);
                        output.setStatus(singleRelays.get(i) ? 1 : 0);
                        dFieldDao.updateOutput(output);
                    }

                }
            }

            if (relays > -1) {
                // The outputs list is reused if the single-relay step loaded it; the mask is
                // applied afterwards, so when both appear the mask decides every output.
                if (outputs == null)
                    outputs = dFieldDao.getOutputs(device.getId());
                for (int i = 0; i < outputs.size(); i++) {
                    DOutput output = outputs.get(i);
                    // Example: relays = 5 (binary 101) sets outputs 0 and 2 to 1 and every other
                    // output to 0.
                    output.setStatus(isKthBitSet(relays, i));
                    dFieldDao.updateOutput(output);
                }
            }
            //update inputs
            List<DInput> inputList = null;
            // inputList stays null when the reply has no inputs line, which later makes
            // parseSubCustomCommands skip input commands.
            if (inputs > -1) {
                inputList = dFieldDao.getInputs(device.getId());
                for (int i = 0; i < inputList.size(); i++) {
                    DInput input = inputList.get(i);
                    input.setStatus(isKthBitSet(inputs, i));
                    // Enable bits are applied only together with an inputs mask; an enable line
                    // alone changes nothing.
                    if (enable > -1)
                        input.setEnabled(isKthBitSet(enable, i));
                    dFieldDao.updateInput(input);
                }
            }
            List<DAdc> adcList = dFieldDao.getAdcs(device.getId());
            if (adcs.size() >= 0 && adcList.size() >= 0) {
                // ADC values pair with the device's ADC rows by position; extra values or rows on
                // either side are ignored. Each applied value is also stored as an AdcValue row.
                for (int i = 0; i < Math.min(adcList.size(), adcs.size()); i++) {
                    DAdc adc = adcList.get(i);
                    adc.setValue(adcs.get(i));
                    dFieldDao.updateAdc(adc);
                    dFieldDao.createAdcValue(AdcValue.newInstance(adc.getId(), adcs.get(i)));
                }
            }

            List<DSensor> deviceSensors = dFieldDao.getDeviceSensors(device.getId());
            List<DSensor> baseSensors = dFieldDao.getBaseSensors(device.getId());
            if (sensors != null && sensors.size() > 0) {
                for (String key : sensors.keySet()) {
                    String value = sensors.get(key);
                    // A known sensor gets the new value. An unknown key becomes a new sensor
                    // unless its value is missing or "NC" in any case, or the key contains a dot.
                    DSensor temp = findSensor(deviceSensors, key);
                    if (temp == null) {
                        if (value != null && !value.equalsIgnoreCase("NC") && !key.contains(".")) {
                            int latest = dFieldDao.getLastSensorPosition(device.getId());
                            temp = findBaseSensor(baseSensors, key);
                            if (temp != null) {
                                // The name is the base sensor's name plus the key's remainder
                                // after the base idName: base idName "T" and key "T2" give "<base
                                // name> 2". The new sensor takes the position after the last
                                // stored one.
                                DSensor newSensor = DSensor.newInstance(device.getId(), new MString(temp.getName().get() + " " + key.substring(temp.getIdName().length())), key);
                                newSensor.setIcon(temp.getIcon());
                                newSensor.setValue(value);
                                newSensor.setPosition(latest + 1);
                                temp = newSensor;
                            } else {
                                // With no matching base sensor, the raw key is used as the name as
                                // well.
                                temp = DSensor.newInstance(device.getId(), new MString(key), key);
                                temp.setValue(value);
                                temp.setPosition(latest + 1);
                            }
                        } else
                            continue;
                    } else {
                        temp = temp.copy();
                        temp.setValue(value);
                    }
                    dFieldDao.createSensor(temp);
                }
            }

            // Runs last, so command values reflect the statuses written above; outputs and
            // inputList are null when the reply carried no relay or input data.
            parseSubCustomCommands(outputs, inputList);
            Timber.d("finished parsing ...");
            e.onSuccess(Boolean.TRUE);

        }).subscribeOn(Schedulers.single()) // one reply after another: each writes back the rows it read
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Returns the first base sensor, in list order, whose idName is a prefix of key ignoring case,
     * so "temp2" matches a base "Temp".
     */
    private DSensor findBaseSensor(List<DSensor> baseSensors, String key) {
        for (DSensor sensor : baseSensors)
            if (key.toLowerCase().startsWith(sensor.getIdName().toLowerCase()))
                return sensor;
        return null;
    }

    /**
     * Exact match on idName, ignoring case; null when the device has no such sensor.
     */
    private DSensor findSensor(List<DSensor> sensors, String key) {
        for (DSensor sensor : sensors)
            if (sensor.getIdName().equalsIgnoreCase(key))
                return sensor;
        return null;
    }

    /**
     * Returns 0 only when an "SN=" line's text after its first three characters differs from a
     * non-null device serial number. In every other case, including an exception, it returns 1.
     * Each UID line met is blanked and its transaction marked.
     */
    private int checkPayloadUID() {
        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()
                        && slices[i].toLowerCase().contains(UID.toLowerCase())) {
                    //clear the uid line
                    String uid = split(slices[i]).second.trim();
                    // Integer.decode accepts decimal, "0x" or "#" hex and leading-zero octal, so
                    // "0x1A" gives 26; a non-number throws and ends the whole scan.
                    int uidInt = Integer.decode(uid);
                    slices[i] = "";
                    //mark the matching transaction as delivered
                    Transaction transaction = transactionDao.getTransactionByUID(uidInt);
                    if (transaction != null) {
                        // Sets delivery to 2 on the transaction with this UID; if no row has this
                        // UID, nothing is changed.
                        transaction.setDelivery(2);
                        transactionDao.update(transaction);
                    }
                    // Any UID line turns the show-standard-devices preference on, provided the
                    // preferences object exists.
                    if (LocalContext.getInstance().sharedPref != null
                            && !LocalContext.getInstance().sharedPref.getShowStandardDevices())
                        LocalContext.getInstance().sharedPref.setShowStandardDevices(true);

                } else if (!slices[i].isEmpty()
                        && slices[i].toUpperCase().contains("SN=")
                        && device.getSerialNumber() != null
                        && !slices[i].substring(3).equals(device.getSerialNumber()))
                    return 0;
            }
        } catch (Exception e) {
            Timber.e(e);
            Timber.d("Exception occurred while parsing uids");
        }
        return 1;
    }

    /**
     * Collects every line containing ADC, in reply order, and blanks each one. A matching line
     * without '=' throws on the null pair, which stops the scan and keeps the values found so far.
     */
    private List<String> getAdcs() {
        List<String> adc = new ArrayList<>();
        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()
                        && slices[i].contains(ADC)) {
                    adc.add(split(slices[i]).second);
                    slices[i] = "";
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing adcs");
        }
        return adc;
    }

    /**
     * Returns the first line containing INPUTS, decoded as a bit mask with Long.decode. It returns
     * -1 when no such line exists or decoding fails, and -1 tells saveData to leave the inputs
     * untouched.
     */
    private long getInputs() {
        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()
                        && slices[i].contains(INPUTS)) {
                    long inputs = Long.decode(split(slices[i]).second.trim());
                    slices[i] = "";
                    return inputs;
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing inputs");
        }
        return -1;
    }

    /**
     * Works the same way as getInputs, for the INPUT_ENABLE line; because it runs after getInputs,
     * an inputs line containing that text is already blank.
     */
    private long getInputEnables() {
        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()
                        && slices[i].contains(INPUT_ENABLE)) {
                    long enable = Long.decode(split(slices[i]).second.trim());
                    slices[i] = "";
                    return enable;
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing inputs");
        }
        return -1;
    }

    /**
     * Reads lines such as "y3=1" into index 2 -> true; any character other than '1' after '='
     * means false. The scan runs from the last line up, so for a repeated relay the earliest line
     * is put last and wins. Lines are not blanked, and any exception ends the scan and keeps the
     * entries found so far.
     */
    private Map<Integer, Boolean> getSingleRelays() {
        Map<Integer, Boolean> relays = new HashMap<>();
        try {
            for (int i = slices.length - 1; i >= 0; i--) {
                if (!slices[i].isEmpty()
                        && slices[i].charAt(0) == 'y'
                        && (slices[i].charAt(1) >= '0' && slices[i].charAt(1) <= '9')) {
                    // Example: "y12=0" gives eq 3, key 12 and value false, stored at index 11.
                    int eq = slices[i].indexOf('=');
                    int key = Integer.parseInt(slices[i].substring(1, eq));
                    boolean value = slices[i].charAt(eq + 1) == '1';
                    relays.put(key - 1, value);
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing relays");
            Timber.d(e);
        }
        return relays;
    }

    /**
     * Accepts "relays=" or "y=" at the start of a line. Scanning from the end returns the last
     * such line decoded as a bit mask, or -1 when none exists or decoding fails.
     */
    private long getRelays() {
        try {
            for (int i = slices.length - 1; i >= 0; i--) {
                if (!slices[i].isEmpty()
                        && (slices[i].startsWith(RELAYS + "=")
                        || slices[i].startsWith(RELAYS_SHORT + "="))) {
                    long relays = Long.decode(split(slices[i]).second.trim());
                    slices[i] = "";
                    return relays;
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing relays");
            Timber.d(e);
        }
        return -1;
    }

    /**
     * Matches each line's key against the device's custom commands, ignoring case, and stores the
     * value with the current time. Commands that keep history are reset to id 0 and inserted; the
     * others are updated. Because this runs before the other passes, relay and input lines can
     * also feed commands.
     */
    private void parseCustomCommands() {
        List<CustomCommand> commands = dFieldDao.getCustomCommands(device.getId());

        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()) {
                    Pair<String, String> pair = split(slices[i]);
                    // A line with an empty key, such as "=5", is skipped; a line without '=' gives
                    // a null pair.
                    if (pair != null && !pair.first.isEmpty())
                        for (CustomCommand custom :
                                commands) {
                            if (pair.first.toLowerCase().equals(custom.getCommand().toLowerCase())) {
                                custom.setValue(pair.second);
                                // new Timestamp(...).getTime() gives the same millisecond count as
                                // System.currentTimeMillis().
                                custom.setTimestamp(new Timestamp(System.currentTimeMillis()).getTime());
                                if (custom.isKeepHistory()) {
                                    custom.setId(0);
                                    dFieldDao.insertCustomCommand(custom);
                                } else dFieldDao.updateCustomCommand(custom);
                            }
                        }
                }
            }
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing relays");
            Timber.d(e);
        }
    }

    /*check the status of out and in command and write sub values*/
    private void parseSubCustomCommands(List<DOutput> out, List<DInput> in) {
        // Command keys map to list positions: "y2" reads the status of output index 1, "2301"
        // parses "01" as 1 and reads the enabled flag of input index 0, and "in3" reads the status
        // of input index 2. Each yields "1" or "0"; other keys, or a null list, skip the command.
        List<CustomCommand> commands = dFieldDao.getCustomCommands(device.getId());

        for (CustomCommand custom :
                commands) {
            String key = custom.getCommand().toLowerCase();
            // The timestamp is set on every command but saved only when a branch reaches
            // updateCustomCommand.
            custom.setTimestamp(new Timestamp(System.currentTimeMillis()).getTime());
            if (out != null && key.startsWith("y") && key.length() > 1
                    && (key.charAt(1) >= '0' && key.charAt(1) <= '9')) {
                String value = out.get(Integer.parseInt(key.substring(1)) - 1).getStatus() > 0 ? "1" : "0";
                // Output commands are saved only when the value changed; the two input branches
                // save every time.
                if (value.equals(custom.getValue())) continue;
                custom.setValue(value);

            } else if (in != null && key.startsWith("23") && key.length() > 2
                    && (key.charAt(2) >= '0' && key.charAt(2) <= '9')) {
                String value = in.get(Integer.parseInt(key.substring(2)) - 1).getEnabled() > 0 ? "1" : "0";
                custom.setValue(value);

            } else if (in != null && key.startsWith("in") && key.length() > 2
                    && (key.charAt(2) >= '0' && key.charAt(2) <= '9')) {
                String value = in.get(Integer.parseInt(key.substring(2)) - 1).getStatus() > 0 ? "1" : "0";
                custom.setValue(value);

            } else continue;
            dFieldDao.updateCustomCommand(custom);
        }
    }


    /**
     * Keeps the pairs whose key DSensor.isThisSensor accepts against the device's base sensors; a
     * repeated key keeps its later value. On an exception it returns what was gathered, or null if
     * nothing was, and saveData checks for that.
     */
    private Map<String, String> getSensors() {

        List<DSensor> baseSensors = dFieldDao.getBaseSensors(device.getId());
        Map<String, String> sensors = new HashMap<>();
        try {
            for (String slice : slices) {
                if (!slice.isEmpty()
                        && slice.contains("=")) {
                    Pair<String, String> pair = split(slice);
                    if (DSensor.isThisSensor(baseSensors, pair.first)) {
                        sensors.put(pair.first, pair.second);
                    }
                }
            }
            return sensors;
        } catch (Exception e) {
            Timber.d("Exception occurred while parsing sensors");
            if (!sensors.isEmpty())
                return sensors;
        }
        return null;
    }


    private void pickConfigurations() {
        // Adds a read-only "cloud" field on the same page as the "9901" field, only when that
        // field exists and no cloud field is stored yet.
        if (!dFieldDao.hasField(device.getId(), "cloud")) {
            Field version = dFieldDao.getFieldByKey(device.getId(), "9901");
            if (version != null) {
                Field cloud = new Field();
                cloud.setKey("cloud");
                cloud.setName(new MString("وضعیت ارتباط"));
                cloud.setIcon("cloud");
                cloud.setApiMin("5.1.1");
                cloud.setReadonly(true);
                cloud.setType(3);
                cloud.setPageId(version.getPageId());
                dFieldDao.saveConfigurationField(cloud);
            }
        }

        // Fields from all of the device's configurations are matched against every remaining line;
        // lines blanked by earlier passes are not seen.
        List<Field> fields = new ArrayList<>();
        List<Configuration> configurations = dFieldDao.getDeviceConfigurations(device.getId());
        for (int i = 0; i < configurations.size(); i++) {
            fields.addAll(dFieldDao.getConfigurationsFields(configurations.get(i).getId()));
        }

        String temp = null;
        try {
            for (int i = 0; i < slices.length; i++) {
                if (!slices[i].isEmpty()) {
                    Pair<String, String> pair = split(slices[i]);
                    if (pair != null) {
                        // The value on the "9901" line becomes LocalContext's
                        // currentDeviceVersion.
                        if (pair.first.equals("9901"))
                            LocalContext.getInstance().currentDeviceVersion = pair.second;

                        for (Field field :
                                fields) {
                            // There are three matching rules. Type 81 compares the key exactly
                            // with Utils.getLine(key, 0). Keys containing "=" compare the part of
                            // that line before "=", ignoring case, and store the whole reply line:
                            // when that line is "ab=x", the reply line "AB=7" is stored whole.
                            // Other keys compare ignoring case and store the value.
                            if (field.getType() == 81) {
                                if (pair.first.equals(Utils.getLine(field.getKey(), 0))) {
                                    temp = pair.second;
                                } else
                                    temp = null;
                            } else if (field.getKey().contains("=")) {
                                // keys holding "=" take the whole line as value
                                if (pair.first.equalsIgnoreCase(Utils.getLine(field.getKey(), 0).split("=")[0]))
                                    temp = slices[i];
                                else
                                    temp = null;
                            } else {
                                if (pair.first.equalsIgnoreCase(field.getKey()))
                                    temp = pair.second;
                                else
                                    temp = null;
                            }
                            // temp is reset for each field, so only a field that matched this line
                            // is written, stamped with the current time.
                            if (temp != null) {
                                field.setValue(temp);
                                field.setUpdateTimestamp(System.currentTimeMillis());
                                dFieldDao.updateConfigurationField(field);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.d(e, "Exception occurred while parsing configurations");
        }
    }

    /**
     * Splits at the first '=' only: "a=b=c" gives ("a", "b=c"). Text without '=' gives null, and
     * callers that read .second then throw inside their try blocks.
     */
    private Pair<String, String> split(String string) {
        int index = string.indexOf('=');
        if (index < 0) return null;
        String key = string.substring(0, index);
        String value = string.substring(index + 1);
        return new Pair<>(key, value);
    }

    /**
     * Gives 0 for any text Integer.parseInt rejects, such as "7x".
     */
    private int toInt(String key) {
        int val;
        try {
            val = Integer.parseInt(key);
        } catch (Exception e) {
            val = 0;
        }
        return val;

    }


    /**
     * Returns 1 when bit k of n is set, counting from 0: isKthBitSet(6, 1) is 1 and isKthBitSet(6,
     * 0) is 0.
     */
    public static int isKthBitSet(long n, int k) {
        if (((n >> k) & 1) == 1)
            return 1;
        return 0;
    }

    /**
     * Builds the masked relay command with the off part first: on = 5 and off = 2 give "y&2;y|5;",
     * and both zero give "".
     */
    private static String createSmsText(int on, int off) {
        if (on > 0 && off > 0) {
            return String.format(Locale.ENGLISH, "y&%d;y|%d;", off, on);
        } else if (on > 0) {
            return String.format(Locale.ENGLISH, "y|%d;", on);
        } else if (off > 0) {
            return String.format(Locale.ENGLISH, "y&%d;", off);
        }
        return "";
    }

    /**
     * Uses the same layout as createSmsText with the INPUT_ENABLE prefix: on = 1 and off = 6 give
     * "2300&6;2300|1;".
     */
    private static String createInputEnableText(int on, int off) {
        if (on > 0 && off > 0) {
            return String.format(Locale.ENGLISH, "2300&%d;2300|%d;", off, on);
        } else if (on > 0) {
            return String.format(Locale.ENGLISH, "2300|%d;", on);
        } else if (off > 0) {
            return String.format(Locale.ENGLISH, "2300&%d;", off);
        }
        return "";
    }


    /**
     * Builds one single-relay line numbered from 1: status true, type 1, delay "10" and counter 0
     * give "y1=1,10\n". The delay is added only for a non-zero type while switching on.
     */
    public static String outputToString(boolean status, int type, String delay, int counter) {
        StringBuilder builder = new StringBuilder();
        builder.append("y");
        builder.append(counter + 1);
        builder.append(status ? "=1" : "=0");
        if (type != 0 && status && !delay.isEmpty()) {
            builder.append(",").append(delay);

        }
        builder.append("\n");
        return builder.toString();
    }

    /**
     * An enabled value of exactly 1 gives "2300|" and any other value "2300&", followed by 2^i: i
     * = 3 gives "2300|8\n".
     */
    public static String inputEnableToString(DInput input, int i) {
        return new StringBuilder()
                .append(input.getEnabled() == 1 ? "2300|" : "2300&")
                .append((int) Math.pow(2, i))
                .append("\n")
                .toString();
    }

    /**
     * Bit i stands for output i. Status 1 with delay type 0 adds the bit to on. Status 1 with a
     * non-zero delay type and a non-empty delay becomes its own "y|bit,delay;" entry, and status 0
     * adds the bit to off. Other statuses, and delayed outputs with an empty delay, are left out.
     * Example: outputs on, off, and on with delay "5" give "y&2;y|1;y|4,5;\n".
     */
    public static String outputToString(List<DOutput> out) {
        int on = 0, off = 0;
        int shouldShow = 0;

        StringBuilder delayedMessages = new StringBuilder();

        for (int i = 0; i < out.size(); i++) {
            int av = (int) Math.pow(2, i);
            if (out.get(i).getStatus() == 1) {
                if (out.get(i).getDelayType() != 0) {
                    if (!out.get(i).getDelay().isEmpty()) {
                        delayedMessages.append("y|" + av + "," + out.get(i).getDelay()).append(";");
                        shouldShow = 1;
                    }
                } else
                    on += av;

            } else if (out.get(i).getStatus() == 0)
                off += av;
        }
        // shouldShow is set exactly when a delayed entry was appended.
        return createSmsText(on, off) + ((shouldShow != 0) ? delayedMessages.toString() : "") + "\n";
    }

    /**
     * An enabled value of 1 sets the bit in on and 0 sets it in off: enabled flags 1, 0, 1 give
     * "2300&2;2300|5;". Unlike the output list, no newline is appended.
     */
    public static String inputEnableToString(List<DInput> in) {
        int on = 0, off = 0;
        for (int i = 0; i < in.size(); i++) {
            int av = (int) Math.pow(2, i);
            if (in.get(i).getEnabled() == 1)
                on += av;
            else if (in.get(i).getEnabled() == 0)
                off += av;
        }
        return createInputEnableText(on, off);
    }

    /**
     * Helpers that work on text alone, without a device or DAO.
     */
    public static class Tools {
        /**
         * Maps each line's key to the text after its first '='. Lines without '=' are dropped, and
         * a repeated key keeps its last value.
         */
        public static Map<String, String> split(String data) {
            String[] slices = data.split("\n");
            Map<String, String> map = new HashMap<>();
            for (String slice :
                    slices) {
                String[] parts = slice.split("=", 2);
                if (parts.length == 2)
                    map.put(parts[0], parts[1]);
            }
            return map;
        }

        /**
         * Returns the first "lat,lon" pair of signed decimals, each needing a dot: "at
         * 35.70,-51.40 now" gives (35.7, -51.4). Integers without a fraction do not match, and no
         * match gives null.
         */
        public static Pair<Double, Double> parseLocation(String data) {
            String regex = "(-?\\d+\\.\\d+)\\,(-?\\d+\\.\\d+)";
            Matcher matcher = Pattern.compile(regex).matcher(data);
            if (matcher.find()) {

                double latitude = Double.parseDouble(matcher.group(1));
                double longitude = Double.parseDouble(matcher.group(2));

                return new Pair<>(latitude, longitude);
            }
            return null;
        }

    }
}
