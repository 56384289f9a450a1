/*
 * Hosts a horizontal strip of tabs for the selected device and swaps one child fragment per tab in
 * and out of a single holder. It also shows a banner or fullscreen image per tab, fades header
 * parts as the app bar collapses, and offers a bottom sheet of map time filters. Dagger injects
 * the adapter, layout manager and presenter in onCreateView; onViewCreated wires the views and
 * then calls presenter.onCreate, and the presenter pushes tabs back through setTabs. setTabs only
 * builds fragments while resumed; otherwise it parks the list in tabQueue for onResume to replay.
 * Tab switches from the strip and from back presses both go through onPagerTabClick, which relies
 * on tabFragments matching the adapter's positions index for index.
 */
package com.cybelia.hub.view_presenter.fragments.home.control;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.ibm.icu.util.Calendar;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.Tab;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.utils.AppPhotos;
import com.cybelia.hub.utils.CustomBottomSheetBehavior;
import com.cybelia.hub.utils.PageTabDecorator;
import com.cybelia.hub.view_presenter.activities.edit_tabs.ActivityEditTabs;
import com.cybelia.hub.view_presenter.adapteres.AdapterPagerTabs;
import com.cybelia.hub.view_presenter.dialog.DialogConfirmation;
import com.cybelia.hub.view_presenter.dialog.DialogDateTimePicker;
import com.cybelia.hub.view_presenter.fragments.FragmentBackPress;
import com.cybelia.hub.view_presenter.fragments.FragmentRefresh;
import com.cybelia.hub.view_presenter.fragments.home.control.map.MapToolsListener;
import com.cybelia.hub.view_presenter.mvp.OnDeviceSelected;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the view side of FragmentControlPresenter and as the parent of the tab fragments, which
 * reach the map tools and app bar through the interfaces it implements.
 */
