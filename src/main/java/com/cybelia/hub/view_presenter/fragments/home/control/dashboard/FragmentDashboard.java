/*
 * Shows a device tab's custom commands in a two-column grid that the user can reorder by
 * long-press drag while the adapter's drag mode is on. After the views are bound and the
 * dependencies injected, onViewCreated sets the spacing, turns off change animations, attaches an
 * ItemTouchHelper that swaps items while dragging, and gives the adapter the presenter's click
 * listener. The presenter drives the screen through the view contract: it sets or trims the
 * command list, asks questions, shows option dialogs and opens the widget screen to create or edit
 * a widget. A back press first leaves drag mode.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.CustomCommand;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.TwoColumnSpaceItemDecorator;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.add_widget.ActivityAddWidget;
import com.cybelia.hub.view_presenter.adapteres.custom_commands.AdapterCustomCommands;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogOptions;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentDashboard extends TabFragment implements FragmentDashboardInterface, FragmentBackPress {

    @Inject FragmentDashboardPresenter presenter;

    /**
     * Set by ButterKnife.bind from the inflated layout's rv_list view.
     */
    @BindView(R.id.rv_list) RecyclerView commandsRv;

    @Inject
    AdapterCustomCommands adapterCustomCommands;
    @Inject
    GridLayoutManager gridLayoutManager;


    @Override
    public void askYesNoQuestion(@NonNull String msg, @NonNull DialogConfirmation.OnYesClick onYesClick) {
        new DialogConfirmation().setMessage(msg).setOnConfirmationClick(onYesClick).show(getChildFragmentManager(), "yes_no_question");
    }

    @Override
    public void editWidget(@NonNull CustomCommand command) {
        // The widget screen gets the edit action, the command's id and the tab's device id as
        // extras.
        Intent i = new Intent(getContext(), ActivityAddWidget.class);
        i.putExtra("action", ActivityAddWidget.ACTION_EDIT_WIDGET);
        i.putExtra("id_command", command.getId());
        i.putExtra("device_id", getDeviceId());

        startActivity(i);
    }

    @Override
    public int getDeviceId() {
        return getTab().getDeviceId();
    }

    @Override
    public int getTabId() {
        // The tab id comes from the same tab object as the device id.
        return getTab().getId();
    }


    @Override
    public void gotoCreateWidget() {
        Intent i = new Intent(getContext(), ActivityAddWidget.class);
        // Creating a widget sends the device id and the tab id instead of a command id.
        i.putExtra("action", ActivityAddWidget.ACTION_CREATE_WIDGET);
        i.putExtra("device_id", getDeviceId());
        i.putExtra("id_tab", getTabId());
        startActivity(i);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true uses up the back press and only turns drag mode off; false lets the
        // caller handle back as usual.
        if (adapterCustomCommands.isDragModeEnabled()) {
            adapterCustomCommands.enableDragMode( false);
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_list, null);
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause and resumed after the fragment's
        // resume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Injection must come before the adapter, layout manager and presenter are used below,
        // since those fields stay null until then.
        DaggerFragmentComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        TwoColumnSpaceItemDecorator spaceItemDecorator = new TwoColumnSpaceItemDecorator()
                .setStart(Utils.dipsToPixels(getContext(), 4))
                .setSide(Utils.dipsToPixels(getContext(), 4))
                .setGap(Utils.dipsToPixels(getContext(), 8))
                .setEnd(Utils.dipsToPixels(getContext(), 4));
        commandsRv.addItemDecoration(spaceItemDecorator);
        commandsRv.setLayoutManager(gridLayoutManager);
        commandsRv.setAdapter(adapterCustomCommands);
        adapterCustomCommands.setRecyclerView(commandsRv);

        // The cast assumes the list's item animator is a SimpleItemAnimator. With change
        // animations off, updated items are redrawn in place rather than cross-faded.
        SimpleItemAnimator animator = (SimpleItemAnimator) commandsRv.getItemAnimator();
        animator.setSupportsChangeAnimations(false);

        // The first argument is the drag-direction mask and the second the swipe directions; with
        // 0 swipe directions no swipe ever starts, so items can be moved but not swiped away.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0x33, 0) {

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Returning 0 makes the add-widget cell immovable, so it can never be picked up
                // and dragged.
                if (viewHolder instanceof AdapterCustomCommands.AddWidgetViewHolder) return 0;

                return super.getMovementFlags(recyclerView, viewHolder);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press starts a drag only while the adapter's drag mode is on.
                return adapterCustomCommands.isDragModeEnabled();
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder target) {
                // Swaps by current adapter positions; for example, dragging the item at 2 over the
                // one at 3 swaps them, and returning true tells the helper the move took place so
                // dragging goes on from the new position.
                AdapterCustomCommands adapter = (AdapterCustomCommands) recyclerView.getAdapter();
                adapter.swapItems(from.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(commandsRv);
        // The adapter also keeps the helper it was attached with.
        adapterCustomCommands.setItemTouchHelper(itemTouchHelper);
        // Clicks on commands go to a listener supplied by the presenter rather than being handled
        // in this fragment.
        adapterCustomCommands.setOnClickListener(presenter.getCustomCommandListener());


        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed;
        // each value switches the adapter's glass theme.
        UiState.Companion.getTabHasFullscreenBackground().observe(getViewLifecycleOwner(), aBoolean -> {
            adapterCustomCommands.setGlassThemeEnabled(aBoolean);
        });
        // Called last, so the adapter, drag helper and click listener are all in place before the
        // presenter starts.
        presenter.onCreate();
    }

    @Override
    public void removeWidgetAt(int pos) {
        // Removes by adapter position.
        adapterCustomCommands.removeItemAt(pos);
    }

    @Override
    public void setCustomCommands(@NonNull ArrayList<CustomCommand> commands) {
        // Replaces the adapter's whole data set with the given list.
        adapterCustomCommands.setDataSet(commands);
    }

    @Override
    public void showOptionsToChoose(String[] options, DialogOptions.OnOptionClickedListener l) {
        // Passes -1 on to the three-argument form as the danger index.
        showOptionsToChoose(options, l, -1);
    }

    @Override
    public void showOptionsToChoose(String[] options, DialogOptions.OnOptionClickedListener l, int pos) {
        // The given index is handed to addDangerItem before the dialog is shown.
        new DialogOptions<>(options)
                .setOnOptionClickedListener(l)
                .addDangerItem(pos)
                .show(getChildFragmentManager(), "options");
    }
}
