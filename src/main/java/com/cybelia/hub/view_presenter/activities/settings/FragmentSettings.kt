/*
 * Shows the app's settings screen and writes each change straight back to the injected SharedPref.
 * onCreateView binds the views, then onViewCreated runs Dagger injection and fills every switch
 * and label from the stored values. Each click handler updates the preference, refreshes its own
 * label and, where needed, updates the in-memory LocalContext, starts or stops
 * CommunicatorService, or recreates the activity. Passcode changes go through
 * DialogLockScreen.checkPassword before their dialogs open. The language flow saves the new locale
 * first and calls restartCallback only after the user confirms.
 */
package com.cybelia.hub.view_presenter.activities.settings

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.components.DaggerFragmentComponent
import com.cybelia.hub.modules.FragmentModule
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.sms.SmsTools
import com.cybelia.hub.view_presenter.activities.help.ActivityAbout
import com.cybelia.hub.view_presenter.dialog.DialogLockScreen
import com.cybelia.hub.view_presenter.dialog.DialogMessage
import com.cybelia.hub.view_presenter.dialog.DialogOptions
import com.cybelia.hub.view_presenter.dialog.DialogPassword
import com.cybelia.hub.view_presenter.dialog.LanguagePicker
import com.cybelia.hub.view_presenter.services.CommunicatorService
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class FragmentSettings : Fragment(), LanguagePicker.OnLanguageClickListener {

    @BindView(R.id.cors_sw)
    lateinit var corsSw: SwitchCompat

    @BindView(R.id.cors_tv)
    lateinit var corsTv: TextView

    @BindView(R.id.background_service_sw)
    lateinit var backgroundServiceSw: SwitchCompat

    @BindView(R.id.choose_sim_lbl)
    lateinit var defaultSimCardTv: TextView

    @BindView(R.id.vibrate_tv)
    lateinit var vibrateTv: TextView

    @BindView(R.id.vibrate_sw)
    lateinit var vibrateSw: SwitchCompat

    @BindView(R.id.dark_mode_sw)
    lateinit var darkModeSw: SwitchCompat

    @BindView(R.id.about_btn)
    lateinit var aboutBtn: Button

    @BindView(R.id.choose_password_lbl)
    lateinit var passcodeLbl: TextView

    @BindView(R.id.choose_password_type_lbl)
    lateinit var passcodeTypeLbl: TextView

    @BindView(R.id.choose_password_btn)
    lateinit var passcodeBtn: FrameLayout

    @BindView(R.id.dark_mode_tv)
    lateinit var darkModeTv: TextView

    /**
     * Saves the preference before recreate(), so the recreated screen reads the new value.
     * recreate() makes the new night mode apply to the current activity.
     */
    @OnClick(R.id.dark_mode_sw)
    fun onDarkModeClick(sw: SwitchCompat) {
        sharedPref.darkModeEnabled = sw.isChecked
        darkModeTv.setText(if (sw.isChecked) R.string.enable else R.string.disable)
        AppCompatDelegate.setDefaultNightMode(
            if (sw.isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        requireActivity().recreate()
    }

    /**
     * The labels line up by index with PASSCODE_OPTIONS_VALUES. Both arrays are filled in
     * onViewCreated and must exist before loadPasscodeType or the type dialog runs.
     */
    lateinit var PASSCODE_OPTIONS: Array<String>
    lateinit var PASSCODE_OPTIONS_VALUES: Array<Int>

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_settings, null)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Injection has to happen before any sharedPref read below. The click handlers also depend
        // on it, because they use sharedPref after the view exists.
        DaggerFragmentComponent.builder()
            .applicationComponent(DigihubApplication.getApplicationComponent(requireContext()))
            .fragmentModule(FragmentModule(this)).build().inject(this)

        PASSCODE_OPTIONS = arrayOf(
            getString(R.string.disable), getString(R.string.enter_settings), getString(R.string.enter_app)
        )
        // Stored lock type 1 maps to the "disable" label, 2 to "enter settings" and 3 to "enter
        // app".
        PASSCODE_OPTIONS_VALUES = arrayOf(1, 2, 3)

        corsSw.isChecked = sharedPref.confirmAtRelaysSubmit
        corsTv.setText(if (sharedPref.confirmAtRelaysSubmit) R.string.enable else R.string.disable)
        backgroundServiceSw.isChecked = sharedPref.backgroundServiceEnabled
        defaultSimCardTv.setText(SmsTools.getSelectedSimInfo(requireContext(), sharedPref.defaultSimCard))
        vibrateSw.isChecked = sharedPref.vibrateEnabled
        vibrateTv.setText(if (sharedPref.vibrateEnabled) R.string.enable else R.string.disable)
        darkModeSw.isChecked = sharedPref.darkModeEnabled
        darkModeTv.setText(if (sharedPref.darkModeEnabled) R.string.enable else R.string.disable)

        loadPasscodeType()
        loadPasscode()
    }

    private fun loadPasscode() {
        // Shows only a fixed mask when a passcode exists, so the real passcode length is never
        // displayed.
        val text = if (sharedPref.hasPasscode()) "********" else ""
        passcodeLbl.text = text
    }

    private fun loadPasscodeType() {
        val passcodeLockType = sharedPref.passcodeLockType
        // A stored value outside 1..3 falls back to the first label. For example, 2 gives index 1
        // and the "enter settings" label, while 0 or 5 shows "disable". The button is still
        // visible for 5, because only 0 and 1 hide it.
        val selectedOption = if (PASSCODE_OPTIONS_VALUES.contains(passcodeLockType))
            PASSCODE_OPTIONS[PASSCODE_OPTIONS_VALUES.indexOf(passcodeLockType)]
        else PASSCODE_OPTIONS[0]

        passcodeTypeLbl.text = selectedOption

        // Lock types 0 and 1 have no passcode to change
        if (passcodeLockType == 1 || passcodeLockType == 0)
            passcodeBtn.visibility = View.GONE
        else
            passcodeBtn.visibility = View.VISIBLE
    }

    @OnClick(R.id.cors_sw)
    fun onCorsClick(sw: SwitchCompat) {
        sharedPref.confirmAtRelaysSubmit = sw.isChecked
        corsTv.setText(
            if (sw.isChecked)
                R.string.enable
            else R.string.disable
        )
    }

    @OnClick(R.id.background_service_sw)
    fun onBackgroundServiceBtn(sw: SwitchCompat) {
        // The flag is saved first, so it holds even if starting the service fails.
        sharedPref.backgroundServiceEnabled = sw.isChecked

        val intent = Intent(requireContext(), CommunicatorService::class.java)

        if (sw.isChecked) {

            // From Android O onward, a background start needs startForegroundService. Older
            // versions use a plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                requireActivity().startForegroundService(intent)
            else
                requireActivity().startService(intent)

        } else
            requireActivity().stopService(intent)
    }

    @OnClick(R.id.choose_sim_lbl)
    fun onChooseSimClick() {
        // The SIM list is only used from API 22 onward. Older devices get a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.READ_PHONE_STATE
                )
            ) {
                Timber.d("Dont' have the permission")
                // Asks for READ_PHONE_STATE with request code 3212 and returns without showing the
                // list in this call.
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    3212
                )
                return
            }

            val simInfoList = SmsTools.getSimList(requireContext())
            // Each pair's first value is the slot id and its second value is the label shown. The
            // dialog's index maps back into the same list.
            val simInfoArray = Array(simInfoList.size) { simInfoList[it].second }

            DialogOptions(simInfoArray)
                .setOnOptionClickedListener { dialog, which ->
                    dialog.dismiss()
                    val slotID = simInfoList[which.toInt()].first
                    // The slot id must be non-null here, because `!!` throws otherwise.
                    sharedPref.defaultSimCard = slotID!!
                    defaultSimCardTv.text = simInfoArray[which.toInt()]
                }
                .show(childFragmentManager, "options")

        } else {
            Toast.makeText(requireContext(), "Not Supported", Toast.LENGTH_SHORT).show()
        }

    }

    @OnClick(R.id.vibrate_sw)
    fun onVibrateClick(sw: SwitchCompat) {
        sharedPref.vibrateEnabled = sw.isChecked
        // Sets both the stored preference and the in-memory LocalContext flag, so code reading
        // either one sees the change right away.
        LocalContext.getInstance().isVibrateEnabled = sw.isChecked
        vibrateTv.setText(
            if (sw.isChecked)
                R.string.enable
            else R.string.disable
        )
    }

    @OnClick(2131362251)
    fun onLangClick() {
        val languagePicker = LanguagePicker()
        languagePicker.setOnLanguageClickListener(this)
        languagePicker.show(childFragmentManager, "language_picker")
    }

    override fun onLanguageClick(locale: Locale) {

        // Runs only when the user confirms the dialog. The locale is updated and restartCallback
        // is called only if the host activity is a LocaleAwareCompatActivity. A null
        // restartCallback is skipped.
        val listener = DialogMessage.OnMessageOkClickListener {

            val activity = requireActivity()
            if (activity is LocaleAwareCompatActivity) {
                activity.updateLocale(locale)
                restartCallback?.restart()
            }
            it.dismiss()

        }

        val msgDialog: DialogMessage
        // The language is stored in LocalContext and SharedPref before the branch. A code other
        // than "fa" or "en" is still saved, but returns with no dialog.
        LocalContext.getInstance().locale = locale.language

        sharedPref.setLanguage(locale.language)
        when (locale.language) {
            "fa" -> {
                msgDialog = DialogMessage()
                    .setMessage("برای اعمال صحیح زبان، برنامه را مجددا راه اندازی کنید.")
                    .setOk("باشه").setOkListener(listener)
            }
            "en" -> msgDialog = DialogMessage()
                .setMessage("Restart application to apply selected language correctly.")
                .setOk("OK").setOkListener(listener)
            else -> return
        }

        msgDialog.show(childFragmentManager, "msg_lang_changed")
    }

    @OnClick(R.id.choose_password_btn)
    fun onPasscodeClick() {
        // The block passed to checkPassword opens the passcode dialog, with -1 and the second
        // closure as its other arguments.
        DialogLockScreen.checkPassword(childFragmentManager, sharedPref, -1, {
            DialogPassword("").setOnSaveListener(
                DialogPassword.OnDatabasePassword { dialog: DialogPassword, password: String? ->
                val minLength = 4
                // A null password closes the dialog and leaves the stored passcode unchanged.
                if (password == null) {
                    dialog.dismiss()
                    return@OnDatabasePassword
                }

                val text: String
                // Passwords shorter than four characters are not saved. For example, "123" (length
                // 3) shows the "at least 4 characters" message instead.
                if (password.length >= minLength) {
                    sharedPref.setPasscode(password)
                    text = getString(R.string.passcode_updated_successfully)
                } else
                    text = getString(R.string.passcode_must_be_at_least_n_character, minLength)

                DialogMessage().setMessage(text).setOk(getString(R.string.ok))
                    .setOkListener { dialogMessage: DialogMessage -> dialogMessage.dismiss() }
                    .show(childFragmentManager, "success_msg_dialog")
                // Refreshes the masked label whether or not the passcode was saved.
                loadPasscode()
                dialog.dismiss()
            }).show(childFragmentManager, "passcode_dialog")
        }, FragmentSettingsOnPasscodeClickClosure2)
    }

    @OnClick(R.id.choose_password_type_lbl)
    fun onPasswordTypeClick() {
        DialogLockScreen.checkPassword(childFragmentManager, sharedPref, -1, {
            DialogOptions(PASSCODE_OPTIONS).setOnOptionClickedListener { dialog, which ->
                sharedPref.passcodeLockType = PASSCODE_OPTIONS_VALUES[which.toInt()]
                loadPasscodeType()
                dialog.dismiss()
            }
                .show(childFragmentManager, "passcode_type")
        }, FragmentSettingsOnPasswordTypeClickClosure2)
    }

    @OnClick(R.id.about_btn)
    fun onAboutClick() {
        startActivity(Intent(context, ActivityAbout::class.java))
    }

    /**
     * Stays null unless the host sets it. It is only called from the language confirmation
     * listener.
     */
    var restartCallback: RestartCallback? = null
}
