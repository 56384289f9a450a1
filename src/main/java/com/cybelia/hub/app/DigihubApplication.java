package com.cybelia.hub.app;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.cybelia.hub.components.ApplicationComponent;
import com.cybelia.hub.components.DaggerApplicationComponent;
import com.cybelia.hub.modules.ApplicationModule;
import com.cybelia.hub.shared_preferences.SharedPref;


import timber.log.Timber;

public class DigihubApplication extends Application {

    private ApplicationComponent applicationComponent;

    public static DigihubApplication getApplication(Context context) {
        return (DigihubApplication) context.getApplicationContext();
    }

    public static ApplicationComponent getApplicationComponent(Context context) {
        return getApplication(context).getApplicationComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        SharedPref sharedPref = applicationComponent.getSharePref();
        LocalContext localContext = LocalContext.getInstance();
        localContext.sharedPref = sharedPref;
        localContext.isVibrateEnabled = sharedPref.getVibrateEnabled();
        localContext.showStdDevices = sharedPref.getShowStandardDevices();
        if (sharedPref.getLanguage() != null)
            localContext.locale = sharedPref.getLanguage();
        AppCompatDelegate.setDefaultNightMode(sharedPref.getDarkModeEnabled()
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
