/*
 * Builds the widget-settings step of the add-widget flow and turns its inputs into the refresh,
 * set and reset command strings plus min and max text. applyConfig, run on every resume, reads the
 * parent activity's selected type to choose which inputs show. For types 5 and 6 the typed
 * commands are ignored: the getters build commands from a memory number taken from a 16-button
 * group, or return empty strings when the virtual-remote toggle is on. The toggle and the button
 * group exclude each other. An optional CustomCommand given before the view exists prefills every
 * field in onViewCreated.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.ButtonGroup;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidgetInterface;
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard;

import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The fragment for setting commands for the widget.
 */
public class FragmentWidgetSettings extends Fragment {
    @BindView(R.id.set_command_holder)
    FrameLayout setCommandHolder;
    @BindView(R.id.set_command_et)
    EditText setCommandEt;
    @BindView(R.id.reset_command_holder)
    FrameLayout resetCommandHolder;
    @BindView(R.id.reset_command_et)
    EditText resetCommandEt;
    @BindView(R.id.refresh_command_holder)
    FrameLayout refreshCommandHolder;
    @BindView(R.id.refresh_command_et)
    EditText refreshCommandEt;
    @BindView(R.id.min_holder)
    FrameLayout minHolder;
    @BindView(R.id.min_et)
    EditText minEt;
    @BindView(R.id.max_holder)
    FrameLayout maxHolder;
    @BindView(R.id.max_et)
    EditText maxEt;
    @BindView(R.id.remote_btn_gp_holder)
    LinearLayout remoteBtnGpHolder;
    @BindView(R.id.button_group)
    ButtonGroup remoteBtnGp;
    @BindView(R.id.virtual_remote_btn)
    AppCompatButton virtualRemoteBtn;

    @Inject
    SharedPref sharedPref;
    @Inject
    DeviceDao deviceDao;
    @Inject
    DFieldDao fieldDao;

    /**
     * Optional command to prefill; it is read only in onViewCreated, so setTheCommand must run
     * before the view is created to have any effect.
     */
    private CustomCommand theCommand = null;
    /**
     * Visibility flags from applyConfig: index 0 refresh, 1 set, 2 reset, 3 min, 4 max. Null until
     * applyConfig first runs.
     */
    private boolean[] config;
    /**
     * When true, types 5 and 6 produce empty command strings and memory 33, and no button of the
     * group needs to be selected.
     */
    private boolean virtualMemory = false;

    /**
     * Get the command to read this device.
     * <br>
     * For typed commands a single trailing '?' is removed.
     *
     * @return A non-nullable value.
     */
    public String getRefreshCommand() {
        // For types 5 and 6 the typed refresh text is ignored. For example, memory 19 gives
        // "4419".
        if (isRF() || isIR())
            return virtualMemory ? "" : String.format(Locale.ENGLISH, "44%d", getRemoteMemory());

        final String command = refreshCommandEt.getText().toString();
        return command.endsWith("?") ? command.substring(0, command.length() - 1) : command;
    }

    public void setTheCommand(CustomCommand theCommand) {
        this.theCommand = theCommand;
    }

    /**
     * Maps the selected button to a memory number by adding 17, so button value 2 gives 19. With
     * no button selected (value -1) the result is 16, a state canProceed rejects. Types other than
     * 5 and 6 get -1, but every caller checks the type first.
     */
    private long getRemoteMemory() {
        if (isRF() || isIR())
            return virtualMemory ? 33 : remoteBtnGp.getValue() + 17;
        return -1;
    }

    private boolean isIR() {
        // Casts the host activity on each call, so the fragment must be attached to an activity
        // implementing ActivityAddWidgetInterface.
        return getParentActivity().getSelectedType() == 6;
    }

    private boolean isRF() {
        return getParentActivity().getSelectedType() == 5;
    }

    /**
     * Keeps the flag and the button's look in step; every change to virtualMemory goes through
     * here.
     */
    private void setVirtualRemote(boolean on) {
        virtualMemory = on;
        virtualRemoteBtn.setBackgroundResource(on ? R.drawable.round_grad2_v2 : R.drawable.round_lighter_gray_v2);
        virtualRemoteBtn.setTextColor(getResources().getColor(on ? R.color.white : R.color.enable_gray));
    }