public class FragmentControl extends Fragment
        implements FragmentControlInterface, AdapterPagerTabs.OnPagerTabClickListener, FragmentBackPress, OnDeviceSelected, FragmentRefresh,
        FragmentControlInterface.FragmentControlAppbarManager, AppBarLayout.OnOffsetChangedListener {

    @Inject
    AdapterPagerTabs tabsAdapter;

    @Inject
    LinearLayoutManager tabsLayoutManager;

    @Inject
    FragmentControlPresenter presenter;

    @BindView(R.id.tab_fragment_holder)
    FrameLayout frameLayout;

    @BindView(R.id.tabs_rv)
    RecyclerView tabsRv;

    @BindView(R.id.goto_tabs_manager_btn)
    ImageButton todoTabsManagerBtn;

    @BindView(R.id.toolbar_divider)
    View toolbarDivider;

    @BindView(R.id.tab_title_ll_tv)
    TextView tabTitleLlTv;

    @BindView(R.id.tab_banner_lottie)
    LottieAnimationView tabBannerLottie;

    @BindView(R.id.tab_banner_image_iv)
    ImageView tabBannerImageIv;

    @BindView(R.id.tab_fullscreen_image_iv)
    ImageView tabFullscreenImageIv;

    @BindView(R.id.tab_fullscreen_image_overlay)
    View tabFullscreenImageOverlay;

    @BindView(R.id.appbarlayout)
    AppBarLayout appbarlayout;

    @BindView(R.id.description_section)
    FrameLayout descriptionSection;

    @BindView(R.id.tab_title_ll)
    LinearLayout tabTitleLl;

    @BindView(R.id.map_tools_sheet)
    LinearLayout mapToolsSheet;

    /**
     * Filter chips of the map tools sheet; picking a period by hand checks the date-to-date chip
     * so the chip matches the custom window.
     */
    @BindView(R.id.chip_group_filter)
    ChipGroup mapTools_filterGroup;

    @BindView(R.id.map_tools_period_from_btn)
    Button mapTools_periodFromBtn;

    @BindView(R.id.map_tools_period_to_btn)
    Button mapTools_periodToBtn;

    /**
     * Child fragment currently shown in the holder; every other tab fragment is kept added but
     * hidden.
     */
    private Fragment active;
    /**
     * Built in onViewCreated, so the map tool click handlers and setMapToolsVisible need the view
     * to exist first.
     */
    private CustomBottomSheetBehavior mapToolsSheetBehavior;
    private MapToolsListener mapToolsListener;
    private final int TAB_FRAGMENT_HOLDER = R.id.tab_fragment_holder;
    /**
     * Tabs received while the fragment was not resumed, waiting for onResume; null when nothing is
     * pending.
     */
    private List<Tab> tabQueue;
    /**
     * One entry per tab in adapter order, with null for tabs that have no fragment, so a strip
     * position is also an index here.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    /**
     * The map window runs from mapToolsTimestampFrom to mapToolsTimestampFrom +
     * mapToolsTimestampStep in milliseconds; it starts at creation time with zero length, so the
     * first labels show the same minute twice.
     */
    private long mapToolsTimestampFrom = System.currentTimeMillis(), mapToolsTimestampStep = 0;
    /**
     * Updated only by onOffsetChanged, which is registered between onResume and onPause, so the
     * value is frozen while paused.
     */
    private boolean isAppbarExpanded = false;

    /**
     * Writes the window's start and end into the two period buttons as year/month/day hour:minute,
     * e.g. a window from local midnight with a step of 86400000 shows that day at 00:00 and the
     * next day at 00:00.
     */
    private void mapTools_updateFilterPeriodLabel() {
        Calendar fromCal = Calendar.getInstance();
        fromCal.setTimeInMillis(mapToolsTimestampFrom);
        Calendar toCal = Calendar.getInstance();
        toCal.setTimeInMillis(mapToolsTimestampFrom + mapToolsTimestampStep);
        mapTools_periodFromBtn.setText(String.format("%d/%02d/%02d %02d:%02d",
                fromCal.get(Calendar.YEAR),
                fromCal.get(Calendar.MONTH) + 1,
                fromCal.get(Calendar.DATE),
                fromCal.get(Calendar.HOUR_OF_DAY),
                fromCal.get(Calendar.MINUTE)));
        mapTools_periodToBtn.setText(String.format("%d/%02d/%02d %02d:%02d",
                toCal.get(Calendar.YEAR),
                toCal.get(Calendar.MONTH) + 1,
                toCal.get(Calendar.DATE),
                toCal.get(Calendar.HOUR_OF_DAY),
                toCal.get(Calendar.MINUTE)));
    }

    /**
     * Picks what the header shows for a tab: a Lottie animation, a banner image (type 0) or a
     * fullscreen image (any other type), and publishes whether the background is fullscreen.
     */
    private void setTabImage(String image, int type) {
        // A null or empty name, or a "lottie_" prefix, means an animation; the number after the
        // prefix indexes AppPhotos' lotties, e.g. "lottie_2" uses entry 2, and no name falls back
        // to the default animation.
        if (image == null || image.isEmpty() || image.startsWith("lottie_")) {
            if (image != null && !image.isEmpty())
                tabBannerLottie.setAnimation(AppPhotos.Companion.getLotties()[Integer.parseInt(image.substring(7))]);
            else tabBannerLottie.setAnimation(R.raw.smart_house_animation);
            // Visibility is only changed when it differs, here and below, so repeated calls don't
            // touch views that are already right.
            if (tabBannerLottie.getVisibility() != View.VISIBLE) tabBannerLottie.setVisibility(View.VISIBLE);
            tabBannerLottie.playAnimation();
            if (tabBannerImageIv.getVisibility() != View.GONE) tabBannerImageIv.setVisibility(View.GONE);
            if (tabFullscreenImageIv.getVisibility() != View.GONE) tabFullscreenImageIv.setVisibility(View.GONE);
            if (tabFullscreenImageOverlay.getVisibility() != View.GONE) tabFullscreenImageOverlay.setVisibility(View.GONE);
            // Observers of this value switch the tab strip and title colours in onViewCreated.
            UiState.Companion.getTabHasFullscreenBackground().setValue(false);
        } else {
            if (tabBannerLottie.getVisibility() != View.GONE) tabBannerLottie.setVisibility(View.GONE);
            ImageView imageObject;
            // type 0 shows the image as a banner, any other type as a fullscreen background
            if (type == 0) {
                if (tabFullscreenImageIv.getVisibility() != View.GONE) tabFullscreenImageIv.setVisibility(View.GONE);
                if (tabFullscreenImageOverlay.getVisibility() != View.GONE) tabFullscreenImageOverlay.setVisibility(View.GONE);
                if (tabBannerImageIv.getVisibility() != View.VISIBLE) tabBannerImageIv.setVisibility(View.VISIBLE);
                imageObject = tabBannerImageIv;
                UiState.Companion.getTabHasFullscreenBackground().setValue(false);
            } else {
                if (tabBannerImageIv.getVisibility() != View.GONE) tabBannerImageIv.setVisibility(View.GONE);
                if (tabFullscreenImageIv.getVisibility() != View.VISIBLE) tabFullscreenImageIv.setVisibility(View.VISIBLE);
                if (tabFullscreenImageOverlay.getVisibility() != View.VISIBLE) tabFullscreenImageOverlay.setVisibility(View.VISIBLE);
                imageObject = tabFullscreenImageIv;
                UiState.Companion.getTabHasFullscreenBackground().setValue(true);
            }
            try {
                // A "photo_" name indexes the bundled photos, landscape ones for banners and
                // portrait ones for fullscreen, e.g. "photo_4" uses entry 4; any other name is
                // read as a file in the app's files directory.
                if (image.startsWith("photo_"))
                    imageObject.setImageResource(type == 0 ? AppPhotos.Companion.getPhotos()[Integer.parseInt(image.substring(6))] : AppPhotos.Companion.getPortPhotos()[Integer.parseInt(image.substring(6))]);
                else
                    imageObject.setImageURI(Uri.fromFile(new File(getContext().getFilesDir(), image)));
            } catch (Exception e) {
                // Any failure, such as a bad number, an index out of range or no context, falls
                // back to the default animation; the recursive call takes the first branch, so it
                // cannot recurse again.
                setTabImage(null, 0);
            }
        }
    }

    @Override
    public void askYesNoQuestion(String question, DialogConfirmation.OnYesClick yesClickListener) {
        // Shown through the child fragment manager, so the dialog is tied to this fragment rather
        // than to the activity.
        new DialogConfirmation()
                .setMessage(question)
                .setOnConfirmationClick(yesClickListener)
                .show(getChildFragmentManager(), "yes_no_question");
    }

    @Override
    public boolean getAppbarExpanded() {
        return isAppbarExpanded;
    }

    @Override
    public Tab getCurrentTab() {
        // Returns null when no tab fragment is active yet or the active fragment is not a
        // TabFragment.
        if (active instanceof TabFragment)
            return ((TabFragment) active).getTab();
        return null;
    }

    @Override
    public MapToolsListener getMapToolsListener() {
        return mapToolsListener;
    }

    @OnClick(R.id.goto_tabs_manager_btn)
    public void gotoTabsManager() {
        // Opens the tab editor for the presenter's current device, passed as "id_device".
        Intent intent = new Intent(getContext(), ActivityEditTabs.class);
        intent.putExtra("id_device", presenter.getDevice().getId());
        startActivity(intent);
    }

    /**
     * Moves the whole window forward by its own length, e.g. the past-day window becomes the next
     * day; with a zero step the window stays put.
     */
    @OnClick(R.id.map_tools_next_time_step)
    public void mapTools_nextTimeStep() {
        mapToolsTimestampFrom += mapToolsTimestampStep;
        mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, mapToolsTimestampFrom + mapToolsTimestampStep);
        mapTools_updateFilterPeriodLabel();
    }

    @OnClick(R.id.date_to_date_chip)
    public void mapTools_onDateToDateClick(View v) {
        // Unlocks and opens the sheet so the period buttons become reachable.
        mapToolsSheetBehavior.setScrollLock(false);
        mapToolsSheetBehavior.expand();
    }

    @OnClick(R.id.last_loc_chip)
    public void mapTools_onLastLocationClick(View v) {
        // Collapses before locking so the sheet stays closed while only the last location is
        // shown.
        mapToolsSheetBehavior.collapse();
        mapToolsSheetBehavior.setScrollLock(true);
        mapToolsListener.onShowLastLocationClick();
    }

    /**
     * Sets the window to today from local midnight for 24 hours; the window changes only when a
     * listener is set, and the scroll lock is released either way.
     */
    @OnClick(R.id.past_day_chip)
    public void mapTools_onPastDayClick(View v) {
        mapToolsSheetBehavior.setScrollLock(false);
        if (mapToolsListener != null) {
            Calendar now = Calendar.getInstance();
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.HOUR_OF_DAY, 0);
            // 3600000 ms per hour times 24 is 86400000, well within int range before widening to
            // long.
            mapToolsTimestampStep = 3600000 * 24;
            mapToolsTimestampFrom = now.getTimeInMillis();
            mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, mapToolsTimestampFrom + mapToolsTimestampStep);
            mapTools_updateFilterPeriodLabel();
        }
    }

    /**
     * Window ends now and starts one hour earlier, so the step stays one hour for later
     * next/previous moves.
     */
    @OnClick(R.id.past_hour_chip)
    public void mapTools_onPastHourClick(View v) {
        mapToolsSheetBehavior.setScrollLock(false);
        if (mapToolsListener != null) {
            long now = Calendar.getInstance().getTimeInMillis();
            mapToolsTimestampStep = 3600000;
            mapToolsTimestampFrom = now - mapToolsTimestampStep;
            mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, now);
            mapTools_updateFilterPeriodLabel();
        }
    }

    /**
     * Sets a seven-day window starting at midnight of this week's Sunday.
     */
    @OnClick(R.id.past_week_chip)
    public void mapTools_onPastWeekClick(View v) {
        mapToolsSheetBehavior.setScrollLock(false);
        if (mapToolsListener != null) {
            Calendar now = Calendar.getInstance();
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.HOUR_OF_DAY, 0);
            // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so adding 1 - day goes back to
            // Sunday, e.g. Wednesday (4) moves back 3 days.
            now.add(Calendar.DATE, 1 - now.get(Calendar.DAY_OF_WEEK));
            mapToolsTimestampStep = 3600000 * 24 * 7;
            mapToolsTimestampFrom = now.getTimeInMillis();
            mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, mapToolsTimestampFrom + mapToolsTimestampStep);
            mapTools_updateFilterPeriodLabel();
        }
    }

    /**
     * Lets the user pick a new start while keeping the current end fixed.
     */
    @OnClick(R.id.map_tools_period_from_btn)
    public void mapTools_onPeriodFromBtnClick() {
        DialogDateTimePicker.getInstance()
                .setType(DialogDateTimePicker.TYPE_DATE_TIME_PICKER)
                .setOnSaveListener((dialog, time) -> {
                    if (mapToolsListener != null) {
                        long periodEnd = mapToolsTimestampFrom + mapToolsTimestampStep;
                        // A start after the end would give a negative step; the window is still
                        // stored, but the listener is not told and the start label turns red until
                        // a valid pick.
                        boolean errorFrom = time.toMillis() > periodEnd;
                        mapToolsTimestampFrom = time.toMillis();
                        // The step is recomputed from the fixed end, e.g. window 10:00 to 12:00
                        // and a pick of 11:00 gives a step of one hour and a window of 11:00 to
                        // 12:00.
                        mapToolsTimestampStep = periodEnd - time.toMillis();
                        if (errorFrom) {
                            mapTools_periodFromBtn.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            Timber.d("from: %d", mapToolsTimestampFrom);
                            Timber.d("to: %d", mapToolsTimestampStep);
                            Timber.d("step: %d", periodEnd);
                            mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, periodEnd);
                            mapTools_periodFromBtn.setTextColor(getResources().getColor(R.color.enable_gray));
                            mapTools_periodToBtn.setTextColor(getResources().getColor(R.color.enable_gray));
                        }
                        mapTools_updateFilterPeriodLabel();
                        mapTools_filterGroup.check(R.id.date_to_date_chip);
                    }
                    // The dialog closes whether or not a listener is set.
                    dialog.dismiss();
                })
                .show(getChildFragmentManager(), "date_time_picker");
    }

    /**
     * Lets the user pick a new end while keeping the start; the step becomes end minus start,
     * negative when the end is earlier, which turns the end label red and skips the listener.
     */
    @OnClick(R.id.map_tools_period_to_btn)
    public void mapTools_onPeriodToBtnClick() {
        DialogDateTimePicker.getInstance()
                .setType(DialogDateTimePicker.TYPE_DATE_TIME_PICKER)
                .setOnSaveListener((dialog, time) -> {
                    if (mapToolsListener != null) {
                        boolean errorTo = mapToolsTimestampFrom > time.toMillis();
                        mapToolsTimestampStep = time.toMillis() - mapToolsTimestampFrom;
                        if (errorTo) {
                            mapTools_periodToBtn.setTextColor(getResources().getColor(R.color.red));
                        } else {
                            Timber.d("from: %d", mapToolsTimestampFrom);
                            Timber.d("to: %d", mapToolsTimestampStep);
                            Timber.d("step: %d", time.toMillis());
                            mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, time.toMillis());
                            mapTools_periodFromBtn.setTextColor(getResources().getColor(R.color.enable_gray));
                            mapTools_periodToBtn.setTextColor(getResources().getColor(R.color.enable_gray));
                        }
                        mapTools_updateFilterPeriodLabel();
                        mapTools_filterGroup.check(R.id.date_to_date_chip);
                    }
                    dialog.dismiss();
                })
                .show(getChildFragmentManager(), "date_time_picker");
    }

    /**
     * Moves the whole window back by its own length, the mirror of mapTools_nextTimeStep.
     */
    @OnClick(R.id.map_tools_prev_time_step)
    public void mapTools_prevTimeStep() {
        mapToolsTimestampFrom -= mapToolsTimestampStep;
        mapToolsListener.onShowDateToDate(mapToolsTimestampFrom, mapToolsTimestampFrom + mapToolsTimestampStep);
        mapTools_updateFilterPeriodLabel();
    }

    /**
     * The active tab gets the first chance to consume back; otherwise back returns to the first
     * tab that has a fragment, and only when that tab is already selected does the press go to the
     * caller.
     */
    @Override
    public boolean onBackPressed() {
        if (active instanceof FragmentBackPress && ((FragmentBackPress) active).onBackPressed())
            return true;
        int firstFragmentIndex = 0;
        while (firstFragmentIndex < tabFragments.size() && tabFragments.get(firstFragmentIndex) == null) firstFragmentIndex++;
        // With no fragment-backed tab at all, index 0 is used.
        if (firstFragmentIndex >= tabFragments.size()) firstFragmentIndex = 0;
        if (tabsAdapter.getSelectedItem() != firstFragmentIndex) {
            // Passing a null tab skips the quick-command branch, so this only switches fragments.
            onPagerTabClick(firstFragmentIndex, null);
            tabsAdapter.setSelectedItem(firstFragmentIndex);
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are bound before injection, and the injected fields are only usable once
        // inject has run at the end of this method.
        View fragmentView = inflater.inflate(R.layout.fragment_control, null);
        ButterKnife.bind(this, fragmentView);
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getContext()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
        return fragmentView;
    }

    @Override
    public void onDestroy() {
        // Guarded because injection happens in onCreateView, which may not have run before the
        // fragment is destroyed.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDeviceSelected() {
        presenter.load();
    }

    /**
     * An offset of 0 means the app bar is fully expanded; it turns negative as it collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        isAppbarExpanded = (i == 0);
    }

    /**
     * Quick-command tabs run their action and leave the shown fragment alone; other tabs swap
     * fragments, and false means the position has no fragment to show.
     */
    @Override
    public boolean onPagerTabClick(int position, Tab tab) {
        if (tab != null && tab.isQuickCommand()) {
            tab.executeQuickCommand(getContext());
            return true;
        }
        Fragment targetFragment = tabFragments.get(position);
        if (targetFragment != null) {
            ((TabFragment) active).onTabVisibilityChange(false);
            getChildFragmentManager().beginTransaction()
                    .hide(active)
                    .show(targetFragment)
                    .commit();
            active = targetFragment;
            ((TabFragment) targetFragment).onTabVisibilityChange(true);
            setTabImage(((TabFragment) targetFragment).getTab().getImage(), ((TabFragment) targetFragment).getTab().getImageType());
            return true;
        } else return false;
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume so isAppbarExpanded is only tracked while
        // resumed.
        appbarlayout.removeOnOffsetChangedListener(this);
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void onResume() {
        Timber.d("fragment control resumed");
        super.onResume();
        presenter.onResume();
        // Replays tabs that setTabs parked while the fragment was not resumed.
        if (tabQueue != null)
            setTabs(tabQueue);
        appbarlayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PageTabDecorator pageTabDecorator = new PageTabDecorator(getContext(), 80, 0, 32, 32);
        tabsRv.addItemDecoration(pageTabDecorator);
        tabsLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tabsRv.setLayoutManager(tabsLayoutManager);
        tabsRv.setAdapter(tabsAdapter);
        tabsAdapter.setOnPagerTabClickListener(this);
        // Fades the header as the app bar collapses; this listener stays registered for the view's
        // life, unlike the one added in onResume.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            float totalScrollRange = -1, remainingScroll = -1, scrollFraction = -1;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The total scroll range is read once on the first callback and reused.
                if (totalScrollRange == -1)
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                // The offset is 0 or negative, so this is how much collapse is left, e.g. a range
                // of 400 and an offset of -100 leave 300.
                remainingScroll = totalScrollRange + i;
                // The divider appears when less than 20 px remain and disappears above 20; exactly
                // 20 leaves it as it is.
                if (remainingScroll < 20 && toolbarDivider.getAlpha() != 1) toolbarDivider.setAlpha(1);
                else if (remainingScroll > 20 && toolbarDivider.getAlpha() != 0) toolbarDivider.setAlpha(0);
                scrollFraction = Math.abs(i) / totalScrollRange;
                // Alpha falls twice as fast as the collapse, e.g. range 400 and offset -100 give a
                // fraction of 0.25 and alpha 0.5, reaching 0 at half collapse.
                float alpha = 1 - (2 * scrollFraction);
                descriptionSection.setAlpha(alpha);
                tabTitleLl.setAlpha(alpha);
            }
        });
        // The sheet behavior must exist before setMapToolsVisible or any map tool handler runs.
        mapToolsSheetBehavior = CustomBottomSheetBehavior.Companion.from(mapToolsSheet);
        mapToolsSheet.findViewById(R.id.chip_sv).setHorizontalScrollBarEnabled(false);
        mapTools_updateFilterPeriodLabel();
        // A fullscreen tab background switches the strip to its dark theme and the title and edit
        // icon to white; otherwise they use gray.
        UiState.Companion.getTabHasFullscreenBackground().observe(getViewLifecycleOwner(), isDarkTheme -> {
            tabsAdapter.setDarkTheme(isDarkTheme);
            int drawableColor = getContext().getResources().getColor(isDarkTheme ? R.color.white : R.color.enable_gray);
            tabTitleLlTv.setTextColor(drawableColor);
            todoTabsManagerBtn.setImageTintList(ColorStateList.valueOf(drawableColor));
        });
        // Called last so the presenter starts only after the views, adapter and listeners are
        // ready.
        presenter.onCreate();
    }

    @Override
    public void setAppbarExpanded(boolean isExpanded) {
        appbarlayout.setExpanded(isExpanded, true);
    }

    @Override
    public void setMapToolsListener(MapToolsListener mapToolsListener) {
        this.mapToolsListener = mapToolsListener;
    }

    @Override
    public void setMapToolsVisible(boolean isVisible) {
        // A GONE sheet is first made visible so the behavior can show it; hiding is left entirely
        // to the behavior.
        if (isVisible && mapToolsSheet.getVisibility() == View.GONE)
            mapToolsSheet.setVisibility(View.VISIBLE);
        mapToolsSheetBehavior.setVisibility(isVisible);
    }

    /**
     * Rebuilds the tab strip and all tab fragments from the given list and shows the first tab
     * that has a fragment.
     */
    @Override
    public void setTabs(List<Tab> tabs) {
        // Map tools are hidden on every call, including calls that only queue the tabs.
        setMapToolsVisible(false);
        if (!isResumed()) {
            Timber.d("Fragment control is not visible");
            tabQueue = tabs;
            return;
        } else tabQueue = null;

        tabsAdapter.setDataSet(tabs);

        // Every fragment in the child manager is removed, not only the previous tab fragments.
        if (!tabFragments.isEmpty()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commit();
        }

        tabFragments = new ArrayList<>(tabs.size());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i=0; i< tabs.size(); i++) {
            TabFragment fragment = tabs.get(i).getFragment();
            if (fragment != null) {
                // Each fragment is tagged with its tab index.
                transaction.add(TAB_FRAGMENT_HOLDER, fragment, String.valueOf(i));
                // Only the first non-null fragment stays visible: once the list holds more entries
                // than nulls, a fragment was already added, e.g. for [quick, A, B] A stays shown
                // and B is hidden.
                if (tabFragments.size() > Collections.frequency(tabFragments, null)) transaction.hide(fragment);
                tabFragments.add(fragment);
            } else tabFragments.add(null);
        }
        transaction.commit();

        Fragment firstFragment = null;
        int firstFragmentIndex = 0;
        for (int i=0; i< tabFragments.size(); i++) {
            if (tabFragments.get(i) != null) {
                firstFragment = tabFragments.get(i);
                firstFragmentIndex = i;
                break;
            }
        }

        // When no tab has a fragment, no selection is made and active is not reassigned.
        if (firstFragment != null) {
            tabsAdapter.setSelectedItem(firstFragmentIndex);
            active = firstFragment;
            ((TabFragment) firstFragment).onTabVisibilityChange(true);
            // The header image follows the first fragment-backed tab, the same rule that
            // onBackPressed uses to pick its return target.
            setTabImage(tabs.get(firstFragmentIndex).getImage(), tabs.get(firstFragmentIndex).getImageType());
        }
    }
}
