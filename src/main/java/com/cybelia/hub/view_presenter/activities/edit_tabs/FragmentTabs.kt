/*
 * Shows the tabs list in a RecyclerView and passes user actions to an injected
 * FragmentTabsPresenter, which answers through the FragmentTabsInterface methods at the end to
 * navigate, change rows or open dialogs. onCreateView binds the views. onViewCreated then builds
 * the Dagger component, injects the fields, and wires the adapter, click listener and drag helper
 * before it calls presenter.onCreate. Dragging reorders rows: each step swaps adapter items, and
 * the presenter hears once when the drag ends. The create and edit screens receive the last
 * selected device id.
 */
package com.cybelia.hub.view_presenter.activities.edit_tabs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.cybelia.hub.R
import com.cybelia.hub.app.DigihubApplication
import com.cybelia.hub.components.DaggerFragmentComponent
import com.cybelia.hub.models.Tab
import com.cybelia.hub.modules.FragmentModule
import com.cybelia.hub.shared_preferences.SharedPref
import com.cybelia.hub.utils.Utils
import com.cybelia.hub.utils.VerticalSpacer
import com.cybelia.hub.view_presenter.activities.create_edit_tab.ActivityCreateEditTab
import com.cybelia.hub.view_presenter.adapteres.AdapterTabs
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation
import com.cybelia.hub.view_presenter.dialog.DialogValue
import javax.inject.Inject

class FragmentTabs : Fragment(), FragmentTabsInterface {

    @BindView(R.id.create_btn)
    lateinit var newtabBtn: ImageButton

    @BindView(R.id.tabs_rv)
    lateinit var tabsRv: RecyclerView

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var adapterTabs: AdapterTabs

    @Inject
    lateinit var presenter: FragmentTabsPresenter

    @Inject
    lateinit var sharedPref: SharedPref

    @OnClick(R.id.back_btn)
    fun onBackClick() {
        // Going through the dispatcher lets registered back callbacks run; nothing happens once
        // the fragment is detached and activity is null.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    @OnClick(R.id.create_btn)
    fun onCreateClick() {
        gotoCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null parent, layout_ attributes on the layout's root are not applied.
        val rootView = inflater.inflate(R.layout.fragment_tabs, null)
        ButterKnife.bind(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newtabBtn.visibility = View.VISIBLE


        // The @Inject fields are set only by inject(this) below, so presenter, adapter, layout
        // manager and SharedPref cannot be used before it.
        val fragmentComponent = DaggerFragmentComponent.builder()
            .applicationComponent(DigihubApplication.getApplicationComponent(context))
            .fragmentModule(FragmentModule(this))
            .build()
        fragmentComponent.inject(this)
        // Spacing is given in dp and converted to pixels so it scales with screen density.
        tabsRv.addItemDecoration(
            VerticalSpacer(
                Utils.dipsToPixels(context, 8),
                Utils.dipsToPixels(context, 80)
            )
        )
        tabsRv.layoutManager = linearLayoutManager
        tabsRv.adapter = adapterTabs


        // With change animations off, updateItemAt rebinds a row in place instead of cross-fading
        // two views.
        val animator: RecyclerView.ItemAnimator? = tabsRv.itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false

        adapterTabs.setOnTabClickListener(presenter)

        // Drag is allowed in all four directions; the swipe flags are 0, so onSwiped is never
        // triggered.
        val itemTouchHelper =
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.START or ItemTouchHelper.END or ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0
            ) {

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // Called at each step of a drag; dragging a row from 0 to 2 calls swapItems(0,1)
                // then swapItems(1,2), and returning true confirms the move was applied.
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    (recyclerView.adapter as AdapterTabs?)!!.swapItems(
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                    return true
                }

                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    super.onSelectedChanged(viewHolder, actionState)
                }

                // Runs when the dragged row is released, so the presenter is told once per drag,
                // after all swaps.
                override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                    super.clearView(recyclerView, viewHolder)
                    presenter.onDropped()
                }
            })
        itemTouchHelper.attachToRecyclerView(tabsRv)

        // Called last, once the adapter, click listener and drag helper are in place.
        presenter.onCreate()
    }


    /**
     * FragmentTabsInterface
     */

    override fun gotoCreate() {
        // Unlike gotoEdit, this sets no id_tab extra.
        val intent = Intent(requireActivity(), ActivityCreateEditTab::class.java)
        intent.putExtra("id_device", sharedPref.lastSelectedDeviceId)
        startActivity(intent)
    }

    override fun gotoEdit(id: Int) {
        val intent = Intent(requireActivity(), ActivityCreateEditTab::class.java)
        intent.putExtra("id_tab", id)
        intent.putExtra("id_device", sharedPref.lastSelectedDeviceId)
        startActivity(intent)
    }

    override fun updateItemAt(position: Int, tab: Tab?) {
        adapterTabs.updateItemAt(position, tab)
    }

    override fun deleteItemAt(position: Int) {
        adapterTabs.deleteItemAt(position)
    }

    /**
     * The dialog is dismissed before the name is passed on. It is shown through
     * childFragmentManager, so it belongs to this fragment.
     */
    override fun askAName(oldName: String?, saveListener: DialogValue.OnSaveListener) {
        val dialogValue = DialogValue(oldName)
        dialogValue
            .setOnSaveListener { name: String? ->
                dialogValue.dismiss()
                saveListener.onSaveClick(name)
            }
            .show(childFragmentManager, "dialog_value")
    }

    override fun askYesNoQuestion(string: String?, click: DialogConfirmation.OnYesClick?) {
        DialogConfirmation().setMessage(string).setOnConfirmationClick(click).show(
            childFragmentManager,
            "yes_no_question"
        )
    }

    /**
     * Replaces the adapter's whole data set with the given list.
     */
    override fun showTabs(tabs: List<Tab?>?) {
        adapterTabs.setDataSet(tabs)
    }
}
