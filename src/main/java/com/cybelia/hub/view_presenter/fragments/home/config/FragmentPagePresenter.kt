/*
 * Presents one page of a device's configuration tree. It loads the child configurations and fields
 * of the selected device from the DAOs, filters them by the device's stored version and its
 * show-hidden setting, and hands them to the view. User edits arrive through adapter callbacks and
 * are written back through fieldDao. Refresh and submit turn the visible and hidden fields into
 * query or command text and post it to the device's communicator, which is reached through a
 * CommunicatorService bound in onResume and unbound in onPause. Full-config transfers run as IO
 * coroutines kept in transferJob, and a connection status change can cancel them.
 */
package com.cybelia.hub.view_presenter.fragments.home.config

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.IBinder
import android.widget.Toast

import com.cybelia.hub.R
import com.cybelia.hub.communicators.ConnectionListener
import com.cybelia.hub.communicators.Parser
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.database.SettingsDao
import com.cybelia.hub.models.Configuration
import com.cybelia.hub.models.Device
import com.cybelia.hub.models.Field
import com.cybelia.hub.models.Option
import com.cybelia.hub.scopes.ActivityContext
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.usb.UsbClient
import com.cybelia.hub.utils.ThreadTools
import com.cybelia.hub.utils.Utils
import com.cybelia.hub.view_presenter.adapteres.AdapterConfigurations
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.mvp.BasePresenter
import com.cybelia.hub.view_presenter.services.CommunicatorService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Serves as the page presenter, as the adapter's click listener and as the communicator's
 * connection listener, so adapter rows and the device connection call straight into it.
 */
