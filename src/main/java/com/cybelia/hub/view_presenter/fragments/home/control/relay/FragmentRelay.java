/*
 * Shows a device's outputs as a grid of cards and forwards user actions on them to an injected
 * presenter, which in turn drives this view through FragmentRelayInterface. onViewCreated works in
 * a fixed order: bind views, inject dependencies, configure the RecyclerView, register the adapter
 * callbacks, then start the presenter. Switching and delay changes go straight to the presenter.
 * Editing and timer changes first open dialogs, whose save callbacks update the shared DOutput
 * item, the presenter and the adapter row. Pause and resume are relayed to the presenter, and a
 * back press leaves drag mode before it is passed on.
 */
package com.cybelia.hub.view_presenter.fragments.home.control.relay;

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
import com.cybelia.hub.models.DOutput;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.TwoColumnSpaceItemDecorator;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.view_presenter.adapteres.AdapterRelays;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogDelayPicker;
import com.cybelia.hub.view_presenter.dialog.DialogOutputEditor;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.home.control.TabFragment;
import com.cybelia.hub.view_presenter.fragments.home.control.UiState;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The relay fragment displays the device's outputs as a list of cards. It allows you to turn the
 * outputs on and off, set delays and edit them.
 */
public class FragmentRelay extends TabFragment implements FragmentRelayInterface, FragmentBackPress {

    /**
     * Filled by ButterKnife.bind in onViewCreated and set back to null by the binding's unbind, so
     * it only holds a view while bound.
     */
    @BindView(R.id.rv_list)
    RecyclerView relaysRv;

    /**
     * These three fields are assigned by the component's inject call in onViewCreated, so they are
     * still null during onCreateView.
     */
    @Inject
    FragmentRelayPresenter presenter;
    @Inject
    AdapterRelays adapterRelays;
    @Inject
    GridLayoutManager layoutManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment framework, not
        // here.
        return inflater.inflate(R.layout.fragment_widget_list, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Injection needs an attached activity to reach the application component, and
        // FragmentModule is built around this fragment; every use of presenter, adapterRelays or
        // layoutManager below depends on this call coming first.
        DaggerFragmentComponent.builder()
                .applicationComponent(  DigihubApplication
                        .getApplication(  getActivity() )
                        .getApplicationComponent() )
                .fragmentModule( new FragmentModule( this ) )
                .build()
                .inject( this );

        // set a custom item decorator, so we could customize the edges of the recycler view
        TwoColumnSpaceItemDecorator itemDecoration = new TwoColumnSpaceItemDecorator()
                .setStart( Utils. dipsToPixels( getContext(), 4 ) )
                .setSide( Utils. dipsToPixels( getContext(), 4 ) )
                .setGap( Utils. dipsToPixels( getContext(), 8 ) )
                .setEnd( Utils. dipsToPixels( getContext(), 4 ) );
        // Spacings are converted from dp: 4 dp at start, side and end, and 8 dp for the gap.
        relaysRv.addItemDecoration( itemDecoration );

        relaysRv.setLayoutManager( layoutManager );

        relaysRv.setAdapter( adapterRelays );
        // The adapter also keeps the RecyclerView, besides the relaysRv that later calls pass back
        // into it.
        adapterRelays.setRecyclerView( relaysRv );
        // disable change animations of the items
        ((SimpleItemAnimator) relaysRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // Callbacks are registered before presenter.onCreate, so any data the presenter delivers
        // lands in an adapter that already routes clicks.
        setupListener();
        presenter.onCreate();
        // Observed with the view's lifecycle owner, so theme changes stop reaching the adapter
        // once this view is destroyed.
        UiState.Companion.getTabHasFullscreenBackground().observe( getViewLifecycleOwner(), aBoolean -> {
            adapterRelays.setGlassThemeEnabled( aBoolean );
        });
    }

    @Override
    public void onPause() {
        // The presenter pauses before the fragment's own pause and resumes only after
        // super.onResume.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public int getDeviceId() {
        return getTab().getDeviceId();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setRelays( @NonNull ArrayList<DOutput> switchList ) {
        // Called by the presenter through FragmentRelayInterface; the list replaces the adapter's
        // data together with relaysRv.
        adapterRelays.setDataSet( relaysRv, switchList );
    }

    public void setupListener() {
        adapterRelays.setOnClickListener(new AdapterRelays.OnClickListener() {
            @Override public void onDelaySet( int position, DOutput item ) {
                // The presenter is told first, then only this row is refreshed through updateDelay
                // instead of the whole list.
                presenter.onDelaySet( position, item );
                adapterRelays. updateDelay( relaysRv, position, item );
            }

            @Override public void onOffClick( int position, DOutput item ) {
                presenter.onOffClick( position, item );
            }

            @Override
            public void onOnClick( int position, DOutput item ) {
                presenter.onOnClick( position, item );
            }

            @Override
            public void onEditClick( int position, DOutput item ) {
                // The last argument is true when locked is 0, so an item with locked 0 opens with
                // modifications enabled.
                DialogOutputEditor dialogEditor = new DialogOutputEditor(item.getType(), item.getName().get(), item.getIcon(), item.getLocked() == 0);
                dialogEditor.setVisibilityAsLock( true );
                dialogEditor.setOnSaveListener((type, title, icon, enableModifications) -> {
                    // An empty title keeps the dialog open and leaves the item unchanged.
                    if ( title. isEmpty()) {
                        return;
                    }
                    item.setType( type );
                    item.getName().put( title );
                    item.setIcon( icon );
                    // Inverse of the mapping used when opening: enabled gives 0, disabled gives 1.
                    item.setLocked( enableModifications ? 0 : 1 );
                    // The item was changed in place above; the presenter is notified before the
                    // row is redrawn and the dialog closed.
                    presenter.onEditClick( position, item );
                    adapterRelays. setItem( position, item );
                    dialogEditor. dismiss();
                }).show( getChildFragmentManager(), "output_editor" );
            }

            @Override
            public void onTimerClick( int position, DOutput item ) {
                DialogDelayPicker dialogTimePicker = new DialogDelayPicker( item );
                dialogTimePicker. setOnSaveListener(timeInSeconds -> {
                    // The seconds argument is not used here; the picker was given the item itself,
                    // and the change goes through onDelaySet, which notifies the presenter and
                    // refreshes the row.
                    onDelaySet( position, item );
                    dialogTimePicker. dismiss();
                }).show( getChildFragmentManager(), "time_picker" );
            }
        });
    }

    @Override
    public void askYesNoQuestion( @NonNull String question, @NonNull DialogConfirmation.OnYesClick onYesClick ) {
        new DialogConfirmation().setMessage( question ).setOnConfirmationClick( onYesClick
        ).show( getChildFragmentManager(), "yes_no_question" );
    }

   /**
    * Not part of FragmentRelayInterface; returns the list the adapter currently exposes.
    */
   public List<DOutput> getOutputSwitches(){
       return this.adapterRelays.getOutputSwitches();
   }

    @Override
    public boolean onBackPressed() {
       // Returning true consumes the press, so in drag mode a press only leaves drag mode;
       // otherwise false lets the caller handle it.
       if ( adapterRelays. isDragModeEnabled() ) {
           adapterRelays. enableDragMode( false );
           return true;
       }
        return false;
    }
}
