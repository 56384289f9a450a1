/*
 * Shows a bottom sheet where the user picks one of four Google map types or toggles a time label,
 * and reports the choice to a listener. The caller creates it through newInstance with the current
 * type and label state. onCreateView inflates and binds the views, then onViewCreated highlights
 * the current type and wires the handlers. Every tap or checkbox change calls the listener once
 * and then closes the sheet.
 */
package com.cybelia.hub.view_presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cybelia.hub.R

class DialogChooseMap private constructor(
    private val onMapSelectedListener: OnMapSelectedListener?,
    private val currentMapSource: Int,
    private val currentMapType: Int,
    private val showTimeLabel: Boolean
) : BottomSheetDialogFragment() {
    // the system restores a shown sheet through this, without the caller's listener: it closes
    constructor() : this(null, MAP_SOURCE_GOOGLE, 1, false)

    companion object {
        const val MAP_SOURCE_GOOGLE = 1
        const val MAP_SOURCE_NESHAN = 2

        // Lets Java callers write DialogChooseMap.newInstance(...). The defaults give the Google
        // source, type 1 (normal) and a hidden time label.
        @JvmStatic
        fun newInstance(
            listener: OnMapSelectedListener,
            currentSourceId: Int = MAP_SOURCE_GOOGLE,
            currentTypeId: Int = 1,
            showTimeLabel: Boolean = false
        ) = DialogChooseMap(
            listener,
            currentSourceId,
            currentTypeId,
            showTimeLabel
        )
    }

    @BindView(R.id.map_type_normal_btn) lateinit var mapTypeNormalBtn: FrameLayout
    @BindView(R.id.map_type_satellite_btn) lateinit var mapTypeSatelliteBtn: FrameLayout
    @BindView(R.id.map_type_terrain_btn) lateinit var mapTypeTerrainBtn: FrameLayout
    @BindView(R.id.map_type_hybrid_btn) lateinit var mapTypeHybridBtn: FrameLayout
    @BindView(R.id.show_time_label_chb) lateinit var showTimeLabelCh: AppCompatCheckBox

    interface OnMapSelectedListener {
        fun onMapSelected(mapSourceId: Int, mapTypeId: Int)
        fun onShowTimeLabelChanged(isChecked: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.SheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottomsheet_choose_map, container, false)
        // The lateinit fields are filled here, and onViewCreated reads them right after. Without
        // the bind, it would throw UninitializedPropertyAccessException.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The local copy turns the nullable field into a non-null value for the click lambdas. A
        // sheet restored without a listener closes before any views are set up.
        val onMapSelectedListener = onMapSelectedListener ?: return dismiss()
        // Set background for selected map type
        when (currentMapType) {
            // Type ids 1 to 4 match the ids sent by the handlers below. Any other value highlights
            // no tile. Child 0 of each frame is the tile that gets the border.
            1 -> mapTypeNormalBtn.getChildAt(0).setBackgroundResource(R.drawable.round_border_blue_v2)
            2 -> mapTypeSatelliteBtn.getChildAt(0).setBackgroundResource(R.drawable.round_border_blue_v2)
            3 -> mapTypeTerrainBtn.getChildAt(0).setBackgroundResource(R.drawable.round_border_blue_v2)
            4 -> mapTypeHybridBtn.getChildAt(0).setBackgroundResource(R.drawable.round_border_blue_v2)
        }
        // For example, tapping this tile sends (1, 1), which is the Google source and the normal
        // type.
        mapTypeNormalBtn.setOnClickListener {
            onMapSelectedListener.onMapSelected(MAP_SOURCE_GOOGLE, 1) // Google Maps normal
            dismiss()
        }
        mapTypeSatelliteBtn.setOnClickListener {
            onMapSelectedListener.onMapSelected(MAP_SOURCE_GOOGLE, 2) // Google Maps satellite
            dismiss()
        }
        mapTypeTerrainBtn.setOnClickListener {
            onMapSelectedListener.onMapSelected(MAP_SOURCE_GOOGLE, 3) // Google Maps terrain
            dismiss()
        }
        mapTypeHybridBtn.setOnClickListener {
            onMapSelectedListener.onMapSelected(MAP_SOURCE_GOOGLE, 4) // Google Maps hybrid
            dismiss()
        }
        // Setup time label checkbox
        showTimeLabelCh.isChecked = showTimeLabel
        // The saved state is set before this listener is attached. Restoring it therefore neither
        // notifies the listener nor dismisses the sheet.
        showTimeLabelCh.setOnCheckedChangeListener { _, isChecked ->
            onMapSelectedListener.onShowTimeLabelChanged(isChecked)
            dismiss()
        }
    }
}
