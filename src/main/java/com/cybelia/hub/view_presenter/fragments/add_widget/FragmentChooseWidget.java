/*
 * Shows a two-column grid of widget previews and records which widget type the user taps. In
 * onViewCreated, views are bound and dependencies injected first. The grid then gets its spacing
 * decoration, the injected layout manager and adapter, and a fixed list of type/layout pairs. The
 * adapter calls back onClick, which stores the type for the host to read through
 * getSelectedWidget. If setTheCommand was called beforehand, the adapter is also asked to
 * highlight that command's type.
 */
package com.cybelia.hub.view_presenter.fragments.add_widget;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.cybelia.hub.view_presenter.adapteres.AdapterWidgets;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentChooseWidget extends Fragment implements AdapterWidgets.OnClickListener {

    @BindView(R.id.widget_rv)
    RecyclerView widgetRv;

    @Inject
    GridLayoutManager layoutManager;
    @Inject
    AdapterWidgets adapterWidgets;

    /**
     * Read only in onViewCreated, so setTheCommand has an effect only if it is called before the
     * view is created.
     */
    private CustomCommand theCommand = null;
    /**
     * Minus one until the first onClick; only onClick changes it, so highlighting through
     * selectByType leaves it at minus one.
     */
    private int selectedWidget = -1;

    // Pairs of widget type and its preview layout
    private List<Pair<Integer, Integer>> getData() {
        // Builds a new list on every call with eleven entries: a type code first and a layout
        // resource id second. The codes are not consecutive, so the type travels inside the pair
        // rather than being derived from the position.
        List<Pair<Integer, Integer>> result = new ArrayList<>();
        result.add(new Pair<>(2, R.layout.row_custom_command_icon_button));
        result.add(new Pair<>(3, R.layout.row_custom_command_icon_button_status));
        result.add(new Pair<>(5, R.layout.row_custom_command_button_rf));
        result.add(new Pair<>(6, R.layout.row_custom_command_button_ir));
        result.add(new Pair<>(10, R.layout.row_custom_command_switch));
        result.add(new Pair<>(11, R.layout.row_custom_command_switch_status));
        result.add(new Pair<>(20, R.layout.row_custom_command_status));
        result.add(new Pair<>(21, R.layout.row_custom_command_status_on_off));
        result.add(new Pair<>(30, R.layout.row_custom_command_numeric));
        result.add(new Pair<>(31, R.layout.row_custom_command_numeric_slider));
        result.add(new Pair<>(40, R.layout.row_custom_command_time_picker));
        return result;
    }

    /**
     * Returns -1 when nothing has been tapped since this fragment instance was created.
     */
    public int getSelectedWidget() {
        return selectedWidget;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_widget, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so that widgetRv is set, and injection must finish before
        // layoutManager and adapterWidgets are used below.
        ButterKnife.bind(this, view);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getActivity()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // Spacings are given in dp and converted to pixels with this context: 4 start, 4 side, 8
        // gap and 32 end.
        TwoColumnSpaceItemDecorator twoColumnSpaceItemDecorator = new TwoColumnSpaceItemDecorator()
                .setStart(Utils.dipsToPixels(getContext(), 4))
                .setSide(Utils.dipsToPixels(getContext(), 4))
                .setGap(Utils.dipsToPixels(getContext(), 8))
                .setEnd(Utils.dipsToPixels(getContext(), 32));

        widgetRv.addItemDecoration(twoColumnSpaceItemDecorator);
        widgetRv.setLayoutManager(layoutManager);
        widgetRv.setAdapter(adapterWidgets);
        ((SimpleItemAnimator) widgetRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // setData runs before selectByType below, so the adapter already holds the list when it is
        // asked to select a type.
        adapterWidgets.setData(getData());
        adapterWidgets.setOnClickListener(this);

        if (theCommand != null) adapterWidgets.selectByType(theCommand.getType());
    }

    @Override
    public void onClick(Pair<Integer, Integer> widget) {
        // Keeps only the type code and discards the layout id; for example, tapping the pair (30,
        // numeric layout) sets selectedWidget to 30.
        selectedWidget = widget.first;
    }

    public void setTheCommand(CustomCommand theCommand) {
        this.theCommand = theCommand;
    }
}
