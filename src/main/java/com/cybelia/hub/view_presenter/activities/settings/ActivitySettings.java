/*
 * Shows the settings screen: onCreate sets the layout, injects dependencies through the activity
 * component, then adds a FragmentSettings to the container with this activity as its restart
 * callback. When restart is called, it shows a short toast and, half a second later, starts the
 * app's launch activity in a new task and finishes itself.
 */
package com.cybelia.hub.view_presenter.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import javax.inject.Inject;

public class ActivitySettings extends LocaleAwareCompatActivity
        implements RestartCallback {

    @Inject SharedPref sharedPref;

    /**
     * Runs only on a fresh start. Calling it again after recreation would add a second fragment on
     * top of the one the fragment manager restores.
     */
    private void loadSettings() {
        FragmentSettings fragmentSettings = new FragmentSettings();
        fragmentSettings.setRestartCallback(this);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, fragmentSettings)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        DaggerActivityComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // On recreation the framework restores the fragment as a new instance, so the callback is
        // set on that instance again instead of adding another fragment.
        if (savedInstanceState == null) {
            loadSettings();
        } else if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentSettings) {
            ((FragmentSettings) getSupportFragmentManager().findFragmentById(R.id.container)).setRestartCallback(this);
        }
    }

    @Override
    public void restart() {
        Toast.makeText(this, "Restarting...", Toast.LENGTH_SHORT).show();
        // The 500 ms delay gives the toast time to show before finish. If any step throws, for
        // example addFlags on a null launch intent, the exception is only printed and the screen
        // stays open.
        new Handler().postDelayed(() -> {
            try {
                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(mStartActivity);
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }, 500);
    }

}
