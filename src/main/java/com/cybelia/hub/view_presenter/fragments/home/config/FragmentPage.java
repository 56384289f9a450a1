/*
 * Shows one page of device configuration as a list. The fragment binds the RecyclerView, gets its
 * collaborators injected, decorates the list and gives it the adapter, with the presenter set as
 * the adapter's click listener. The presenter drives the page through the FragmentPageInterface
 * callbacks: it pushes page entries and fields into the adapter and asks the fragment to open
 * pickers, confirmations, progress and file dialogs, and each result goes back to a listener the
 * presenter supplied. Lifecycle events, reset, submit and refresh are forwarded to the presenter,
 * while navigation and submit-button visibility go up to an enclosing FragmentConfig when there is
 * one.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.database.DFieldDao;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.models.Field;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.utils.DividerItemDecoration;
import com.cybelia.hub.utils.SpaceItemDecoration;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.adapteres.AdapterConfigurations;
import com.cybelia.hub.view_presenter.dialog.DialogConfigurationFieldOptions;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogDatePicker;
import com.cybelia.hub.view_presenter.dialog.DialogMessage;
import com.cybelia.hub.view_presenter.dialog.DialogOptions;
import com.cybelia.hub.view_presenter.dialog.DialogProgress;
import com.cybelia.hub.view_presenter.dialog.DialogSimpleCommand;
import com.cybelia.hub.view_presenter.dialog.DialogTimePicker;
import com.cybelia.hub.view_presenter.dialog.DialogValueHidable;
import com.cybelia.hub.view_presenter.dialog.DialogValuePicker;
import com.cybelia.hub.view_presenter.dialog.DialogWaitForRemote;
import com.cybelia.hub.view_presenter.fragments.FragmentRefresh;
import com.cybelia.hub.view_presenter.multi_command_wizard.CommandWizard;
import com.cybelia.hub.view_presenter.multi_command_wizard.OnMultiCommandWizardSaveListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentPage extends Fragment implements FragmentPageInterface, FragmentRefresh {

    /**
     * These injected fields are package-private because FragmentPage_MembersInjector assigns them
     * directly, and they stay null until the injection in onViewCreated; the preferences and DAOs
     * are used only to build the multi-command wizard.
     */
    @Inject
    SharedPref sharedPref;

    @Inject
    DFieldDao fieldDao;

    @Inject
    DeviceDao deviceDao;

    /**
     * Set by ButterKnife in onCreateView, which runs before injection, so it is already present
     * when onViewCreated configures it.
     */
    @BindView(R.id.configuration_rv)
    RecyclerView configurationRv;

    /**
     * Receives lifecycle calls, file results and adapter clicks; it is null until onViewCreated,
     * so nothing may call into it earlier.
     */
    @Inject
    FragmentPagePresenter presenter;

    @Inject
    AdapterConfigurations adapterConfigurations;

    @Inject
    LinearLayoutManager linearLayoutManager;


    /**
     * Page shown here, or null for the top-level device configuration page; it decides the title,
     * icon, description and whether the full-config transfer toggle applies.
     */
    private Configuration configuration;

    /**
     * Only the most recent progress dialog is kept, and setProgress and closeProgress act on that
     * one.
     */
    private DialogProgress progressDialog;

    private DialogWaitForRemote dialogWaitForRemote;

    public FragmentPage() {
    }


    /**
     * Public so it can be read from outside; it is recalculated only when setFields gets a
     * non-empty list.
     */
    public boolean submitVisibility = false;

    /**
     * Registered as a field initializer because the Activity Result API needs launchers registered
     * before the fragment is started; a cancelled picker yields a null Uri and the presenter is
     * not told.
     */
    ActivityResultLauncher<String> createDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.CreateDocument("application/*"),
            uri -> {
                // Handle the returned Uri
                if (uri != null) {
                    presenter.onFileDestinationSelected(uri);
                }
            }
    );

    /**
     * Lets the user pick an existing document; the MIME filters come from openFile.
     */
    ActivityResultLauncher<String[]> openDocumentLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocument(),
            uri -> {
                // Handle the returned Uri
                if (uri != null) {
                    presenter.onFileOpened(uri);
                }
            }
    );

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_page, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection happens here, so the presenter, adapter and layout manager only exist from
        // this point on; FragmentModule receives this fragment.
        DaggerFragmentComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);

        // Apply spacing to a RecyclerView
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(1, 1);
        spaceItemDecoration.setStartSpace(Utils.dipsToPixels(getContext(), 32));
        spaceItemDecoration.setEndSpace(Utils.dipsToPixels(getContext(), 130));
        spaceItemDecoration.setFrontSpace(Utils.dipsToPixels(getContext(), 4));
        configurationRv.addItemDecoration(spaceItemDecoration);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.config_divider));
        configurationRv.addItemDecoration(dividerItemDecoration);

        configurationRv.setLayoutManager(linearLayoutManager);
        configurationRv.setAdapter(adapterConfigurations);
        // The presenter handles the adapter's item clicks, so it is wired in before the presenter
        // starts pushing data.
        adapterConfigurations.setOnClickListener(presenter);

        // A sub-page gets its own name as title only if setConfiguration ran before this point; a
        // later call does not update the title.
        adapterConfigurations.setTitle(configuration != null ? configuration.getName().get() : getString(R.string.device_configuration));

        // Runs last, once the list, adapter and listener are in place, so whatever the presenter
        // pushes can be displayed.
        presenter.onCreate();
    }


    public void onReset() {
        presenter.onReset();
    }


    public void onSubmit() {
        presenter.onSubmit();
    }

    @Override
    public void onRefresh() {
        presenter.onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }


    @Override
    public void gotoPage(Configuration configuration) {
        // Navigation is delegated upward; if this page is not nested in a FragmentConfig the call
        // does nothing.
        Fragment parent = getParentFragment();
        if (parent instanceof FragmentConfig) {
            ((FragmentConfig) parent).gotoPage(configuration);
        }
    }


    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause, the mirror of onResume where it
        // resumes after super.
        presenter.onPause();
        super.onPause();
    }



    /**
     * Returns 0 when there is no configuration or the icon name cannot be resolved, since any
     * exception from the lookup is swallowed.
     */
    public int getIcon() {
        try {
            return Utils.getDrawableResourceByName(getContext(), configuration.getIcon());
        } catch (Exception ignored) {
        }
        return 0;
    }

    @NonNull
    @Override
    public List<Field> getFields() {
        return adapterConfigurations.getFields();
    }


    @NonNull
    private String getFilename() {
        // Builds names such as Cybelia_<model>_<14-digit timestamp>.ysnh; the English locale keeps
        // the digits ASCII whatever the device language, and two exports within the same second
        // get the same suggested name.
        return String.format(Locale.ENGLISH, "Cybelia_%s_%s.ysnh", presenter.getDeviceModel(), new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()));
    }

    @Override
    public void chooseFileDestination() {
        // The name is only suggested to the system picker; the Uri the user finally chooses
        // reaches the presenter through createDocumentLauncher.
        createDocumentLauncher.launch(getFilename());
    }

    @Override
    public void openFile() {
        openDocumentLauncher.launch(new String[]{"application/*", "text/plain"});
    }


    @Override
    public void launchProgressDialog(@NonNull String progressTitle, Function0<Unit> onCancel) {
        // Replaces any earlier reference; the dialog cannot be cancelled by the user, so it stays
        // until closeProgress dismisses it.
        progressDialog = new DialogProgress().setTitle(progressTitle);
        progressDialog.setCancelable(false);
        progressDialog.show(getChildFragmentManager(), "progress");
    }

    @Override
    public void waitForRemote(@NonNull DialogWaitForRemote.OnDone onDone) {
        // A fresh dialog is created on each call, and only the latest one is remembered for
        // closeWaitingForRemote.
        dialogWaitForRemote = DialogWaitForRemote.newInstance();
        dialogWaitForRemote
                .setOnDoneListener(onDone)
                .show(getChildFragmentManager(), "wait_for_remote_dialog");
    }

    @Override
    public void closeWaitingForRemote() {
        if (dialogWaitForRemote != null) dialogWaitForRemote.dismiss();
    }

    @Override
    public void setProgress(float percent, @NonNull String task) {
        // Posted to the UI thread; the null check covers the case where launchProgressDialog was
        // never called.
        runOnUiThread(() -> {
            if (progressDialog != null)
                progressDialog.setProgress(percent).setCurrentTask(task);
        });
    }

    @Override
    public void closeProgress() {
        runOnUiThread(() -> {
            if (progressDialog != null)
                progressDialog.dismiss();
        });
    }

    // the transfer coroutines report from Dispatchers.IO
    private void runOnUiThread(Runnable action) {
        // With no activity attached, the action is discarded rather than queued.
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(action);
    }


    @Override
    public void setConfiguration(@NonNull Configuration configuration) {
        // Only stores the page; call it before onViewCreated if the title should use it.
        this.configuration = configuration;
    }


    @Override
    public void setPageItem(int index, @NonNull Configuration configuration) {
        adapterConfigurations.setPageItem(index, configuration);
    }


    @Override
    public Configuration getConfiguration() {
        return configuration;
    }

    // Help text starting with '-' is hidden; a leading '+' is stripped
    public String getDescription() {
        if (configuration != null && configuration.getHelp() != null && !configuration.getHelp().isEmpty()) {
            // Example: "+Tap to edit" gives "Tap to edit", "-internal" gives "", and "Plain" is
            // returned unchanged.
            char first = configuration.getHelp().get().charAt(0);
            if (first != '-') {
                return first == '+' ? configuration.getHelp().get().substring(1) : configuration.getHelp().get();
            }
        }
        // Also the result when there is no configuration or its help is empty.
        return "";
    }

    @Override
    public void setConfigurations(@Nullable List<? extends Configuration> configurations) {
        // The raw cast lets a list of any Configuration subtype be handed to the adapter's setter.
        adapterConfigurations.setPagesDataset((List) configurations);
    }


    @Override
    public void setFieldItem(int index, @NonNull Field field) {
        adapterConfigurations.setFieldItem(index, field);
    }

    @Override
    public void setFields(@Nullable List<? extends Field> fields) {
        adapterConfigurations.setFieldsDataset((List) fields);

        // With null or empty fields the previous visibility is kept and still reported to the
        // parent below.
        if (fields != null && fields.size() > 0) {

            // Submit becomes visible as soon as one field is neither an action button nor of type
            // 81; for example, [action button, text field] gives true, and [action button] alone
            // gives false.
            submitVisibility = false;
            for (Field field : fields) {
                if (field.isActionButton() || field.getType() == 81) continue;
                submitVisibility = true;
                break;
            }
        }

        if (getParentFragment() instanceof FragmentConfig) {
            ((FragmentConfig) getParentFragment()).setSubmitVisibility(submitVisibility);
        }
    }

    @Override
    public void enableFullConfigTransfer(boolean enabled) {
        Activity activity = getActivity();
        if (activity != null)
            activity.runOnUiThread(() -> {
                // The adapter toggle is applied only on the top-level page, where no configuration
                // is set; on sub-pages the call has no effect.
                if (getConfiguration() == null)
                    adapterConfigurations.setFullConfigTransferEnabled(enabled);
            });
    }


    @Override
    public void openSimpleCommandDialog(@NonNull String previousCommand, @NonNull DialogSimpleCommand.OnSaveListener onSaveListener) {
        // The dialog opens prefilled with the previous command and reports the edited one through
        // onSaveListener.
        new DialogSimpleCommand().setInitialCommand(previousCommand).setOnSaveListener(onSaveListener).show(getChildFragmentManager(), "simple_command");
    }

    @Override
    public void openDatePicker(@NonNull String previousValue, @NonNull DialogDatePicker.OnSaveListener onSaveListener) {
        DialogDatePicker dialogDatePicker = new DialogDatePicker();
        // The wrapper dismisses the picker before forwarding the value, so the presenter's
        // listener never has to close it; the other pickers below follow the same pattern.
        DialogDatePicker.OnSaveListener onSaveClick = value -> {
            dialogDatePicker.dismiss();
            onSaveListener.onSaveClick(value);
        };
        dialogDatePicker.setOnSaveListener(onSaveClick);
        dialogDatePicker.show(getChildFragmentManager(), "field_date_picker");
    }

    @Override
    public void openTimePicker(@NonNull String previousValue, @NonNull DialogTimePicker.OnSaveListener onSaveListener) {
        // The picker starts at 0:00 and is then set to previousValue.
        DialogTimePicker dialogTimePicker = new DialogTimePicker(0, 0);
        dialogTimePicker.setValue(previousValue);
        DialogTimePicker.OnSaveListener onSaveClick = value -> {
            dialogTimePicker.dismiss();
            onSaveListener.onSaveClick(value);
        };
        dialogTimePicker.setOnSaveListener(onSaveClick);
        dialogTimePicker.show(getChildFragmentManager(), "field_time_picker");
    }

    @Override
    public void openFieldOptionsDialog(@NonNull Field field, @NonNull DialogConfigurationFieldOptions.OnOptionSelectedListener<?> onOptionSelectedListener) {
        // The field type is narrowed to a byte, so only its low 8 bits reach the dialog.
        DialogConfigurationFieldOptions dialogOptions = DialogConfigurationFieldOptions.newInstance(field, (byte) field.getType());
        dialogOptions.setOnOptionSelectedListener(onOptionSelectedListener);
        dialogOptions.show(getChildFragmentManager(), "field_option_picker");
    }


    @Override
    public void openFieldValueDialog(@NonNull Field field,
                                     @NonNull DialogValuePicker.OnSaveListener onSaveListener) {
        DialogValuePicker dialogValuePicker = new DialogValuePicker(field);
        DialogValuePicker.OnSaveListener onSaveClick = value -> {
            dialogValuePicker.dismiss();
            onSaveListener.onSaveClick(value);
        };
        dialogValuePicker.setOnSaveListener(onSaveClick);
        dialogValuePicker.show(getChildFragmentManager(), "field_string_picker");
    }

    @Override
    public void openMultiCommandWizard(@NonNull Field field, int editingCommandIndex, @NonNull OnMultiCommandWizardSaveListener onSaveListener) {
        // The wizard is given the DAOs and preferences injected into this fragment.
        CommandWizard wizard = CommandWizard.Companion.getInstance(sharedPref, fieldDao, deviceDao)
                .forField(field)
                .listener(onSaveListener);
        wizard.setEditingCommandIndex(editingCommandIndex);
        wizard.show(getChildFragmentManager(), "nlc");
    }

    @Override
    public void openValueDialog(@NonNull String value, boolean hidden, @NonNull DialogValueHidable.OnSaveListener onSaveListener) {
        DialogValueHidable dialogValue = new DialogValueHidable(value, hidden);
        DialogValueHidable.OnSaveListener onSaveClick = (newValue, newHidden) -> {
            dialogValue.dismiss();
            onSaveListener.onSaveClick(newValue, newHidden);
        };
        dialogValue.setOnSaveListener(onSaveClick);
        dialogValue.show(getChildFragmentManager(), "dialog_value");
    }

    @Override
    public void openConfirmDialog(String message, @NonNull DialogConfirmation.OnYesClick onYesClick) {

        // Unlike showMessage, this and the other dialog openers are not posted to the UI thread,
        // so they must be called from the main thread.
        DialogConfirmation.newInstance()
                .setMessage(message)
                .setOnConfirmationClick(onYesClick)
                .show(getChildFragmentManager(), "confirm_dialog");
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Posted to the UI thread so the presenter can call it from a background coroutine; the OK
        // button only dismisses the dialog.
        runOnUiThread(() -> {
            final DialogMessage dialogMessage = new DialogMessage();
            dialogMessage
                    .setMessage(message)
                    .setOk(getString(R.string.ok))
                    .setOkListener((dialogFragment) -> dialogMessage.dismiss())
                    .show(getChildFragmentManager(), "message");
        });
    }

    @Override
    public void showOptions(@NonNull String[] menus, @NonNull DialogOptions.OnOptionClickedListener onOptionClickedListener) {
        new DialogOptions<String>(menus)
                .setOnOptionClickedListener(onOptionClickedListener)
                .show(getChildFragmentManager(), "options");
    }


}
