/*
 * Hosts a stack of configuration pages in a child fragment container, behind a password check that
 * runs each time the fragment is shown while locked. Pages are pushed with gotoPage, and a
 * back-stack listener makes the top page current, which drives the help text, icon and submit and
 * reset buttons. An app bar offset listener fades the help section, back button and host activity
 * toolbar as the bar scrolls, and the last toolbar alpha is kept so onRestoreStatus can reapply it
 * after onSaveStatus forces it to 1. Back, submit, reset and refresh are passed on to the current
 * page.
 */
package com.cybelia.hub.view_presenter.fragments.home.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.database.DeviceDao;
import com.cybelia.hub.models.Configuration;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.shared_preferences.SharedPref;
import com.cybelia.hub.view_presenter.activities.home.ActivityHomeInterface;
import com.cybelia.hub.view_presenter.dialog.DialogLockScreen;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.FragmentRefresh;
import com.cybelia.hub.view_presenter.fragments.home.FragmentSaveStatus;
import com.cybelia.hub.view_presenter.mvp.OnDeviceSelected;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class FragmentConfig extends FragmentSaveStatus implements FragmentBackPress, FragmentRefresh, OnDeviceSelected {
    /**
     * Last toolbar alpha set by the scroll listener; starts at 1 so a restore before any scroll
     * shows the toolbar fully.
     */
    private float mainToolbarAlpha = 1;
    @Inject
    SharedPref sharedPref;
    @Inject
    DeviceDao deviceDao;

    /**
     * Set only by the back-stack listener, and only to a FragmentPage, so it can lag behind the
     * holder when a non-page is on top.
     */
    private Fragment currentFragment;
    /**
     * Ensures the first page is pushed on the first unlock only; later unlocks keep the existing
     * stack.
     */
    private boolean hadFocus = false;
    /**
     * Reset on device selection so the next showing asks for the password again.
     */
    private boolean unlocked= false;

    @Inject
    CompositeDisposable disposable;

    @BindView(R.id.appbarlayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.description_section)
    FrameLayout helpSection;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.desc_tv)
    TextView descriptionTv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.reset_btn)
    ImageButton resteBtn;

    private void setCurrentFragment(Fragment fragment) {
        // A non-page top fragment, or null after the stack empties, leaves the previous current
        // page and the header unchanged.
        if (!(fragment instanceof FragmentPage)) return;
        this.currentFragment = fragment;
        FragmentPage page = (FragmentPage) currentFragment;
        String description = page.getDescription();

        setSubmitVisibility(page.submitVisibility);
        setHelpDescription(description);
        setHelpIcon(page.getIcon());

        // No description hides the help header; alpha 0 is below 0.05, so the back button becomes
        // GONE, and the toolbar is shown fully.
        if (description == null || description.isEmpty()) {
            helpSection.setVisibility(View.GONE);
            setBackBtnAlpha(0);
            if (getActivity() instanceof ActivityHomeInterface) {
                ((ActivityHomeInterface) getActivity()).setToolbarAlpha(1.0f);
            }
        } else if (helpSection.getVisibility() == View.GONE) {
            // Only when switching from hidden to visible is the bar collapsed, without animation,
            // so an already visible header keeps its scroll position.
            helpSection.setVisibility(View.VISIBLE);
            appBarLayout.setExpanded(false, false);
        }

        Timber.d("currentFragment is set");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means layout parameters on the XML root are not applied from a container.
        View view = inflater.inflate(R.layout.fragment_config, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Null is passed for the starting page; the configuration is handed to the new page before it
     * is committed.
     */
    public void gotoPage(Configuration configuration) {
        FragmentPage page = new FragmentPage();
        page.setConfiguration(configuration);
        // Every page, the first included, goes on the back stack, and each commit fires the
        // back-stack listener that updates the header.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragment_holder, page)
                .addToBackStack("page")
                .commit();
    }

    @OnClick(R.id.back_btn)
    public void onBackBtnClick() {
        onBackPressed();
    }

    @Override
    public boolean onBackPressed() {
        // Pops only above one entry so the first page stays; returning false at the first page
        // lets the caller handle back itself.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Injection happens in onViewCreated, so disposable is still null if the view was never
        // created.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDeviceSelected() {
        // Clears every entry synchronously, so the new start page below is pushed onto an empty
        // stack rather than queued behind pending pops.
        getChildFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        unlocked = false;
        gotoPage(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The check runs when the fragment becomes visible, is attached and is still locked; an
        // unlocked fragment is shown directly.
        if (!hidden && isAdded() && !unlocked) {
            DialogLockScreen.Companion.checkPassword(getChildFragmentManager(), sharedPref, 2, () -> {
                unlocked = true;
                if (!hadFocus) {
                    gotoPage(null);
                    hadFocus = true;
                }
                // Both callbacks return null to meet the Kotlin function type; the second does
                // nothing, so a failed check leaves the fragment locked.
                return null;
            }, () -> null);
        }
    }

    @Override
    public void onRefresh() {
        if (currentFragment instanceof FragmentRefresh) {
            ((FragmentRefresh) currentFragment).onRefresh();
        }
    }

    @OnClick(R.id.reset_btn)
    public void onResetClick() {
        if (currentFragment instanceof FragmentPage) {
            ((FragmentPage) currentFragment).onReset();
        }
    }

    @Override
    public void onRestoreStatus(@NonNull Bundle bundle) {
        // The Bundle is ignored; status here is only the toolbar alpha kept in mainToolbarAlpha.
        if (getActivity() instanceof ActivityHomeInterface) {
            ((ActivityHomeInterface) getActivity()).setToolbarAlpha(mainToolbarAlpha);
        }
    }

    @Override
    public void onSaveStatus(@NonNull Bundle bundle) {
        // Leaving this screen puts the host toolbar back to fully opaque, overriding the faded
        // value from scrolling.
        if (getActivity() instanceof ActivityHomeInterface) {
            ((ActivityHomeInterface) getActivity()).setToolbarAlpha(1.0f);
        }
    }

    @OnClick(R.id.submit_btn)
    public void onSubmitClick() {
        if (currentFragment instanceof FragmentPage) {
            ((FragmentPage) currentFragment).onSubmit();
        }
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Fields marked @Inject stay null until this builder chain runs, so they cannot be used
        // from onCreateView.
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

        // The holder's top fragment is re-read after each push or pop, keeping currentFragment and
        // the header in step with the stack.
        getChildFragmentManager().addOnBackStackChangedListener(() ->
                setCurrentFragment(getChildFragmentManager().findFragmentById(R.id.fragment_holder)));

        // i is zero when expanded and reaches minus the total scroll range when collapsed; nothing
        // changes while the help section is hidden.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            float range = appBarLayout.getTotalScrollRange();
            if (helpSection.getVisibility() == View.VISIBLE) {
                // Example: range 200, i -50 gives 0.25, help alpha 0.5, back button alpha 0.25 so
                // visible, toolbar alpha 0.25.
                float scrolledOffset = Math.abs(i) / range;
                // The help section reaches alpha 0 at half the range; past that the value goes
                // negative.
                helpSection.setAlpha(1 - 2 * scrolledOffset);

                // The back button fades three times as fast, so at a third of the range its alpha
                // drops below 0.05 and it is set GONE.
                setBackBtnAlpha(1 - 3 * scrolledOffset);

                if (getActivity() instanceof ActivityHomeInterface) {
                    ((ActivityHomeInterface) getActivity()).setToolbarAlpha(scrolledOffset);
                    // Saved only when the activity can take it, so onRestoreStatus reapplies the
                    // last applied value.
                    mainToolbarAlpha = scrolledOffset;
                }
            }
        });

    }

    public void setBackBtnAlpha(float scrolledOffset) {
        // The value is used both as a visibility threshold and as alpha; exactly 0.05 leaves
        // visibility as it is.
        if (scrolledOffset < 0.05 && backBtn.getVisibility() != View.GONE) {
            backBtn.setVisibility(View.GONE);
        } else if (scrolledOffset > 0.05 && backBtn.getVisibility() != View.VISIBLE) {
            backBtn.setVisibility(View.VISIBLE);
        }
        // Alpha is set even when the button is GONE, so it already has the right alpha when it
        // reappears.
        backBtn.setAlpha(scrolledOffset);
    }


    public void setHelpDescription(String description) {
        descriptionTv.setText(description);
    }

    public void setHelpIcon(int resId) {
        iconIv.setImageResource(resId);
    }

    public void setSubmitVisibility(boolean visible) {
        // Submit and reset are shown or hidden together from the page's submitVisibility flag.
        submitBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
        resteBtn.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
