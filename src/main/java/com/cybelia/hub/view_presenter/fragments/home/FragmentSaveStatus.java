/*
 * Abstract fragment base that stores status in a Bundle it owns: subclasses implement save and
 * restore hooks that take a Bundle, and the final no-argument overloads call those hooks with
 * customBundle, so callers need not supply storage.
 */
package com.cybelia.hub.view_presenter.fragments.home;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class FragmentSaveStatus extends Fragment {
    /**
     * Created once per instance and final, so every save and restore call on the same fragment
     * works on this one Bundle.
     */
    final private @NotNull Bundle customBundle = new Bundle();

    @NotNull
    public final Bundle getCustomBundle() {
        return customBundle;
    }

    public abstract void onSaveStatus(@NotNull Bundle bundle);

    public final void onSaveStatus() {
        onSaveStatus(customBundle);
    }

    public abstract void onRestoreStatus(@NotNull Bundle bundle);

    public final void onRestoreStatus() {
        onRestoreStatus(customBundle);
    }
}
