/*
 * Shows the sensors and analog inputs (ADCs) of the last selected device as chips in a bottom
 * sheet, and reports a single pick through a listener. The caller builds the sheet with
 * newInstance, passing the items it has already chosen. onCreate injects dependencies, reads the
 * device id from shared preferences and unpacks those lists from the arguments. onViewCreated
 * subscribes to two DAO streams on the io scheduler and fills each chip group on the main thread
 * whenever a stream emits. Checking a chip that is not already chosen notifies the listener set
 * through setListener and dismisses the sheet, and onDestroyView clears the subscriptions.
 */
package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.components.DaggerDialogComponent
import com.cybelia.hub.database.DFieldDao
import com.cybelia.hub.databinding.BottomSheetSensorSelectionBinding
import com.cybelia.hub.databinding.ChipChoiceBinding
import com.cybelia.hub.models.DAdc
import com.cybelia.hub.models.DSensor
import com.cybelia.hub.modules.DialogModule
import com.cybelia.hub.scopes.DialogScope
import com.cybelia.hub.shared_preferences.SharedPref
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@DialogScope
class SensorSelectionBottomSheet : BottomSheetDialogFragment() {

    
    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var fieldDao: DFieldDao
    @Inject lateinit var disposable: CompositeDisposable

    private var _binding: BottomSheetSensorSelectionBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var listener: SensorSelectionListener? = null
    /**
     * -1 means no device is known, and loadSensorsAndAdcs then queries nothing.
     */
    private var deviceId: Int = -1
    private var selectedSensors: List<DSensor> = emptyList()
    private var selectedAdcs: List<DAdc> = emptyList()

    interface SensorSelectionListener {
        fun onSensorSelected(sensor: DSensor?)
        fun onAdcSelected(adc: DAdc?)
    }

    companion object {
        const val TAG = "SensorSelectionBottomSheet"
        private const val ARG_SELECTED_SENSORS = "selected_sensors"
        private const val ARG_SELECTED_ADCS = "selected_adcs"

        fun newInstance(
            selectedSensors: List<DSensor>,
            selectedAdcs: List<DAdc>
        ): SensorSelectionBottomSheet {
            // Both lists are copied into ArrayList because putSerializable needs a Serializable
            // value and a plain List type does not guarantee one.
            return SensorSelectionBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SELECTED_SENSORS, ArrayList(selectedSensors))
                    putSerializable(ARG_SELECTED_ADCS, ArrayList(selectedAdcs))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.SheetDialog)

        // Injection has to run before the next statements, since reading the lateinit sharedPref
        // before it is set throws.
        DaggerDialogComponent.builder()
            .applicationComponent(DigihubApplication.getApplicationComponent(requireContext()))
            .dialogModule(DialogModule(this))
            .build()
            .inject(this)

        // Get device ID
        deviceId = sharedPref.lastSelectedDeviceId

        // Get selected sensors and ADCs
        arguments?.let { args ->
            @Suppress("UNCHECKED_CAST")
            selectedSensors = (args.getSerializable(ARG_SELECTED_SENSORS) as? ArrayList<DSensor>)
                ?: emptyList()
            // The safe cast turns a missing or differently typed argument into an empty list, so
            // every chip then starts unchecked and enabled.
            @Suppress("UNCHECKED_CAST")
            selectedAdcs = (args.getSerializable(ARG_SELECTED_ADCS) as? ArrayList<DAdc>)
                ?: emptyList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetSensorSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops DAO callbacks from reaching the binding after it is nulled on the
        // next line; clear, unlike dispose, leaves the container usable if a new view is created.
        disposable.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCloseButton()
        loadSensorsAndAdcs()
    }

    private fun setupCloseButton() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun loadSensorsAndAdcs() {
        if (deviceId == -1) return

        disposable.add(
            fieldDao.getDeviceSensorsFlow(deviceId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sensors ->
                        if (sensors.isNotEmpty()) {
                            // The stream can emit more than once, so the old chips are removed
                            // first; without this each emission would append a duplicate set.
                            binding.sensorChipGroup.removeAllViews()
                            for (sensor in sensors) {
                                val chip = createChip(binding.sensorChipGroup, sensor.name.get())
                                // Sensors are matched by idName; if a sensor with the same idName
                                // was passed in, its chip shows checked and disabled so it cannot
                                // be picked twice.
                                val alreadySelected = selectedSensors.any { it.idName == sensor.idName }
                                chip.isChecked = alreadySelected
                                chip.isEnabled = !alreadySelected
                                // The listener is attached after isChecked is set, so the initial
                                // check of an already selected chip does not fire a selection.
                                chip.setOnCheckedChangeListener { _, isChecked ->
                                    if (isChecked) {
                                        listener?.onSensorSelected(sensor)
                                        dismiss()
                                    }
                                }
                                binding.sensorChipGroup.addView(chip)
                            }
                        } else {
                            // An empty list hides both the group and its title.
                            binding.sensorChipGroup.visibility = View.GONE
                            binding.sensorsTitle.visibility = View.GONE
                        }
                    },
                    { it.printStackTrace() }
                )
        )

        disposable.add(
            fieldDao.getAdcsFlow(deviceId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { adcs ->
                        if (adcs.isNotEmpty()) {
                            binding.analogChipGroup.removeAllViews()
                            for (adc in adcs) {
                                val chip = createChip(binding.analogChipGroup, adc.name.get())
                                // ADCs are matched by id, not idName as with sensors.
                                val alreadySelected = selectedAdcs.any { it.id == adc.id }
                                chip.isChecked = alreadySelected
                                chip.isEnabled = !alreadySelected
                                chip.setOnCheckedChangeListener { _, isChecked ->
                                    if (isChecked) {
                                        // With no listener set, the pick only closes the sheet.
                                        listener?.onAdcSelected(adc)
                                        dismiss()
                                    }
                                }
                                binding.analogChipGroup.addView(chip)
                            }
                        } else {
                            binding.analogChipGroup.visibility = View.GONE
                            binding.analogTitle.visibility = View.GONE
                        }
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun createChip(parent: ChipGroup, text: String): Chip {
        // The local binding shadows the fragment's own binding; parent supplies layout params, and
        // false leaves the adding to the caller.
        val binding = ChipChoiceBinding.inflate(layoutInflater, parent, false)
        val chip = binding.root

        chip.text = text
        chip.typeface = ResourcesCompat.getFont(chip.context, R.font.eng)

        return chip
    }

    fun setListener(listener: SensorSelectionListener) {
        this.listener = listener
    }
}
