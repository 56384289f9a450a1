/*
 * Activity-scoped presenter for the configuration screen. Dagger builds it with the activity
 * context, a composite disposable passed to BasePresenter, the view interface and several data
 * stores. Pause and resume defer to BasePresenter, and onDestroy reads the view's configuration
 * before delegating. smsReceived filters a message sender by device type and compares its last ten
 * characters with the device SIM number.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import android.content.Context;

import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.database.SettingsDao;
import com.cybelia.hub.database.TransactionDao;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.scopes.ActivityScope;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ActivityConfigPresenter extends BasePresenter {

    /**
     * smsReceived dereferences this, so it must be set before any message arrives.
     */
    private Device device;
    private List<Field> hiddenFields = new ArrayList<>();

    private ActivityConfigInterface view;
    private SettingsDao settingsDao;
    private DeviceDao deviceDao;
    private DFieldDao dFieldDao;
    private TransactionDao transactionDao;
    private SharedPref sharedPref;


    @Inject
    public ActivityConfigPresenter(
            @ActivityContext Context context,
            SettingsDao settingsDao,
            CompositeDisposable compositeDisposable,
            ActivityConfigInterface activityInterface,
            DeviceDao deviceDao,
            DFieldDao dFieldDao,
            TransactionDao transactionDao,
            SharedPref sharedPref
           ) {
        super(context, compositeDisposable);
        this.view = activityInterface;
        this.settingsDao = settingsDao;
        this.deviceDao = deviceDao;
        this.dFieldDao = dFieldDao;
        this.transactionDao = transactionDao;
        this.sharedPref = sharedPref;

    }

    @Override
    public void onDestroy() {


        // Both checks guard the chained getters against a missing configuration or a missing field
        // list.
        if (view.getConfiguration() != null && view.getConfiguration().getFields() != null) {
            view.getConfiguration().getFields().size();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    void smsReceived(String number) {
        // Only device type 1 has a case. Any other type skips the switch and nothing happens.
        switch (device.getDeviceType()) {
            case 1:

                // Only the last 10 characters are compared, so a leading country code is ignored.
                // For example, "+15551234567" and "5551234567" both reduce to "5551234567". A
                // number shorter than 10 characters throws StringIndexOutOfBoundsException.
                String smsNumber = number.substring(number.length() - 10);
                String simNumber = device.getSimNumber().substring(device.getSimNumber().length() - 10);

                // A sender that differs from the SIM number is ignored.
                if (!smsNumber.equals(simNumber)) {
                    return;
                }



                break;
        }
    }


}
