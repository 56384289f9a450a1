/*
 * Supplies fragment-level dependencies from the single Fragment given at construction. Most
 * bindings hand back that same fragment cast to one screen interface, so its collaborators reach
 * it through that type. The cast throws ClassCastException if the fragment does not implement the
 * requested type, and only when that binding is actually requested. The remaining bindings build
 * RecyclerView layout managers on the fragment's context and expose the host activity, a
 * permission tracker and a disposable container.
 */
package com.cybelia.hub.modules;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.scopes.FragmentScope;
import com.cybelia.hub.view_presenter.PermissionTracker;
import com.cybelia.hub.view_presenter.activities.edit_tabs.FragmentTabsInterface;
import com.cybelia.hub.view_presenter.fragments.home.config.FragmentPageInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.FragmentControlInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.adc.FragmentAdcInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboardInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.input.FragmentInputInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelayInterface;
import com.cybelia.hub.view_presenter.fragments.home.control.sensor.FragmentSensorInterface;
import com.cybelia.hub.view_presenter.fragments.home.devices.FragmentDevicesInterface;
import com.cybelia.hub.view_presenter.fragments.home.feed.FragmentFeedInterface;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminal;
import com.cybelia.hub.view_presenter.fragments.home.terminal.FragmentTerminalInterface;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FragmentModule {

    /**
     * The fragment that every provider here draws its interfaces, context and activity from. It is
     * set once, in the constructor.
     */
    Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * FragmentScope lets the cast result be reused within one scoped component, so repeated
     * injections see the same reference, which is the fragment itself in any case.
     */
    @FragmentScope
    @Provides
    FragmentRelayInterface getFragmentRelay() {
        return (FragmentRelayInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentPageInterface getFragmentPage() {
        return (FragmentPageInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentDashboardInterface getFragmentDashboard() {
        return (FragmentDashboardInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentTerminal getFragmentTerminal() {
        // Casts to the concrete class rather than to an interface, so only that fragment type or a
        // subclass of it satisfies this binding.
        return (FragmentTerminal) fragment;
    }

    @FragmentScope
    @Provides
    FragmentAdcInterface getFragmentAdc() {
        return (FragmentAdcInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentControlInterface getFragmentControl() {
        return (FragmentControlInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentSensorInterface getFragmentSensor() {
        return (FragmentSensorInterface) fragment;
    }

    @Provides
    PermissionTracker getPermissionTracker(ComponentActivity activity) {
        return new PermissionTracker((AppCompatActivity) activity);
    }

    @FragmentScope
    @Provides
    FragmentDevicesInterface getFragmentDevices() {
        return (FragmentDevicesInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentTabsInterface getFragmentTabs() {
        return (FragmentTabsInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentTerminalInterface getFragmentTerminalInterface() {
        // Binds the same fragment a second time under its interface type, separately from the
        // concrete FragmentTerminal binding above.
        return (FragmentTerminalInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentFeedInterface getFragmentFeed() {
        return (FragmentFeedInterface) fragment;
    }

    @FragmentScope
    @Provides
    FragmentInputInterface getFragmentInput() {
        return (FragmentInputInterface) fragment;
    }

    @FragmentScope
    @Provides
    LinearLayoutManager getLinearLayoutManager(@ActivityContext Context context) {
        // Vertical and not reversed. Being scoped, it gives every injection within one fragment
        // component the same instance.
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    StaggeredGridLayoutManager getStaggeredGridLayoutManager(@ActivityContext Context context) {
        // Two spans, laid out vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @FragmentScope
    @Provides
    GridLayoutManager getGridLayoutManager(@ActivityContext Context context) {
        // Two spans per row, vertical, not reversed. With the default one span per item, items 0
        // and 1 share the first row and item 2 starts the second.
        return new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
    }

    @Provides
    ComponentActivity getComponentActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // binding fails at once instead of yielding null.
        return fragment.requireActivity();
    }

    @Provides
    CompositeDisposable getCompositeDisposable() {
        // Unscoped, so each request gets a fresh container and two injected fields hold different
        // instances.
        return new CompositeDisposable();
    }


    @ActivityContext
    @Provides
    Context getContext() {
        // May be null before attach. The qualifier ties this to the layout-manager providers above
        // that ask for an @ActivityContext Context.
        return fragment.getContext();
    }

}