class FragmentPagePresenter @Inject constructor(
    @ActivityContext context: Context,
    val view: FragmentPageInterface,
    val sharedPref: SharedPref,
    val fieldDao: DFieldDao,
    val settingsDao: SettingsDao,
    val deviceDao: DeviceDao
): BasePresenter(context), AdapterConfigurations.OnClickListener, ConnectionListener {

    /**
     * Set only by serviceConnection. It is null before binding and after a disconnect, so every
     * use goes through ?. and then does nothing.
     */
    private var commService: CommunicatorService? = null
    /**
     * Set by loadData from the last selected device id. Many methods use device!!, so they need
     * loadData to have found the device first.
     */
    var device: Device? = null
    private lateinit var serviceIntent: Intent
    /**
     * Set only when the delayed refresh has actually run. An onResume that comes within 250 ms of
     * the first one would schedule a second refresh.
     */
    var initialRefreshDone = false
    /**
     * Holds only the most recently launched transfer. onConnectionStatusChanged cancels it.
     */
    private var transferJob: Job? = null


    /**
     * Returns without touching the view if the stored device id has no row, so the page keeps
     * whatever it showed before. Configurations load even when the view has no configuration (the
     * root, parent id 0), but fields load only for a non-null configuration.
     */
    private fun loadData() {
        val did = sharedPref.lastSelectedDeviceId
        val device = deviceDao.getById(did) ?: return
        this.device = device
        val configuration = view.configuration
        loadConfigurations(configuration)
        configuration?.let {
            loadFields(it.id)
            loadHiddenFields(it.id)
        }
    }

    private fun loadFields(parentID: Int) {
        // The stored value under key "9901" is turned into an int by Utils.verToInt and passed to
        // the closure as the version. With show-hidden on, the one-argument query is used;
        // otherwise the query with the false flag is used.
        val version = Utils.verToInt(fieldDao.getFieldValueByKey(device!!.id, "9901"))
        val flowable = (if (showHidden()) fieldDao.getConfigurationsFieldsFlow(parentID)
            else fieldDao.getConfigurationsFieldsFlow(parentID, false)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val listener = FragmentPagePresenterLoadFieldsClosure(version, this)
        // The subscription is tracked in compositeDisposable, so onPause stops the flow and
        // onResume must build a new composite before loadData runs again.
        addDisposable(flowable.subscribe { listener(it) })
    }

    private fun loadHiddenFields(parentID: Int) {
        // With show-hidden on, loadFields already uses the query that does not filter by the
        // hidden flag, so no separate hidden list is loaded.
        if (showHidden()) {
            return
        }
        val version = Utils.verToInt(fieldDao.getFieldValueByKey(device!!.id, "9901"))
        val flowable = fieldDao.getConfigurationsFieldsFlow(parentID, true).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val listener = FragmentPagePresenterLoadHiddenFieldsClosure(version, this)
        addDisposable(flowable.subscribe { listener(it) })
    }
    /**
     * These fields are not in the view's list, yet refresh and submit append them after
     * view.fields, so they are still queried and sent. Empty until filled.
     */
    internal var hiddenFields: List<Field> = ArrayList()

    private fun showHidden(): Boolean {
        // False when no device is loaded, so hidden items stay out by default.
        return device?.let { sharedPref.getShowHidden(it.id) } ?: false
    }

    /**
     * Needs device to be set. A null parent means the root, queried with parent id 0.
     */
    private fun loadConfigurations(parent: Configuration?) {
        val did = device!!.id
        val version = Utils.verToInt(fieldDao.getFieldValueByKey(did, "9901"))
        val configs = if (showHidden()) {
            fieldDao.getAllConfiguration(did, parent?.id ?: 0)
        } else {
            fieldDao.getVisibleConfiguration(did, parent?.id ?: 0)
        }
        val verifiedResult = configs as ArrayList<Configuration>
        // Walks backwards so that removeAt(i) never shifts an index that has not been visited yet.
        // Removal changes the list the DAO returned.
        for (i in verifiedResult.indices.reversed()) {
            // A version of -1 turns off the version filter, so every configuration is kept.
            if (version > -1 && !verifiedResult[i].checkVersion(version)) {
                verifiedResult.removeAt(i)
                continue
            }
            if (parent != null) {
                // Children inherit the parent's help text with a marker in front. The marker is
                // '-' only if the child's own help already starts with '-', otherwise '+'.
                // Inheritance happens only when the child's help is empty, null or exactly "+".
                // The parent's leading '+' or '-' is stripped first. Example: parent "-Pump",
                // child "+" gives isFirst true, so the child becomes "+Pump".
                var isFirst = verifiedResult[i].help == null || verifiedResult[i].help!!.isEmpty || verifiedResult[i].help!!.get()[0] != '-'
                if ((verifiedResult[i].help == null || verifiedResult[i].help!!.isEmpty || verifiedResult[i].help!!.get() == "+")
                    && parent.help != null && !parent.help!!.isEmpty
                ) {
                    verifiedResult[i].help!!.put(((if (isFirst) "+" else "-"). toString()) + if(parent.help!!.get()[0] != '-' && parent.help!!.get()[0] != '+') parent.help!!.get() else parent.help!!.get().substring(1))
                }
            }
        }
        // The view receives the filtered list, with help texts rewritten in place.
        view.setConfigurations(verifiedResult)
    }

    /**
     * Dispatches on the field type truncated to a byte. The callbacks update only the in-memory
     * field and its row. Nothing is persisted until submit. Types not listed are ignored.
     */
    override fun onFieldClick(position: Int, field: Field) {
        when (field.type.toByte().toInt()) {
            2, 3 -> view.openFieldValueDialog(field) {
                field.editableValue = it
                view.setFieldItem(position, field)
            }
            4 -> view.openTimePicker(field.editableValue) {
                field.editableValue = it
                view.setFieldItem(position, field)
            }
            5 -> view.openDatePicker(field.editableValue) {
                field.editableValue = it
                view.setFieldItem(position, field)
            }
            6, 7 -> view.openFieldOptionsDialog(
                field
            ) {
                // The options dialog result must be an Int here. It is stored through
                // setAsHexValue, not as editableValue text.
                field.setAsHexValue(it!! as Int)
                view.setFieldItem(position, field)
            }
            61 -> {
                // Sensor options are built once per field object from the sensor names. Each
                // option's value is the name's index as a Byte.
                if (field.options.isNullOrEmpty()) {
                    val sensorsOptions = ArrayList<Option>()
                    val sensorNames = fieldDao.getSensorNames()
                    sensorNames.indices.forEach {
                        sensorsOptions.add(Option(sensorNames[it], it.toByte()))
                    }
                    field.options = sensorsOptions
                }

                view.openFieldOptionsDialog(field) {
                    // For this type the dialog result is a String and is stored as the value
                    // directly.
                    field.editableValue = it as String
                    view.setFieldItem(position, field)
                }
            }
            else -> {}
        }
    }

    override fun onFieldLongClick(position: Int, field: Field) {
        // Renaming or hiding a field is persisted at once with a new timestamp, then the whole
        // page reloads so the change in hidden state takes effect.
        view.openValueDialog(field.description.get(), field.isHidden) { newValue, isHidden ->
            field.description.put(newValue)
            field.isHidden = isHidden
            field.updateTimestamp = System.currentTimeMillis()
            fieldDao.updateConfigurationField(field)
            loadData()
        }
    }

    override fun onConfigurationClick(configuration: Configuration?) {
        // The adapter must pass a non-null configuration, or this throws.
        view.gotoPage(configuration!!)
    }

    override fun onConfigurationLongClick(position: Int, configuration: Configuration) {
        // Unlike a field edit, this sets no update timestamp before storing the configuration.
        view.openValueDialog(configuration.description.get(), configuration.isHidden) { newValue, isHidden ->
            configuration.description.put(newValue)
            configuration.isHidden = isHidden
            fieldDao.updateConfiguration(configuration)
            loadData()
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Binds on every resume, paired with unbindService in onPause. BIND_AUTO_CREATE starts the
        // service if it is not running.
        serviceIntent = Intent(context, CommunicatorService::class.java)
        context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
        // onPause disposes the composite, and a disposed CompositeDisposable disposes anything
        // added later, so a fresh one is needed before loadData subscribes.
        if (compositeDisposable == null || compositeDisposable!!.isDisposed) {
            compositeDisposable = CompositeDisposable()
        }
        loadData()

        if (!initialRefreshDone) {
            // Waits 250 ms before the first forced refresh, which gives the service binding a
            // chance to connect. refresh does nothing while commService is still null.
            ThreadTools.schedule(250) {
                refresh(true)
                initialRefreshDone = true
            }
        }
    }

    override fun onPause() {
        // Stops the DAO flows first, so no emissions reach the view once it is paused.
        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        commService?.clearConnectionCache()
        context.unbindService(serviceConnection)
        super.onPause()
    }

    var serviceConnection: ServiceConnection = object: ServiceConnection {
        // Android posts this callback to the main thread after onResume returns, so loadData has
        // already set device. The presenter registers for connection events and enables full
        // transfers only when the communicator reports a USB connection.
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            commService = (binder as CommunicatorService.CommunicatorServiceBinder).service
            device?.let { device ->
                commService?.getCommunicatorForDevice(device.id)?.addConnectinonListener(this@FragmentPagePresenter)
                view.enableFullConfigTransfer(commService?.getCommunicatorForDevice(device.id)?.hasUsbConn() ?: false)
            }
            Timber.d("Communicator service connected")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            commService = null
            Timber.d("Communicator service disconnected")
        }
    }

    fun onRefresh() {
        // Uses the same confirmation preference as submit.
        if (sharedPref.getConfirmAtRelaysSubmit())
            view.openConfirmDialog(context.getString(R.string.are_you_sure)) { refresh() }
        else
            refresh()
    }

    fun refresh(forceRefresh: Boolean = false) {
        // Closing the wait-for-remote dialog first means a refresh triggered by onRemoteAddClick
        // also ends that wait.
        view.closeWaitingForRemote()
        val fields = ArrayList<Field>()
        fields.addAll(view.fields)
        fields.addAll(hiddenFields)

        if (fields.isEmpty())
            return
        val message = StringBuilder()
        // Each refresh key of each non-action field becomes a line "key?". Example: refreshKeys
        // ["A1","B2"] gives "A1?\nB2?\n". Nothing is posted if the message is empty or no
        // communicator exists.
        fields.forEach { field ->
            if (!field.isActionButton) {
                field.refreshKeys.indices.forEach {
                    message.append(field.refreshKeys[it]).append("?\n")
                }
            }
        }
        if (message.isNotEmpty()) {
            commService?.getCommunicatorForDevice(device!!.id)?.post(FragmentPagePresenterRefreshClosure2(forceRefresh, message))
        }
    }

    /**
     * Resets both visible and hidden fields of this configuration to their defaults in the
     * database only. The device keeps its values until a submit is sent.
     */
    fun onReset() {
        val configuration = view.configuration ?: return
        view.openConfirmDialog(context.getString(R.string.confirm_reset_config)) {
            val fields = fieldDao.getConfigurationsFields(configuration.id, false)
            val hiddenFields = fieldDao.getConfigurationsFields(configuration.id, true)
            for (field in fields) {
                field.value = field.defaultValue
                field.updateTimestamp = System.currentTimeMillis()
                fieldDao.updateConfigurationField(field)
            }
            for (field in hiddenFields) {
                field.value = field.defaultValue
                field.updateTimestamp = System.currentTimeMillis()
                fieldDao.updateConfigurationField(field)
            }
            loadData()
        }
    }

    fun onSubmit() {
        if (sharedPref.getConfirmAtRelaysSubmit())
            view.openConfirmDialog(context.getString(R.string.are_you_sure)) { submit() }
        else
            submit()
    }

    /**
     * Runs in three stages: validate the visible fields, persist them, then send commands for the
     * visible and hidden fields. A validation failure stops the whole submit before anything is
     * stored.
     */
    fun submit() {
        val fields = view.fields
        // When any field key starts with "56", min/max pairs use the gentler time-mode checks
        // below.
        val timeMode = fields.any { it.key.startsWith("56") }

        var sensorError = false
        // shared by the sensor min/max checks and the start/stop time checks
        var nextSensorValue = -10000f
        // -10000 marks an empty slot. A pair is checked only once both slots are filled, and then
        // both are cleared, so consecutive fields in view order form pairs.
        var nextSensorHyst = -10000f
        for (field in fields) {
            val value = field.editableValue
            if (field.type == 2) {
                // Key "54" without '%' or key "55" with '%' fills the value slot. Key "55" without
                // '%' or key "54" with '%' (the final else) fills the other slot.
                if (field.key.startsWith("54") || field.key.startsWith("55")) {
                    if (!value.isNullOrEmpty()) {
                        if (field.key.startsWith("54") && !field.key.contains("%")) {
                            nextSensorValue = value.toFloat()
                        } else if (field.key.startsWith("55")) {
                            if (field.key.contains("%")) {
                                nextSensorValue = value.toFloat()
                            } else {
                                nextSensorHyst = value.toFloat()
                            }
                        } else {
                            nextSensorHyst = value.toFloat()
                        }
                    }
                    // An empty value leaves its slot empty. The continue skips the reset, so a
                    // later field can still complete the pair.
                    if (nextSensorValue == -10000f || nextSensorHyst == -10000f) {
                        continue
                    }
                    // Only the non-time-mode min >= max case sets sensorError. The other toasts
                    // only warn. Example: 10 and 10.5 passes the order check, but the gap of 0.5
                    // <= 1 shows the close-values warning.
                    if (timeMode) {
                        if (nextSensorValue > nextSensorHyst)
                            Toast.makeText(context, R.string.new_sensor_rule_description, Toast.LENGTH_SHORT).show()
                        else if (nextSensorHyst - nextSensorValue <= 1) {
                            Toast.makeText(context, R.string.Error_Close_MinMax, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        if (nextSensorValue >= nextSensorHyst) {
                            Toast.makeText(context, R.string.Error_Wrong_MinMax, Toast.LENGTH_SHORT).show()
                            sensorError = true
                        } else if (nextSensorHyst - nextSensorValue <= 1) {
                            Toast.makeText(context, R.string.Error_Close_MinMax, Toast.LENGTH_SHORT).show()
                        }
                    }
                    nextSensorValue = -10000f
                    nextSensorHyst = -10000f
                } else if (field.key[1] == '2')  {
                    if (value != null && (value.isEmpty() || value.toFloat() < 0)) {
                        Toast.makeText(context, R.string.Error_Wrong_Delay, Toast.LENGTH_SHORT).show()
                        sensorError = true
                    }
                }
            } else if (field.type == 3 || field.type == 31 || field.type == 32) {
                // A command value of "0" blocks the submit for types 3, 31 and 32.
                if (value == "0") {
                    Toast.makeText(context, R.string.Error_Wrong_Command, Toast.LENGTH_SHORT).show()
                    sensorError = true
                }
            }  else if (field.type == 7) {
                if (field.key.startsWith("64") && value == "0") {
                    Toast.makeText(context, R.string.Error_Wrong_Weekday, Toast.LENGTH_SHORT).show()
                    sensorError = true
                }
            } else if (field.type == 4) {
                if (field.key.startsWith("65") || field.key.startsWith("66")) {
                    if (value != null && value.isNotEmpty()) {
                        if (field.key.startsWith("65")) {
                            // Times become floats by replacing ':' with '.', so "08:30" compares
                            // as 8.3. A start later than the stop only warns.
                            nextSensorValue = value.replace(':', '.').toFloat()
                        } else {
                            nextSensorHyst = value.replace(':', '.').toFloat()
                        }
                    }
                    if (nextSensorValue == -10000f || nextSensorHyst == -10000f) {
                        continue
                    }
                    if (nextSensorValue > nextSensorHyst) {
                        Toast.makeText(context, R.string.Error_Wrong_StartStop, Toast.LENGTH_SHORT).show()
                    }
                    nextSensorValue = -10000f
                    nextSensorHyst = -10000f
                }
            }
        }

        if (sensorError) {
            return
        }

        // Every visible field gets a new timestamp and is stored, changed or not. Hidden fields
        // are sent below but not stored again.
        for (field in fields) {
            field.updateTimestamp = System.currentTimeMillis()
            fieldDao.updateConfigurationField(field)
        }

        val toSubmitFields = ArrayList<Field>()
        toSubmitFields.addAll(fields)
        toSubmitFields.addAll(hiddenFields)

        if (toSubmitFields.isEmpty()) {
            return
        }
        val commands = StringBuilder()
        // Read-only fields are skipped. Each field's command text is joined with no separator
        // added here.
        toSubmitFields.forEach { field ->
            if (!field.isReadonly) {
                commands.append(field.buildCommandText())
            }
        }
        commService?.getCommunicatorForDevice(device!!.id)?.post(FragmentPagePresenterSubmitClosure2(commands))
    }

    override fun onNlcClick(position: Int, field: Field, index: Int) {
        // The first entry of a type 32 field opens the single-command dialog, prefilled with the
        // cached command or "". Every other entry opens the wizard. The wizard result is persisted
        // at once.
        if (field.type == 32 && index == 0) {
            view.openSimpleCommandDialog(if (!field.nlcCache.isEmpty() && field.nlcCache[0] != null) field.nlcCache[0].command else "",
                FragmentPagePresenterOnNlcClickListenerClosure(field, this, position)
            )
            return
        }
        view.openMultiCommandWizard(field, index) {
            field.editableValue = it
            field.updateTimestamp = System.currentTimeMillis()
            fieldDao.updateConfigurationField(field)
            view.setFieldItem(position, field)
        }
    }

    override fun onAddNlcClick(position: Int, field: Field) {
        // A type 32 field with no value or no cached commands starts with the simple dialog.
        // Otherwise the wizard opens with index -1, meaning no existing entry.
        if (field.type == 32
            && (field.editableValue.isEmpty() || field.nlcCache.isEmpty())) {
            view.openSimpleCommandDialog("",
                FragmentPagePresenterOnAddNlcClickListenerClosure(field, this, position)
            )
            return
        }

        view.openMultiCommandWizard(field, -1) {
            field.editableValue = it
            field.updateTimestamp = System.currentTimeMillis()
            fieldDao.updateConfigurationField(field)
            view.setFieldItem(position, field)
        }
    }

    override fun onDeleteNlcClick(position: Int, field: Field, index: Int) {
        view.openConfirmDialog(context.getString(R.string.are_sure_to_delete)) {
            // Removes the entry, then rebuilds the value by joining the remaining commands with
            // ';'. Example: a, b, c with index 1 deleted gives "a;c". The result is persisted at
            // once.
            field.nlcCache.removeAt(index)
            val value = StringBuilder()
            var first = true
            for (nlcCommand in field.nlcCache) {
                if (first) {
                    first = false
                } else {
                    value.append(";")
                }
                value.append(nlcCommand.command)
            }
            field.editableValue = value.toString()
            field.updateTimestamp = System.currentTimeMillis()
            fieldDao.updateConfigurationField(field)
            view.setFieldItem(position, field)
        }
    }

    override fun onMessageReceived(connectionType: Int, payload: String) {
        //do nothing
    }

    override fun onNotificationReceived(connectionType: Int, title: String, text: String) {
        //do nothing
    }

    /**
     * Only connection type 9999 matters here. Status 4 enables the transfer buttons and any other
     * status disables them. Status 1 also cancels the running transfer and closes its progress
     * dialog.
     */
    override fun onConnectionStatusChanged(connectionType: Int, status: Int) {
        // disable/enable full config transfer buttons
        if(connectionType == 9999) {
            view.enableFullConfigTransfer(status == 4)
            if (status == 1) {
                transferJob?.cancel()
                view.closeProgress()
            }
        }
    }

    /**
     * Returns the text after the last newline. For a trailing newline this is "": "a\nb\n" gives
     * "".
     */
    internal fun getLastLine(s: String): String {
        return if (s.isBlank()) {
            ""
        } else {
            s.split("\n").last()
        }
    }

    internal fun getOptions(fieldId: Int): List<Option> {
        return fieldDao.getConfigurationFieldOptions(fieldId)
    }

    override fun onActionButtonClick(position: Int, field: Field) {
        // The field's command is posted only if the communicator exists. The listener is called
        // directly with null when the field needs no confirmation.
        val listener = DialogConfirmation.OnYesClick {
            commService?.getCommunicatorForDevice(device!!.id)
                ?.post(FragmentPagePresenterOnActionButtonClickYesClickClosure1x1(field))
        }

        if (field.isConfirm) {
            view.openConfirmDialog(context.getString(R.string.are_you_sure), listener)
        } else {
            listener.onYesClick(null)
        }
    }

    override fun onRemoteAddClick(position: Int, field: Field?) {
        // Posts without confirmation, then waits for the remote. When the wait's callback fires,
        // the page refreshes.
        commService?.getCommunicatorForDevice(device!!.id)?.post(FragmentPagePresenterOnRemoteAddClickClosure(field))
        view.waitForRemote { refresh() }
    }

    override fun onRemoteRemoveClick(position: Int, field: Field?) {
        // The prompt text is fixed here, not taken from the string resources.
        view.openConfirmDialog("Are you sure?") {
            commService?.getCommunicatorForDevice(device!!.id)?.post(FragmentPagePresenterOnRemoteRemoveClickClosure1x1(field))
        }
    }

    override fun onFullDownloadFromDeviceToDb() {
        view.openConfirmDialog(context.getString(R.string.are_you_sure)) {
            view.launchProgressDialog(context.getString(R.string.transfer_from_device_to_db))
            // Runs on the IO dispatcher. The job is kept so a status 1 on connection type 9999 can
            // cancel it.
            transferJob = GlobalScope.launch(Dispatchers.IO, block = FragmentPagePresenterOnFullDownloadFromDeviceToDbClosure1x1(this))
        }
    }

    override fun onFullDownloadFromDeviceToFile() {
        // open file selector
        view.chooseFileDestination()
    }

    /**
     * Reads every writable field from the device over USB and writes the replies, one per line, to
     * the chosen document. Without a USB client the loop is skipped, the result stays blank, and a
     * failure message is shown.
     */
    fun onFileDestinationSelected(uri: Uri) {
        view.launchProgressDialog(context.getString(R.string.transfer_from_device_to_file))
        transferJob = GlobalScope.launch(Dispatchers.IO) {
            val usbClient = usbClient
            val result = StringBuilder()
            var error = false
            if (usbClient != null) {
                // The client's listener is off while requests run. It is turned back on after the
                // loop, which also happens after an error break.
                usbClient.setEnableListener(false)
                val version = getVersion(usbClient)

                // With true, the filter in getAllFields drops read-only fields.
                val allFields = getAllFields(device!!.id, 0, version, true)

                delay(100)
                var i = 0
                for (f in allFields) {
                    // Only the first refresh key of each field is requested.
                    val key = f.refreshKeys[0]
                    val request = key + "?"

                    val skip = shouldSkip(request)
                    val ignoreResponse = shouldIgnoreResponse(request)

                    val response: String = if (skip) {
                        ""
                    } else {
                        usbClient.request(request)
                    }

                    Timber.d(
                        String.format(
                            "%s -> %-64s",
                            request,
                            response.trim()
                        )
                    )
                    // A reply that does not start with the key aborts the whole download, unless
                    // the request was skipped or its reply is ignored. Ignored replies are still
                    // saved when they start with the key.
                    if (!skip && !ignoreResponse && !response.startsWith(key)) {
                        view.showMessage(context.getString(R.string.error) + ": ${f.key}")
                        error = true
                        break
                    }
                    if (response.startsWith(key)) {
                        result.append(response).append("\n")
                    }
                    i++
                    view.setProgress(i.toFloat() / allFields.size, f.name.get())
                    delay(10)
                }
                usbClient.setEnableListener(true)
            }
            if (!error) {
                if (result.isNotBlank()) {
                    // Marks the end of the file. shouldSkip treats a "File End" line as skipped.
                    result.append("File End")
                    try {
                        val pfd = context.contentResolver.openFileDescriptor(uri, "w")!!
                        val fileOutputStream = FileOutputStream(
                            pfd.fileDescriptor
                        )
                        fileOutputStream.write(result.toString().toByteArray())
                        fileOutputStream.close()
                        pfd.close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        error = true
                    } catch (e: IOException) {
                        e.printStackTrace()
                        error = true
                    }
                } else {
                    error = true
                }
                if (error) {
                    view.showMessage(context.getString(R.string.failed_to_generate_file))
                }
            }
            // The progress dialog closes on every path. "Done" is shown only when the read and the
            // write both succeeded.
            view.closeProgress()
            if (!error) {
                view.showMessage(context.getString(R.string.done))
            }
        }
    }

    override fun onFullUploadFromFileToDevice() {
        // open file selector
        view.openFile()
    }

    fun onFileOpened(uri: Uri) {
        view.openConfirmDialog(context.getString(R.string.are_you_sure)) {
            view.launchProgressDialog(context.getString(R.string.transfer_from_file_to_device))
            transferJob = GlobalScope.launch(Dispatchers.IO, block = FragmentPagePresenterOnFileOpenedClosure1x1(this, uri))
        }
    }

    override fun onFullUploadFromDbToDevice() {
        view.openConfirmDialog(context.getString(R.string.are_you_sure)) {
            view.launchProgressDialog(context.getString(R.string.transfer_from_db_to_device))
            transferJob = GlobalScope.launch(Dispatchers.IO, block = FragmentPagePresenterOnFullUploadFromDbToDeviceClosure1x1(this))
        }
    }

    /**
     * Collects fields depth first: this parent's fields, then each version-matching child
     * configuration's subtree, hidden configurations included. Types 8 and 81 are left out.
     * checkVersion is called even when the version is -1.
     */
    internal fun getAllFields(did: Int, parentID: Int, version: Int, includeReadonly: Boolean): List<Field> {
        val result = ArrayList<Field>()
        result.addAll(fieldDao.getConfigurationsFields(parentID)
            .filter { !listOf(8, 81).contains(it.type) }
            .filter { it.checkVersion(version) }
            .filter { !includeReadonly || !it.isReadonly })
        val configurations = fieldDao.getAllConfiguration(did, parentID)
        if (configurations.isNotEmpty()) {
            for (configuration in configurations) {
                if (configuration.checkVersion(version)) {
                    result.addAll(getAllFields(did, configuration.id, version, includeReadonly))
                }
            }
        }
        return result
    }

    internal fun getVersion(usbClient: UsbClient): Int {
        // Sends "1301?" first, then reads up to 64 bytes with a 500 timeout argument and discards
        // them, so that reply is not taken as the answer to the version query.
        usbClient.request("1301?")
        // read recivied data if exists (from the buffer)
        usbClient.port?.read(ByteArray(64), 500)
        val response = usbClient.request("9901?")
        val map = Parser.Tools.split(response)

        // A reply without the "9901" key gives -1.
        val version = if (map.containsKey("9901")) {
            Utils.verToInt(map["9901"])
        } else {
            -1
        }
        Timber.i("Device version: $response -> $version")
        return version
    }

    internal fun shouldIgnoreResponse(request: String): Boolean {
        // Replies are not checked for blank requests, for requests whose second character is '3',
        // or for requests starting with "temp" or "hum" in any case.
        return request.isBlank() || request[1] == '3' || request.lowercase().startsWith("temp") || request.lowercase().startsWith("hum")
    }

    internal fun shouldSkip(request: String): Boolean {
        // Comment lines starting with "//" and the file trailer are never sent to the device.
        return request.startsWith("//")
                || request.trim() == "File End"
    }

    /**
     * Null when the service is unbound or the device has no communicator or USB connection. Throws
     * if no device is loaded.
     */
    internal val usbClient
        get() = commService?.getCommunicatorForDevice(device!!.id)?.usbConn?.client

    /**
     * Needs a loaded device. It looks up the device type by the device's idDeviceType.
     */
    fun getDeviceModel() = deviceDao.getDeviceType(device!!.idDeviceType).deviceType.name
}