    /**
     * To show/hide all of the unnecessary layout based on the current selected view type.
     */
    public void applyConfig() {
        // Runs from onResume, so going back and choosing another type re-hides the inputs the next
        // time this step resumes.
        config = CustomCommand.getCommandConfig((byte) getParentActivity().getSelectedType());
        refreshCommandHolder.setVisibility(config[0] ? View.VISIBLE : View.GONE);
        setCommandHolder.setVisibility(config[1] ? View.VISIBLE : View.GONE);
        resetCommandHolder.setVisibility(config[2] ? View.VISIBLE : View.GONE);
        minHolder.setVisibility(config[3] ? View.VISIBLE : View.GONE);
        maxHolder.setVisibility(config[4] ? View.VISIBLE : View.GONE);

        remoteBtnGpHolder.setVisibility((isRF() || isIR()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Blocks advancing when type 5 or 6 has neither a memory button nor the virtual remote chosen,
     * and shows a toast. Every other type always passes.
     */
    public boolean canProceed() {
        if ((isRF() || isIR()) && remoteBtnGp.getValue() == -1 && !virtualMemory) {
            Toast.makeText(getContext(), R.string.plz_choose_memory, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public String getSetCommand() {
        // Example: type 5 with memory 19 gives "RF(R19)", and type 6 gives "IR(R19)".
        if (isRF() || isIR())
            return virtualMemory ? "" : String.format(Locale.ENGLISH, "%s(R%d)"
                    , isRF() ? "RF" : "IR", getRemoteMemory());

        return setCommandEt.getText().toString();
    }

    public String getResetCommand() {
        // Example: memory 19 gives "LEARN(R19)", the same for both types.
        if (isRF() || isIR())
            return virtualMemory ? "" : String.format(Locale.ENGLISH, "LEARN(R%d)"
                    , getRemoteMemory());

        return resetCommandEt.getText().toString();
    }

    public String getMin() {
        // Returned as typed, possibly empty; no parsing is done here.
        return minEt.getText().toString();
    }

    public String getMax() {
        return maxEt.getText().toString();
    }

    public ActivityAddWidgetInterface getParentActivity() {
        return (ActivityAddWidgetInterface) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_settings, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before injection and before remoteBtnGp is used below.
        ButterKnife.bind(this, view);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
        // With 16 buttons and memory = value + 17, every memory number stays two digits, which the
        // prefill parse below depends on.
        remoteBtnGp.setButtonCount(16);

        if (theCommand != null) {
            setCommandEt.setText(theCommand.getSCommand());
            resetCommandEt.setText(theCommand.getRsCommand());
            refreshCommandEt.setText(theCommand.getCommand());
            minEt.setText(String.valueOf(theCommand.getMin()));
            maxEt.setText(String.valueOf(theCommand.getMax()));

            if (isRF() || isIR()) {
                // An empty stored set command is read as a virtual-remote command, the same form
                // the getters produce when virtualMemory is on.
                if (theCommand.getsCommand().isEmpty()) {
                    setVirtualRemote(true);
                } else {
                    long memNo;
                    try {
                        // Reverses getSetCommand: in "RF(R19)" or "IR(R19)", characters 4 to 5 are
                        // "19", and 19 - 17 gives button 2. A string that is too short or not
                        // numeric falls back to -1, leaving no button selected.
                        memNo = Long.parseLong(theCommand.getsCommand().substring(4, 6));
                        memNo -= 17;
                    } catch (Exception ignore) {
                        memNo = -1;
                    }
                    remoteBtnGp.setValue(memNo);
                }
            }
        }

        // Choosing a real memory button switches the virtual remote off, so the two choices stay
        // exclusive.
        remoteBtnGp.setValueChangeListener(value -> {
            if (value > -1)
                setVirtualRemote(false);
        });
    }

    @OnClick(R.id.virtual_remote_btn)
    public void onVirtualRemoteButtonClick() {
        setVirtualRemote(!virtualMemory);
        if (virtualMemory) {
            // Turning the virtual remote on clears any selected memory button; turning it off
            // leaves the group empty until a button is chosen.
            remoteBtnGp.setValue(-1);
        }
    }

    @OnClick(R.id.set_cmd_wizard_btn)
    public void onSetCmdWizardBtnClick() {
        CommandWizard.Companion.getInstance(sharedPref, fieldDao, deviceDao)
                .listener(s -> {
                    setCommandEt.setText(s);
                    // When the refresh input is in use, it is filled with the wizard text up to
                    // the first '=', so "X=5" gives "X". Text with no '=' is copied whole.
                    if (config[0]) {
                        final String command = s.split("=")[0];
                        refreshCommandEt.setText(command);
                    }
                }).show(getChildFragmentManager(), "nlc");
    }

    @OnClick(R.id.reset_cmd_wizard_btn)
    public void onResetCmdWizardBtnClick() {
        CommandWizard.Companion.getInstance(sharedPref, fieldDao, deviceDao)
                .listener(s -> resetCommandEt.setText(s)).show(getChildFragmentManager(), "nlc");
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("On Resume");
        applyConfig();
    }
}
