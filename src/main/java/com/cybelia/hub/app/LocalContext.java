package com.cybelia.hub.app;

import com.cybelia.hub.shared_preferences.SharedPref;

import java.util.Locale;

/**
 * Process-wide state shared by code that has no injected graph at hand.
 */
public class LocalContext {

    private static LocalContext instance;

    public SharedPref sharedPref;
    public String currentDeviceVersion;
    public String locale = Locale.getDefault().getLanguage();
    public boolean isVibrateEnabled;
    public boolean showStdDevices;

    public static synchronized LocalContext getInstance() {
        if (instance == null)
            instance = new LocalContext();
        return instance;
    }
}
