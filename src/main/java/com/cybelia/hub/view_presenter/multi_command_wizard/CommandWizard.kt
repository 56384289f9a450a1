/*
 * Builds device commands in a bottom sheet by walking a tree of chip rows: picking a chip either
 * opens the next row of choices or appends that branch's form. Rows and the form are stacked in
 * formsL, and a chip at level L always sits in the row at index L-1. On save, the checked
 * top-level chip's output becomes a command string. When a field is attached, that string is
 * merged into the field's nlcCache, checked against the field's byte limit, and handed to the save
 * listener. Callers create the sheet through getInstance, then call forField and listener before
 * showing it.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cybelia.hub.R
import com.cybelia.hub.app.LocalContext
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.database.DeviceDao
import com.cybelia.hub.models.Field
import com.cybelia.hub.models.LS
import com.cybelia.hub.models.NLC
import com.cybelia.hub.models.WizardChipItem
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.utils.Utils
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormCall
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormCustom
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormEnableUnit
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormNotification
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormOutput
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormSMS
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormScenario
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormSensorVoltageLimit
import com.cybelia.hub.view_presenter.multi_command_wizard.forms.FormUnitDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommandWizard() : BottomSheetDialogFragment() {

    /**
     * Set only by the secondary constructor. A sheet built with the no-arg constructor also has no
     * listener, so onViewCreated returns before it reads these.
     */
    lateinit var sharedPref: SharedPref
    lateinit var fieldDao: DFieldDao
    lateinit var deviceDao: DeviceDao

    // the system restores a shown wizard through the constructor above, without these and the caller's field and listener: it closes
    constructor(sharedPref: SharedPref, fieldDao: DFieldDao, deviceDao: DeviceDao) : this() {
        this.sharedPref = sharedPref
        this.fieldDao = fieldDao
        this.deviceDao = deviceDao
    }

    /**
     * Holds the stacked chip rows, with the open form as the last child; ButterKnife fills it in
     * onCreateView.
     */
    @BindView(R.id.forms_linearlayout)
    lateinit var formsL: LinearLayout

    /**
     * When null, onViewCreated dismisses the sheet at once, so nothing is built or saved.
     */
    var wizardSaveListener: OnMultiCommandWizardSaveListener? = null
    /**
     * Null means a save produces one command. When set, its nlcCache is edited in place and every
     * cached command is joined into the saved string.
     */
    var field: Field? = null
    /**
     * This and the three counts below stay 0 until onViewCreated reads them from shared
     * preferences and the DAOs.
     */
    var deviceId = 0
    var relayCount = 0
    var digitalInputCount = 0
    var analogInput = 0
    /**
     * -1 means a new command is appended. An index replaces that nlcCache entry and also makes
     * getNlcEditTarget preselect the chips of the existing command.
     */
    var editingCommandIndex: Int = -1
    /**
     * Cached by getNlcEditTarget after the first decode, so later calls do not decode again.
     */
    var nlcCommandEditTarget: NlcCommand? = null


    /**
     * Kept as its own property because getNlcEditTarget takes the scenario list for decoding from
     * this item's form; the same instance also appears in commands.
     */
    val scenarioCommand = WizardChipItem(
            107, arrayOf(
            LS("fa", "سناریو"),
            LS("en", "Scenario")
    ), form = FormScenario(this)
    )

    /**
     * The chip tree, in display order. An id only has to differ from its siblings, because edit
     * targets are matched one level at a time, so ON/OFF/Toggle/Set all reuse the same ids under
     * each branch. Every leaf gets its own form instance bound to this wizard.
     */
    val commands = listOf(

            WizardChipItem(100, arrayOf(
                    LS("fa", "کنترل خروجی"),
                    LS("en", "Control output")
            ), listOf(
                    WizardChipItem(3, arrayOf(
                            LS("fa", "روشن"),
                            LS("en", "ON")
                    ), form = FormOutput(this)),
                    WizardChipItem(4, arrayOf(
                            LS("fa", "خاموش"),
                            LS("en", "OFF")
                    ), form = FormOutput(this)),
                    WizardChipItem(2, arrayOf(
                            LS("fa", "معکوس"),
                            LS("en", "Toggle")
                    ), form = FormOutput(this)),
                    WizardChipItem(1, arrayOf(
                            LS("fa", "کنترل کامل"),
                            LS("en", "Set all")
                    ), form = FormOutput(this))
            )),

            WizardChipItem(101, arrayOf(
                    LS("fa", "فعال، غیرفعال بخش"),
                    LS("en", "Control enable")
            ), listOf(

                    WizardChipItem(5, arrayOf(
                            LS("fa", "خروجی"),
                            LS("en", "Relays")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(6, arrayOf(
                            LS("fa", "ورودی دیجیتال"),
                            LS("en", "Digital input")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(7, arrayOf(
                            LS("fa", "ورودی آنالوگ"),
                            LS("en", "Analog input")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(8, arrayOf(
                            LS("fa", "ریموت"),
                            LS("en", "Remote")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(9, arrayOf(
                            LS("fa", "شرط سنسور"),
                            LS("en", "Sensor rule")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(10, arrayOf(
                            LS("fa", "برنامه ریزی"),
                            LS("en", "Schedule")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    )),
                    WizardChipItem(11, arrayOf(
                            LS("fa", "سناریو"),
                            LS("en", "Scenario")
                    ), listOf(
                            WizardChipItem(3, arrayOf(
                                    LS("fa", "روشن"),
                                    LS("en", "ON")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(4, arrayOf(
                                    LS("fa", "خاموش"),
                                    LS("en", "OFF")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(2, arrayOf(
                                    LS("fa", "معکوس"),
                                    LS("en", "Toggle")
                            ), form = FormEnableUnit(this)),
                            WizardChipItem(1, arrayOf(
                                    LS("fa", "کنترل کامل"),
                                    LS("en", "Set all")
                            ), form = FormEnableUnit(this))
                    ))
            )),

            WizardChipItem(102, arrayOf(
                    LS("fa", "تنظیم تاخیر بخش"),
                    LS("en", "Unit delay")
            ), listOf(
                    WizardChipItem(5, arrayOf(
                            LS("fa", "خروجی"),
                            LS("en", "Relays")
                    ), form = FormUnitDelay(this)),
                    WizardChipItem(6, arrayOf(
                            LS("fa", "ورودی دیجیتال"),
                            LS("en", "Digital input")
                    ), form = FormUnitDelay(this)),
                    WizardChipItem(7, arrayOf(
                            LS("fa", "ورودی آنالوگ"),
                            LS("en", "Analog input")
                    ), form = FormUnitDelay(this)),
                    WizardChipItem(9, arrayOf(
                            LS("fa", "شرط سنسور"),
                            LS("en", "Sensor rule")
                    ), form = FormUnitDelay(this)),
                    WizardChipItem(11, arrayOf(
                            LS("fa", "سناریو"),
                            LS("en", "Scenario")
                    ), form = FormUnitDelay(this))
            )),

            WizardChipItem(103, arrayOf(
                    LS("fa", "تنظیم حد ولتاژ"),
                    LS("en", "Voltage limit")
            ), listOf(
                    WizardChipItem(12, arrayOf(
                            LS("fa", "حداقل"),
                            LS("en", "Minimum")
                    ), form = FormSensorVoltageLimit(this)),
                    WizardChipItem(13, arrayOf(
                            LS("fa", "حداکثر"),
                            LS("en", "Maximum")
                    ), form = FormSensorVoltageLimit(this))
            )),

            WizardChipItem(104, arrayOf(
                    LS("fa", "تنظیم حد سنسور"),
                    LS("en", "Sensor limit")
            ), listOf(
                    WizardChipItem(12, arrayOf(
                            LS("fa", "حداقل"),
                            LS("en", "Minimum")
                    ), form = FormSensorVoltageLimit(this)),
                    WizardChipItem(13, arrayOf(
                            LS("fa", "حداکثر"),
                            LS("en", "Maximum")
                    ), form = FormSensorVoltageLimit(this))
            )),

            WizardChipItem(105, arrayOf(
                    LS("fa", "اطلاع رسانی"),
                    LS("en", "Notify")
            ), listOf(
                    WizardChipItem(14, arrayOf(
                            LS("fa", "پیامک"),
                            LS("en", "SMS")
                    ), form = FormSMS(this)),
                    WizardChipItem(15, arrayOf(
                            LS("fa", "تماس"),
                            LS("en", "Call")
                    ), form = FormCall(this)),
                    WizardChipItem(16, arrayOf(
                            LS("fa", "نوتیفیکیشن"),
                            LS("en", "Notification")
                    ), form = FormNotification(this))
            )),


            scenarioCommand,

            WizardChipItem(106, arrayOf(
                    LS("fa", "دستور سفارشی"),
                    LS("en", "Custom command")
            ), form = FormCustom(this))

    )

    /**
     * With no field, returns just nlc.command. With a field, it first changes nlcCache and then
     * joins all entries with ";". For example, with cache [a, b] and editingCommandIndex 1, new
     * command c gives [a, c] and "a;c". With index -1 it gives [a, b, c] and "a;b;c". The cache
     * change happens before any length check, so onSaveClick keeps a copy to restore from.
     */
    private fun getOutputCommandValue(nlc: NLC): String {
        var commandVal = ""
        if (field == null) {
            commandVal = nlc.command
        } else {
            if (editingCommandIndex > -1) {
                field!!.nlcCache[editingCommandIndex] = nlc
            } else {
                field!!.nlcCache.add(nlc)
            }
            val collect = StringBuilder()
            for (i in field!!.nlcCache) {
                if (collect.isNotEmpty()) collect.append(";")
                collect.append(i.command)
            }
            commandVal = collect.toString()
        }
        return commandVal
    }

    /**
     * Looks in the top row (index 0) for the checked chip and asks that item for the form view,
     * passing the selected leaf's nlcCommand. The view is appended after all current rows. It
     * returns quietly if row 0 has no chip group, no chip is checked, or getView gives null.
     */
    fun addForm(nlcCommand: NlcCommand?) {
        val formContainer = formsL.getChildAt(0).findViewById<ChipGroup>(R.id.command_chip_holder) ?: return
        for (ind in 0 until formContainer.childCount) {
            val chip = formContainer.getChildAt(ind) as Chip
            if (chip.isChecked) {
                val chipItem = chip.tag as WizardChipItem
                val formView: View? = chipItem.getView(layoutInflater, (formsL), nlcCommand)
                if (formView != null) {
                    formsL.addView(formView)
                }
                break
            }
        }
    }

    /**
     * Finds the checked chip in the top row, calls start() on its item, and stops at the first
     * match.
     */
    private fun callFormStart() {
        val formContainer = formsL.getChildAt(0).findViewById<ChipGroup>(R.id.command_chip_holder) ?: return

        for (ind in 0 until formContainer.childCount) {
            val chip = formContainer.getChildAt(ind) as Chip
            if (chip.isChecked) {
                val chipItem = chip.tag as WizardChipItem
                chipItem.start()
                break
            }
        }
    }

    /**
     * Adds one row of chips for commands. back is the parent item, or null for the top row. Each
     * chip carries its item in tag, which the selection listener, addForm, callFormStart and
     * onSaveClick all read back.
     */
    internal fun addChipList(commands: List<WizardChipItem>, back: WizardChipItem? = null) {

        // The top row is level 1; a row opened from a level-1 item is level 2, and so on.
        val level = (back?.formLevel ?: 0) + 1

        val view: View = layoutInflater.inflate(R.layout.command_wizard_chip_list, formsL, false)
        val formContainer: ChipGroup = view.findViewById(R.id.command_chip_holder)

        val title: TextView = view.findViewById(R.id.chip_list_title_tv)

        // Only the first match is used: once set, later items are neither matched nor given the
        // edit target.
        var selectDefaultChild = -1
        for ((i, item) in commands.withIndex()) {
            item.formLevel = level
            val formView: Chip = layoutInflater.inflate(R.layout.chip_nlc_command_button, view as ViewGroup, false) as Chip
            // An already checked chip consumes its touches, so it cannot be unchecked
            formView.setOnTouchListener { _, _ ->
                formView.isChecked
            }
            formView.text = item.getTitle(LocalContext.getInstance().locale)
            formView.tag = item
            formContainer.addView(formView)
            if (selectDefaultChild == -1) {
                // A choice remembered in the parent, set by performChipSelect, wins over the edit
                // target. This keeps a child row's selection when it is rebuilt after the parent
                // chip is picked again.
                if (back != null && back.selectedChild > -1) {
                    selectDefaultChild = back.selectedChild
                } else {

                    // With nothing to edit, this item is skipped for matching only; its chip has
                    // already been added.
                    val editTarget = getNlcEditTarget() ?: continue
                    // Row level 1 compares against type index 0, level 2 against index 1, and so
                    // on down the decoded command.
                    val editTargetAtLevel = editTarget.getTypeAt(level - 1)

                    if (editTargetAtLevel == item.id) {
                        item.passEditTarget(editTarget)
                        selectDefaultChild = i
                    }
                }
            }
        }
        // The row must be in formsL before performChipSelect runs. That call trims formsL to
        // `level` children, which keeps this row at index level-1 and puts any child row after it.
        formsL.addView(view)
        if (back != null) {
            // Only nested rows get their parent's title; the top row keeps the title from the
            // layout.
            title.text = back.getTitle(LocalContext.getInstance().locale)
        }
        // The default chip is checked before the listener is attached, so the listener does not
        // fire here and performChipSelect is called directly to open the next row or form.
        if (selectDefaultChild > -1) {
            val childChip = formContainer.getChildAt(selectDefaultChild) as Chip
            childChip.isChecked = true
            performChipSelect(selectDefaultChild, commands[selectDefaultChild], back)
        }
        // checkedId is ignored; the group is scanned for the checked chip. If none is checked,
        // nothing changes.
        formContainer.setOnCheckedChangeListener { group, checkedId ->
            var i = 0
            while (i < group.childCount) {
                val chip = group.getChildAt(i) as Chip
                if (chip.isChecked) {
                    val chipItem = chip.tag as WizardChipItem
                    performChipSelect(i, chipItem, back)
                    break
                }
                i++
            }
        }
    }

    /**
     * Drops every row and form and rebuilds from the top level. Items keep their selectedChild, so
     * earlier choices are restored as the rows reopen.
     */
    fun refreshCommands(commands: List<WizardChipItem>) {
        formsL.removeAllViews()
        addChipList(commands)
    }

    /**
     * Chained before showing; the given field's nlcCache is changed in place on save.
     */
    fun forField(field: Field): CommandWizard {
        this.field = field
        return this
    }

    /**
     * Must be called before the view is created, or the sheet closes itself.
     */
    fun listener(listener: OnMultiCommandWizardSaveListener): CommandWizard {
        this.wizardSaveListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.SheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.command_wizard, container, false)
        // Binds formsL and the @OnClick handlers; onViewCreated and every row method depend on
        // formsL being bound here.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here also keeps the code away from sharedPref and the DAOs, which are not set
        // when the sheet comes from the no-arg constructor.
        if (wizardSaveListener == null) {
            dismiss()
            return
        }
        this.deviceId = sharedPref.lastSelectedDeviceId
        val device = deviceDao.getById(this.deviceId)
        // If the DAO reports 0 for this device type's getExtendCount, relays are counted from the
        // device's fields; otherwise the device's outputCount is used.
        this.relayCount = if (deviceDao.getExtendCount(device.idDeviceType) == 0) { fieldDao.getDeviceRelayCount(this.deviceId) }
        else { device.outputCount }
        // These DAO reads run on the calling thread before the coroutine starts.
        this.digitalInputCount = fieldDao.getDeviceDigitalInputCount(this.deviceId)
        this.analogInput = fieldDao.getDeviceAdcCount(this.deviceId)

        // Background preparation first, then the UI work on the main thread
        GlobalScope.launch {
            // withContext suspends, so the Main step starts only after the Default step returns.
            withContext(Dispatchers.Default, CommandWizardOnViewCreatedClosure1x1(this@CommandWizard))
            withContext(Dispatchers.Main, CommandWizardOnViewCreatedClosure1x2(this@CommandWizard))
        }

    }

    /**
     * Stores i as the parent's selected index, removes every row or form past this item's own row,
     * then opens either its child row or its form. Example: formsL holds rows 0 and 1 and a form
     * at 2. Picking a level-1 chip removes indices 2 and 1 and then appends the new row. An item
     * with neither children nor a form only trims.
     */
    fun performChipSelect(i: Int, chipItem: WizardChipItem, back: WizardChipItem?) {

        back?.selectedChild = i

        val level = chipItem.formLevel

        val formsCount = formsL.childCount
        // Runs from the end so the remaining indices stay valid. If formsL already has `level`
        // children or fewer, the loop does nothing.
        for (j in (formsCount - 1) downTo level) {

            formsL.removeViewAt(j)
        }

        if (chipItem.child != null && chipItem.child!!.isNotEmpty()) {
            // Children win over a form when both are set.
            addChipList(chipItem.child as List<WizardChipItem>, chipItem)
        } else if (chipItem.form != null)
            addForm(chipItem.nlcCommand)
    }

    /**
     * When editing an in-range nlcCache entry, decodes its command string once and keeps only the
     * first decoded command. It returns null when adding a new command or when no field is
     * attached.
     */
    fun getNlcEditTarget(): NlcCommand? {
        if (nlcCommandEditTarget == null && field != null && field!!.nlcCache.size > editingCommandIndex && editingCommandIndex > -1) {
            val nlcCommand = field!!.nlcCache[editingCommandIndex]
            val cmd = nlcCommand.command
            // Decoding needs the scenario list held by the scenario form, which is why
            // scenarioCommand is kept as a property.
            val nlcs = NlcParser.decode(cmd, (scenarioCommand.form as FormScenario).scenarios)
            nlcCommandEditTarget = nlcs[0]
        }
        return nlcCommandEditTarget
    }

    @OnClick(R.id.close_btn)
    fun onCloseClick() {
        this.dismiss()
    }

    @OnClick(R.id.save_btn)
    fun onSaveBtn() {
        onSaveClick()
    }

    /**
     * Uses only the checked chip in the top row and its getOutput(). With no listener, no checked
     * chip, or a null output, nothing is saved, but the sheet is still dismissed.
     */
    fun onSaveClick() {
        var commandVal: String

        if (wizardSaveListener != null) {
            val formContainer: ChipGroup? = formsL.getChildAt(0).findViewById<ChipGroup>(R.id.command_chip_holder)
            if (formContainer != null) {
                for (i in 0 until formContainer.childCount) {
                    val chip = formContainer.getChildAt(i) as Chip
                    if (chip.isChecked) {
                        val chipItem = chip.tag as WizardChipItem

                        if (chipItem.getOutput() != null) {

                            // Copy taken before getOutputCommandValue changes the cache, so a
                            // rejected save can undo the change.
                            val previousCache = field?.nlcCache?.toList()
                            commandVal = getOutputCommandValue(chipItem.getOutput()!!)

                            if (field != null) {
                                // The joined string is measured in bytes and must be at most max -
                                // 1. For example, with max 160, 159 bytes passes and 160 is
                                // rejected.
                                val commandLength = Utils.byteCount(commandVal)
                                if (commandLength > field!!.max - 1) {
                                    // Restores the cache, shows a toast, and returns without
                                    // dismissing, so the user can change the command and save
                                    // again.
                                    field!!.nlcCache.clear()
                                    field!!.nlcCache.addAll(previousCache!!)
                                    Toast.makeText(formContainer.context, R.string.Command_length_long, Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                            // The listener gets either the single command or the full ";"-joined
                            // list for the field.
                            wizardSaveListener!!.onSave(commandVal)
                        }
                        // Stops at the first checked chip even when it has no output.
                        break
                    }
                }
            }
        }

        // Also reached after a successful save and whenever nothing was saved; only the too-long
        // case above skips it.
        this.dismiss()
    }

    companion object {
        /**
         * Same as the secondary constructor; callers still need forField and listener before
         * showing the sheet.
         */
        fun getInstance(sharedPref: SharedPref, fieldDao: DFieldDao, deviceDao: DeviceDao): CommandWizard {
            return CommandWizard(sharedPref, fieldDao, deviceDao)
        }
    }
}
