/*
 * Keeps a TabLayout and one fragment container in step: setTabs rebuilds the tabs from a list of
 * Tab models, and picking a tab swaps that model's fragment into the container by its list
 * position. setTabLayout must be called before setTabs, because clearAll removes tabs from
 * tabLayout without a null check. setFragmentHolder must also come first, because showFragment
 * replaces into that id. While it rebuilds, setTabs detaches this listener so that adding tabs
 * does not trigger showFragment. It then attaches the listener again.
 */
package com.cybelia.hub.utils;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.view_presenter.fragments.home.control.dashboard.FragmentDashboard;
import com.cybelia.hub.view_presenter.fragments.home.control.relay.FragmentRelay;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TabManager implements TabLayout.BaseOnTabSelectedListener {

    private AppCompatActivity activity;
    private FragmentManager fragmentManager;

    private TabLayout tabLayout;
    private List<Tab> tabs = new ArrayList<>();

    /**
     * Index in tabs of the fragment now shown, or -1 when none is shown; it is also the suffix of
     * that fragment's "fragment_" tag.
     */
    private int currentFragment = -1;
    private int fragmentHolder;

    public TabManager(AppCompatActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public void clearAll() {
        Fragment fragment;

        // Finds the shown fragment through the tag that showFragment gave it.
        fragment = fragmentManager.findFragmentByTag("fragment_" + currentFragment);
        if (fragment != null) fragmentManager.beginTransaction()
                .remove(fragment)
                .commit();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        tabLayout.removeAllTabs();

        // Until setTabs assigns a new list, tabs stays null.
        tabs = null;
        currentFragment = -1;
    }

    public FragmentRelay getRelayFragment() {
        for (Tab tab : tabs) {
            // Tab type 2 holds the relay fragment
            if (tab.getTabType() == Tab.TYPE_RELAY)
                return (FragmentRelay) tab.getFragment();
        }
        return null;
    }

    /**
     * Returns the shown tab's model id, not its position, or 0 before anything is shown; for
     * example, position 1 holding a Tab with id 7 gives 7.
     */
    public int getSelectedTab() {
        if (currentFragment == -1)
            return 0;

        return tabs.get(currentFragment).getId();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The TabLayout position equals the index in tabs, because setTabs adds tabs in list
        // order.
        showFragment(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * tabId is matched against Tab ids, not positions, and the matched tab's fragment is cast to
     * FragmentDashboard; if no id matches, nothing is removed.
     */
    public void removeWidget(int tabId, int position) {
        Timber.d("remove widget from tab %d, pos %d", tabId, position);
        for (Tab tab : tabs) {
            Timber.d(tab.toString());
            if (tab.getId() == tabId) {
                Timber.d("%d found", tab.getId());
                FragmentDashboard fragment = (FragmentDashboard) tab.getFragment();
                fragment.removeWidgetAt(position);
                break;
            }
        }
    }

    public void setFragmentHolder(@IdRes int id) {
        fragmentHolder = id;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public void setTabs(List<Tab> tabs) {
        // A null or empty list leaves the current tabs and fragment untouched.
        if (tabs == null || tabs.isEmpty()) return;

        // Clear listener to not to catch it when adding tabs
        if (tabLayout != null) tabLayout.clearOnTabSelectedListeners();

        clearAll();

        this.tabs = tabs;

        TabLayout.Tab tab;
        for (int i = 0; i < this.tabs.size(); i++) {
            tab = tabLayout.newTab()
                    .setText(this.tabs.get(i).getTitle().get())
                    .setTag(this.tabs.get(i).getId());

            tabLayout.addTab(tab);
            // The listener is detached at this point, so this selection does not swap fragments;
            // the showFragment(0) call below does that.
            if (i == 0) tab.select();
        }

        // clearAll reset currentFragment to -1, so this call is not skipped as a repeat.
        showFragment(0);

        // Restore listener
        if (tabLayout != null) tabLayout.addOnTabSelectedListener(this);
    }

    public void showFragment(int id) {
        // Choosing the position already shown does nothing, so no second replace is committed.
        if (id == currentFragment) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(fragmentHolder, tabs.get(id).getFragment(), "fragment_" + id);

        transaction.commit();
        currentFragment = id;
    }
}
