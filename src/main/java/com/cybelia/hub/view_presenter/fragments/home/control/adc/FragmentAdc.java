/*
 * Shows a device tab's ADC items in a two-column grid and lets the user open an item's chart or
 * edit its name, icon and visibility. onViewCreated binds the views first, then fills the
 * presenter, adapter and layout manager by injection, and only then wires the list, so the order
 * of its steps matters. Lifecycle events go to the presenter, which sends the item list back
 * through setAdcs. Edits go to the presenter and are copied into the adapter. A back press first
 * leaves the adapter's drag mode.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.adc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.DAdc;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.TwoColumnSpaceItemDecorator;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.activities.chart.ActivityDialogChart;
import com.cybelia.hub.view_presenter.adapteres.AdapterAdcs;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogIconNamePicker;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentAdc extends TabFragment implements FragmentAdcInterface, FragmentBackPress {

    /**
     * Package-private rather than private so the members injector can assign it directly; the same
     * holds for the two injected fields below.
     */
    @Inject FragmentAdcPresenter presenter;

    /**
     * Set by ButterKnife.bind from the inflated layout's rv_list view.
     */
    @BindView(R.id.rv_list) RecyclerView adcRv;
    @Inject
    AdapterAdcs adapterAdcs;
    @Inject
    GridLayoutManager gridLayoutManager;

    @Override
    public void askYesNoQuestion(@NonNull String msg, @NonNull DialogConfirmation.OnYesClick onYesClick) {
        new DialogConfirmation().setMessage(msg).setOnConfirmationClick(onYesClick).show(getChildFragmentManager(), "yes_no_question");
    }

    @Override
    public int getDeviceId() {
        // The device id comes from the tab this fragment belongs to, through TabFragment.
        return getTab().getDeviceId();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true uses up the back press and only turns drag mode off; false lets the
        // caller handle back as usual.
        if (adapterAdcs.isDragModeEnabled()) {
            adapterAdcs.enableDragMode( false);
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
        // resume, so it runs only inside the fragment's resumed span.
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
        // Binding must come first so adcRv is set below, and injection must come before the
        // adapter and layout manager are used, since both fields stay null until then.
        ButterKnife.bind(this, view);
        DaggerFragmentComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // Spacing is converted from density-independent units: 4 dp at start, side and end and 8
        // dp between the columns, so it scales with screen density.
        TwoColumnSpaceItemDecorator spaceItemDecorator = new TwoColumnSpaceItemDecorator()
                .setStart(Utils.dipsToPixels(getContext(), 4))
                .setSide(Utils.dipsToPixels(getContext(), 4))
                .setGap(Utils.dipsToPixels(getContext(), 8))
                .setEnd(Utils.dipsToPixels(getContext(), 4));
        adcRv.addItemDecoration(spaceItemDecorator);
        adcRv.setLayoutManager(gridLayoutManager);
        adcRv.setAdapter(adapterAdcs);
        // The adapter is also given the list it is attached to.
        adapterAdcs.setRecyclerView(adcRv);

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed;
        // each value switches the adapter's glass theme on or off.
        UiState.Companion.getTabHasFullscreenBackground().observe(getViewLifecycleOwner(), aBoolean -> {
            adapterAdcs.setGlassThemeEnabled(aBoolean);
        });
        setupListener();
        // Called last, so anything the presenter sends to setAdcs reaches an adapter that is
        // already attached.
        presenter.onCreate();
    }

    @Override
    public void setAdcs(@NonNull ArrayList<DAdc> listControlElements) {
        // Replaces the adapter's whole data set with the given list.
        adapterAdcs.setDataSet(listControlElements);
    }

    public void setupListener() {
        adapterAdcs.setOnClickListener(new AdapterAdcs.OnClickListener() {
            @Override
            public void onChartClick(int pos, DAdc item) {
                showChart(item);
            }

            @Override
            public void onEditClick(int pos, DAdc item) {
                // The dialog opens filled with the item's current name, icon and visibility.
                DialogIconNamePicker dialog = new DialogIconNamePicker(item.getName().get(), item.getIcon(), item.isVisible());
                dialog.setOnSaveListener((name, icon, visible) -> {
                    // An empty name is dropped without notice: the item is left as it was and the
                    // dialog stays open.
                    if(name.isEmpty()) return;
                    item.getName().put(name);
                    item.setIcon(icon);
                    item.setVisible(visible);
                    // The item is changed in place first, so the presenter and the adapter both
                    // see the new values; the dialog closes only after both are updated.
                    presenter.onEditClick(pos, item);
                    adapterAdcs.setItem(pos, item);
                    dialog.dismiss();
                }).show(getChildFragmentManager(), "icon_name_picker");
            }
        });
    }

    @Override
    public void showChart(DAdc adc) {
        // The chart screen gets the ADC id as a string; for example, id 12 becomes "12".
        ActivityDialogChart.Companion.launchAdc(requireContext(), String.valueOf(adc.getId()));
    }
}
