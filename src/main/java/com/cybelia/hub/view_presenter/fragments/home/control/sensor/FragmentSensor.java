/*
 * Shows the sensors of the current tab's device as a draggable grid and passes user actions to a
 * presenter. onViewCreated binds the list view, injects the presenter, adapter and layout manager,
 * then sets up spacing, drag-to-reorder, the glass theme and click handlers before calling
 * presenter.onCreate. The presenter reaches back through FragmentSensorInterface to fill the list,
 * open charts or ask questions. Resume and pause are forwarded to the presenter, and back press
 * leaves drag mode first.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.sensor;

import android.os.Bundle;
import android.util.Pair;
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
import com.cybelia.hub.models.DSensor;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.TwoColumnSpaceItemDecorator;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.adapteres.AdapterSensors;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogIconNamePicker;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentSensor extends TabFragment implements FragmentSensorInterface, FragmentBackPress {

    @BindView(R.id.rv_list)     RecyclerView sensorRv;
    @Inject     FragmentSensorPresenter presenter;
    @Inject     AdapterSensors adapterSensors;
    @Inject     GridLayoutManager gridLayoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Binding must come first, since sensorRv is null until ButterKnife assigns it.
        ButterKnife.bind(this, v);

        // Injection must run before any use of adapterSensors, gridLayoutManager or presenter,
        // which are null until then.
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);


        // Spacing is given in dp and converted to pixels for the current screen: 4 dp at start,
        // sides and end, 8 dp between columns and rows.
        TwoColumnSpaceItemDecorator sensorDecorator = new TwoColumnSpaceItemDecorator()
                .setStart(Utils.dipsToPixels(getContext(), 4))
                .setSide(Utils.dipsToPixels(getContext(), 4))
                .setGap(Utils.dipsToPixels(getContext(), 8))
                .setEnd(Utils.dipsToPixels(getContext(), 4));
        sensorRv.addItemDecoration(sensorDecorator);
        sensorRv.setLayoutManager(gridLayoutManager);
        sensorRv.setAdapter(adapterSensors);

        // The cast below assumes the RecyclerView still has its default SimpleItemAnimator; any
        // other animator would throw ClassCastException. Turning off change animations stops rows
        // from cross-fading when a single item is rebound.
        adapterSensors.setRecyclerView(sensorRv);
        ((SimpleItemAnimator) sensorRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // All four directions are allowed for dragging, but swipe flags are 0, so swiping is off
        // and onSwiped is never reached.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback =
                new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {

                    @Override
                    public boolean onMove(@androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, @androidx.annotation.NonNull RecyclerView.ViewHolder target) {
                        AdapterSensors adapter = (AdapterSensors) recyclerView.getAdapter();
                        // Each drag step swaps the two positions in the adapter; returning true
                        // tells ItemTouchHelper the move happened, so dragging continues from the
                        // new slot.
                        adapter.swapItems(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                        return true;
                    }

                    @Override
                    public void onSwiped(@androidx.annotation.NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                    }

                    @Override
                    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                        super.onSelectedChanged(viewHolder, actionState);
                    }

                };


        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(sensorRv);

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        UiState.Companion.getTabHasFullscreenBackground().observe(getViewLifecycleOwner(), hasFullscreenBackground ->
            adapterSensors.setGlassThemeEnabled(hasFullscreenBackground));

        setupListener();

        // Called last, after the adapter is attached and listeners are set, so anything the
        // presenter pushes through the view interface reaches a fully set-up list.
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment's own pause, mirroring onResume where it
        // resumes after super.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public int getDeviceId() {
        // Relies on TabFragment having a tab assigned; a null tab here would throw.
        return getTab().getDeviceId();
    }

    public void setupListener(){
        adapterSensors.setOnClickListener(new AdapterSensors.OnClickListener(){
            @Override
            public void onItemClick(final int position, final DSensor sensor) {
                showChart(sensor);
            }

            @Override
            public void onEditClick(final int position, final DSensor sensor) {
                // The dialog opens prefilled with the sensor's current name, icon and visibility.
                DialogIconNamePicker iconNamePicker = new DialogIconNamePicker(sensor.getName().get(), sensor.getIcon(), sensor.isVisible());
                iconNamePicker.setOnSaveListener((name, icon, isVisible) -> {
                    // An empty name is ignored and the dialog stays open with nothing changed.
                    if (name.isEmpty()) return;
                    // The sensor is edited in place, then the presenter is told, then the row is
                    // refreshed, and only then is the dialog closed.
                    sensor.getName().put(name);
                    sensor.setIcon(icon);
                    sensor.setVisible(isVisible);
                    presenter.onEditClick(position, sensor);
                    adapterSensors.setItem(position, sensor);
                    iconNamePicker.dismiss();
                }).show(getChildFragmentManager(), "icon_name_picker");
            }

            @Override
            public void onChartClick(final int position, final DSensor sensor) {
                showChart(sensor);
            }

            @Override
            public void onMoved(final List<Pair<Integer, Integer>> moves) { presenter.onMoved(moves); }
        });
    }

    @Override
    public void setSensors(@NonNull ArrayList<DSensor> sensors) {
        // Replaces the whole data set of the adapter with the given list.
        adapterSensors.setDataSet(sensors);
    }

    @Override
    public void showChart(DSensor sensor) {
        ActivityDialogChart.Companion.launchSensor(requireContext(), sensor);
    }

    @Override
    public void askYesNoQuestion(String message, DialogConfirmation.OnYesClick listener) {
        DialogConfirmation dialog = new DialogConfirmation();
        dialog.setMessage(message)
                .setOnConfirmationClick(listener)
                .show(getChildFragmentManager(), "yes_no_question");
    }

    @Override
    public boolean onBackPressed() {
        // While drag mode is on, back only turns it off and returns true so the host does not
        // handle it; otherwise false lets normal back handling run.
        if (adapterSensors.isDragModeEnabled()) {
            adapterSensors.enableDragMode(false);
            return true;
        }
        return false;
    }
}
