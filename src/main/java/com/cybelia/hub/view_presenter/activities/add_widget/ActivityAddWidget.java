/*
 * Runs a three-page wizard that builds a CustomCommand and stores it through DFieldDao, either as
 * a new widget or as an update to an existing one. onCreate reads the intent extras to choose
 * between create and edit, injects the DAO, and fills the pager with the type-choice, settings and
 * name/icon fragments in that order. The pager cannot be swiped, so nextClick is the only way
 * forward. Each page's input is checked and copied into the shared theCommand before advancing,
 * and the last page saves and closes. Back and the previous button step back one page, and leave
 * the screen from the first page.
 */
package com.cybelia.hub.view_presenter.activities.add_widget;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.models.MString;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.utils.CustomViewPager;
import com.cybelia.hub.view_presenter.adapteres.ScreenSlidePagerAdapter;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentChooseWidget;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetNameIcon;
import com.cybelia.hub.view_presenter.fragments.add_widget.FragmentWidgetSettings;

import java.util.Random;

import javax.inject.Inject;

import timber.log.Timber;

public class ActivityAddWidget extends AppCompatActivity implements ActivityAddWidgetInterface {
    /**
     * Stays empty when the intent has no extras, so it then matches neither action.
     */
    private String action = "";

    public static String ACTION_CREATE_WIDGET = "create_custom_command";
    public static String ACTION_EDIT_WIDGET = "edit_custom_command";

    private ScreenSlidePagerAdapter pagerAdapter;

    @Inject
    DFieldDao fieldDao;

    @BindView(R.id.viewpager)
    CustomViewPager viewPager;
    @BindView(R.id.next_btn)
    Button nextBtn;

    private FragmentChooseWidget chooseWidgetFragment;
    private FragmentWidgetSettings settingsFragment;
    private FragmentWidgetNameIcon fragmentWidgetNameIcon;

    /**
     * Shared by all pages: it is created in onCreate for a new widget or loaded from the DAO when
     * editing, then filled step by step by nextClick.
     */
    private CustomCommand theCommand = null;

    @Override
    public int getSelectedType() {
        return chooseWidgetFragment.getSelectedWidget();
    }

