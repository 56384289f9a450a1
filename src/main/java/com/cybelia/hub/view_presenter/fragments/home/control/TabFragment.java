/*
 * Fragments that extend this class get a nullable tab, which their owner sets through setTab. The
 * tab is written to the saved-state bundle and read back in onViewCreated. onTabVisibilityChange
 * is an empty hook that subclasses may override.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cybelia.hub.models.Tab;

/**
 * Base class for fragments that belong to a tab; keeps the tab across saved instance state.
 */

public abstract class TabFragment extends Fragment {

    @Nullable
    private Tab tab;

    @Nullable
    public Tab getTab() {
        return tab;
    }

    public void setTab(@Nullable Tab tab) {
        this.tab = tab;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The restore happens in onViewCreated, so before the view exists getTab returns only what
        // setTab last set.
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            Parcelable parcelable = savedInstanceState.getParcelable("tab");
            // instanceof also rejects null, so a missing or null entry leaves any tab already set
            // untouched.
            if (parcelable instanceof Tab) {
                setTab((Tab) parcelable);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null tab is saved as a null entry, which the restore check skips.
        outState.putParcelable("tab",getTab());
    }

    public void onTabVisibilityChange(boolean isVisible) {}
}
