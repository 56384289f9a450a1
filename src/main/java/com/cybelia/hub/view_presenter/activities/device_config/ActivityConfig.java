/*
 * Screen for one device configuration. On creation it styles the status bar, injects its presenter
 * and stores, and reads a device id and an optional serialized Configuration from the launching
 * intent. It then adds a header fade and list spacing before starting the presenter. Lifecycle
 * calls are forwarded to the presenter, which reads the configuration through getConfiguration and
 * may replace it through setConfiguration. Two broadcast receivers are declared: one passes a
 * message sender's number to the presenter, and the other turns a status byte into a short toast.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.dialog.DialogWaitForRemote;
import com.cybelia.hub.view_presenter.mvp.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityConfig extends BaseActivity implements ActivityConfigInterface {

    @Inject
    ActivityConfigPresenter presenter;
    @Inject
    SharedPref sharedPref;
    @Inject
    DFieldDao fieldDao;

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.description_section)
    FrameLayout descriptionSection;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.configuration_rv)
    RecyclerView configurationRv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.refresh_btn)
    ImageButton refreshBtn;
    @BindView(R.id.reset_btn)
    ImageButton resetBtn;
    /**
     * Taken from the intent extra "id" and left at 0 when that extra is missing.
     */
    private int deviceId;
    /**
     * Shared with the presenter through the interface getter and setter. It is null when the extra
     * is absent or is not a Configuration.
     */
    private Configuration configuration;
    private DialogWaitForRemote dialogWaitForRemote;
    @BindView(R.id.icon_iv)
    ImageView configIconIv;
    /**
     * Disposed by stopRefreshInterval only when it is non-null.
     */
    private Disposable refreshIntervalDisposable;

    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        // Binding must follow setContentView so the @BindView fields exist before initUI touches
        // them.
        ButterKnife.bind(this);

        // Clearing the translucent flag and asking to draw system bar backgrounds is what lets
        // setStatusBarColor take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.red));

        // presenter, sharedPref and fieldDao stay null until this inject call returns.
        DaggerActivityComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // If the intent, its extras or the "id" key is missing, the screen shows an error and
        // finishes. finish() does not return from onCreate, so the steps below still run.
        if (getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey("id")) {
            Toast.makeText(this, getString(R.string.error_get_device_info), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            deviceId = getIntent().getExtras().getInt("id");
        }

        try {
            // With null extras this call throws, and the catch leaves configuration null. An extra
            // of another type fails the cast the same way.
            configuration = (Configuration) getIntent().getExtras().getSerializable("configuration");
        } catch (Exception e) {
            configuration = null;
            Timber.e(e);
        }

        initUI();

        presenter.onCreate();
    }


    private void initUI() {
        //// Fade the description as the app bar collapses
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // -1 marks that the range has not been read yet. It is cached on the first offset
            // callback.
            float totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when expanded down to minus the range when collapsed,
                // so alpha falls from 1 to 0. For example, with a range of 200 and an offset of
                // -50, the alpha is (-50 + 200) / 200 = 0.75.
                descriptionSection.setAlpha((verticalOffset + totalScrollRange) / totalScrollRange);
            }
        });

        //// Configuration recyclerview
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 1);
        // Spacings are written in dp and converted to pixels for the screen density.
        spaceItemDecoration.setStartSpace(Utils.dipsToPixels(this, 32));
        spaceItemDecoration.setEndSpace(Utils.dipsToPixels(this, 48));
        spaceItemDecoration.setFrontSpace(Utils.dipsToPixels(this, 4));
        configurationRv.addItemDecoration(spaceItemDecoration);
    }

    @Override
    protected void onPause() {
        // The refresh is stopped before the presenter pauses and before super.onPause runs.
        stopRefreshInterval();
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // super.onResume runs first here, the reverse of onPause, which calls super last.
        super.onResume();
        presenter.onResume();
    }

    public void registerReceivers() {

    }

    @Override
    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void setConfigurations(List<Configuration> configurations) {

    }

    @Override
    public void stopRefreshInterval() {
        Timber.d("stopRefreshInterval");
        // The null check covers the case where no interval was started. Disposing an already
        // disposed RxJava handle does nothing.
        if (refreshIntervalDisposable != null) {
            refreshIntervalDisposable.dispose();
        }
    }

    private void startRefreshInterval() {

    }


    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "address" extra is passed on unchanged, even when it is absent and therefore
            // null.
            String number = intent.getStringExtra("address");
            presenter.smsReceived(number);
        }
    };

    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getExtras() == null) {
                return;
            }
            // getByte returns 0 when "msg" is absent. A 0, like any value outside 1 to 4, leaves
            // status null, and no toast appears.
            byte value = intent.getExtras().getByte("msg");
            String status = null;
            switch (value) {
                case 1:
                    status = "Connecting";
                    break;
                case 2:
                    status = "Failed";
                    break;
                case 3:
                    status = "Opened";
                    break;
                case 4:
                    status = "Closed";
                    break;
            }
            if (status == null) {
                return;
            }
            Toast.makeText(context, status, Toast.LENGTH_SHORT).show();
        }
    };

}