    @OnClick(R.id.prev_btn)
    public void prevClick() {
        if (viewPager.getCurrentItem() == 0) {
            finish();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.next_btn)
    public void nextClick(Button btn) {
        Timber.d("next button clicked!");
        // The button stays disabled while the handler runs and is re-enabled at each exit, so a
        // page's checks run once per tap.
        btn.setEnabled(false);

        String message;
        if (viewPager.getCurrentItem() == 0) {
            // A selection of -1 or less means no widget type has been picked yet.
            if (chooseWidgetFragment.getSelectedWidget() <= -1) {
                Toast.makeText(this, R.string.select_a_widget, Toast.LENGTH_SHORT).show();
            } else {
                theCommand.setType(chooseWidgetFragment.getSelectedWidget());
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else if (viewPager.getCurrentItem() == 1) {

            // Validation starts from the fragment's own check, and the min and max parsing below
            // can only add errors.
            boolean error = !settingsFragment.canProceed();

            String s_cmd = settingsFragment.getSetCommand();
            String rs_cmd = settingsFragment.getResetCommand();
            String cmd = settingsFragment.getRefreshCommand();

            theCommand.setSCommand(s_cmd);
            theCommand.setRsCommand(rs_cmd);
            theCommand.setCommand(cmd);

            // A min that does not parse, such as an empty field, is an error only when the fourth
            // flag of the type's config is set; otherwise setMin is skipped and the command keeps
            // its earlier min.
            try {
                theCommand.setMin(Integer.parseInt(settingsFragment.getMin()));
            } catch (Exception e) {
                boolean[] config = CustomCommand.getCommandConfig((byte) theCommand.getType());
                if (config[3]) {
                    Toast.makeText(this, R.string.set_min, Toast.LENGTH_SHORT).show();
                    error = true;
                }
            }
            // The same rule applies to max, driven by the fifth config flag, and both toasts can
            // show in one tap.
            try {
                theCommand.setMax(Integer.parseInt(settingsFragment.getMax()));
            } catch (Exception e) {
                boolean[] config = CustomCommand.getCommandConfig((byte) theCommand.getType());
                if (config[4]) {
                    Toast.makeText(this, R.string.set_max, Toast.LENGTH_SHORT).show();
                    error = true;
                }
            }
            if (!error) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } else if (viewPager.getCurrentItem() == 2) {
            // An empty name or an icon index below 0 returns early with the button re-enabled, so
            // nothing is saved.
            if (fragmentWidgetNameIcon.getName().isEmpty()) {
                message = "Please enter a name";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                btn.setEnabled(true);
                return;
            }

            if (fragmentWidgetNameIcon.getSelectedIcon() < 0) {
                message = "Please select an icon";
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                btn.setEnabled(true);
                return;
            }

            theCommand.setName(new MString(fragmentWidgetNameIcon.getName()));
            theCommand.setIcon(fragmentWidgetNameIcon.getSelectedIcon());

            // saveWidget finishes the activity, and the button below is still re-enabled.
            saveWidget();
        }

        btn.setEnabled(true);
    }

    private void saveWidget() {
        if (action.equals(ACTION_CREATE_WIDGET)) {
            // The position comes from the DAO's last widget position for this command's device,
            // read before the insert.
            theCommand.setPosition(fieldDao.getLastWidgetPosition(theCommand.getDeviceId()));
            // types 5 and 6 without set/reset commands get a generated random command id
            if ((theCommand.getType() == 5 || theCommand.getType() == 6)
                    && theCommand.getSCommand().length() == 0 && theCommand.getRsCommand().length() == 0) {
                // nextInt(64536) yields 0 to 64535, so the id falls between 1000 and 65535; for
                // example 42 gives 1042, which makes IR_1042 for type 6 and RF_1042 for type 5.
                int random = new Random().nextInt(65536 - 1000) + 1000;
                theCommand.setCommand(theCommand.getType() == 6 ? "IR_" + random : "RF_" + random);
            }
            // create
            fieldDao.insertCustomCommand(theCommand);
        } else {
            // edit
            fieldDao.updateCustomCommand( theCommand);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_widget);
        ButterKnife.bind(this);
        // ButterKnife binds first so viewPager and nextBtn exist, and injection must come before
        // loadCommand below, which reads fieldDao.
        DaggerActivityComponent.builder().
                applicationComponent(DigihubApplication.getApplication(this).getApplicationComponent()).
                activityModule(new ActivityModule(this)).
                build().
                inject(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing action key defaults to create.
            action = bundle.getString("action", ACTION_CREATE_WIDGET);
            if (action.equals(ACTION_CREATE_WIDGET)) {
                theCommand = new CustomCommand();
                // A value of -1 stands for a missing device or tab id.
                theCommand.setDeviceId(bundle.getInt("device_id", -1));
                theCommand.setIdTab(bundle.getInt("id_tab", -1));
            } else if (action.equals(ACTION_EDIT_WIDGET)) {
                loadCommand(bundle.getInt("id_command", -1));
            }
        }

        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Swiping is off so pages change only through the buttons, which run the checks.
        viewPager.enableScroll(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 2 is the last page, so its button reads finish.
                if (i == 2)
                    nextBtn.setText(R.string.finish);
                else
                    nextBtn.setText(R.string.next);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Runs after the command is created or loaded, so edit mode can hand it to the fragments.
        initFragments();
    }

    private void loadCommand(int idCommand) {
        theCommand = fieldDao.getCustomCommand(idCommand);
        if (theCommand == null) {
            Toast.makeText(this, R.string.couldnt_load_widget, Toast.LENGTH_SHORT).show();
            // finish does not stop onCreate, so the pager is still built before the activity
            // closes.
            finish();
        }
    }

    public void initFragments() {
        chooseWidgetFragment = new FragmentChooseWidget();
        settingsFragment = new FragmentWidgetSettings();
        fragmentWidgetNameIcon = new FragmentWidgetNameIcon();

        // Only edit mode prefills the fragments; a new command gets its values solely from
        // nextClick.
        if (action.equals(ACTION_EDIT_WIDGET)) {
            chooseWidgetFragment.setTheCommand(theCommand);
            settingsFragment.setTheCommand(theCommand);
            fragmentWidgetNameIcon.setTheCommand(theCommand);
        }

        // The adding order fixes page indices 0, 1 and 2, which nextClick and onPageSelected test.
        pagerAdapter.addFragment(chooseWidgetFragment)
                .addFragment(settingsFragment)
                .addFragment(fragmentWidgetNameIcon);

        pagerAdapter.notifyDataSetChanged();
        // With three pages the limit is 2, so every fragment stays alive and nextClick can read
        // any of them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
    }

    @Override
    public CustomCommand getTheCommand() {
        return theCommand;
    }
}
