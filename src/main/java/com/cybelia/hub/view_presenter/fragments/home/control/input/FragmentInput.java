/*
 * Shows the inputs of the tab's device as a grid list and lets the user switch each one on or off
 * or edit its name, icon and visibility. onViewCreated binds the list view, injects the presenter,
 * adapter and layout manager through a fragment component, configures the list and then starts the
 * presenter. Row actions from the adapter first change the DInput in place, then report it to the
 * presenter, then refresh that row. The presenter updates the screen through setInputs and
 * askYesNoQuestion, and the fragment forwards pause and resume to it.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.input;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.DInput;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.TwoColumnSpaceItemDecorator;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.adapteres.AdapterInputs;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogIconNamePicker;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentInput extends TabFragment implements FragmentInputInterface, FragmentBackPress {
    @Inject
    FragmentInputPresenter presenter;
    @Inject
    AdapterInputs adapterInputs;
    @Inject
    GridLayoutManager layoutManager;

    @BindView(R.id.rv_list)
    RecyclerView inputRv;

    public FragmentInput() {
    }

    @Override
    public void onPause() {
        // The presenter is paused before the fragment's own pause work, the reverse of the order
        // in onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public boolean onBackPressed() {
        // While rows can be dragged, Back only leaves drag mode and is reported as handled;
        // otherwise false lets the caller process Back normally.
        if (adapterInputs.isDragModeEnabled()) {
            adapterInputs.enableDragMode(false);
            return true;
        }
        return false;
    }

    @Override
    public int getDeviceId() {
        return getTab().getDeviceId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_widget_list, null);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound and fields injected before anything below touches inputRv,
        // adapterInputs or layoutManager.
        ButterKnife.bind(this, view);
        DaggerFragmentComponent
                .builder()
                .applicationComponent(DigihubApplication
                        .getApplication(getActivity())
                        .getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // Spacing is given in dips and converted to pixels for this context: 4 at the start, sides
        // and end, and 8 between items.
        TwoColumnSpaceItemDecorator decorator = new TwoColumnSpaceItemDecorator()
                .setStart(Utils.dipsToPixels(getContext(), 4))
                .setSide(Utils.dipsToPixels(getContext(), 4))
                .setGap(Utils.dipsToPixels(getContext(), 8))
                .setEnd(Utils.dipsToPixels(getContext(), 4));

        inputRv.addItemDecoration(decorator);
        inputRv.setLayoutManager(layoutManager);
        inputRv.setAdapter(adapterInputs);
        adapterInputs.setRecyclerView(inputRv);
        ((SimpleItemAnimator) inputRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tied to the view lifecycle, so updates stop when the view is destroyed; each value
        // switches the adapter's glass theme on or off.
        UiState.Companion.getTabHasFullscreenBackground().observe(getViewLifecycleOwner(), aBoolean -> {
            adapterInputs.setGlassThemeEnabled(aBoolean);
        });
        setupListener();
        // Started last, once the list and listeners are ready for what the presenter sends.
        presenter.onCreate();
    }

    public void setupListener() {
        adapterInputs.setOnClickListener(new AdapterInputs.OnClickListener() {

            @Override
            public void onEnabled(int position, DInput item) {
                // An item already enabled (1) is ignored, so repeated taps don't reach the
                // presenter twice; the flag is set before the call so the presenter sees the new
                // state.
                if (item.getEnabled() == 1) {
                    return;
                }
                item.setEnabled(1);
                presenter.onEnabled(position, item);
                adapterInputs.setItem(position, item);
            }

            @Override
            public void onDisabled(int position, DInput item) {
                if (item.getEnabled() == 0) {
                    return;
                }
                item.setEnabled(0);
                presenter.onDisabled(position, item);
                adapterInputs.setItem(position, item);
            }

            @Override
            public void onEditClick(int position, DInput item) {
                DialogIconNamePicker dialog = new DialogIconNamePicker(item.getName().get(), item.getIcon(), item.isVisible());
                dialog.setOnSaveListener((name, iconId, visible) -> {
                    // An empty name leaves the item unchanged and the dialog open, since dismiss
                    // is only reached after a save.
                    if (name.isEmpty()) {
                        return;
                    }
                    item.getName().put(name);
                    item.setIcon(iconId);
                    item.setVisible(visible);
                    presenter.onEditClick(position, item);
                    adapterInputs.setItem(position, item);
                    dialog.dismiss();
                }).show(getChildFragmentManager(), "icon_name_picker");
            }
        });
    }

    @Override
    public void askYesNoQuestion(@NonNull String message, @NonNull DialogConfirmation.OnYesClick onYesClick) {
        new DialogConfirmation()
                .setMessage(message)
                .setOnConfirmationClick(onYesClick)
                .show(getChildFragmentManager(), "yes_no_question");
    }

    @Override
    public void setInputs(@NonNull ArrayList<DInput> inputs) {
        adapterInputs.setDataSet(inputRv, inputs);
    }
}
