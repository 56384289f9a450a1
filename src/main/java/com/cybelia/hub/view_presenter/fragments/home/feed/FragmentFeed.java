/*
 * Shows the home feed: a rotating ad image at the top and a list of post categories, plus buttons
 * that open other screens or fixed external profile links. onCreateView binds the views.
 * onViewCreated then injects the presenter, list layout manager and adapter and starts the
 * presenter, which later pushes data back through setAds and setPostCategories. Ads advance
 * through a Handler chain in which each showAd queues the next nextAd four seconds later. setAds
 * and onDestroyView clear that chain, so only one rotation runs and none runs after the view is
 * gone.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerFragmentComponent;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Slide;
import com.cybelia.hub.modules.FragmentModule;
import com.cybelia.hub.view_presenter.activities.help.ActivityAbout;
import com.cybelia.hub.view_presenter.activities.home.ActivityHomeInterface;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList;
import com.cybelia.hub.view_presenter.activities.settings.ActivitySettings;
import com.cybelia.hub.view_presenter.adapteres.AdapterPostCategory;
import com.cybelia.hub.view_presenter.fragments.home.FragmentSaveStatus;

import java.util.List;

import javax.inject.Inject;

public class FragmentFeed extends FragmentSaveStatus implements FragmentFeedInterface{



    @BindView(R.id.ad_iv) ImageView adIv;

    @BindView(R.id.post_categories_rv) RecyclerView postCategoryRv;

    @Inject FragmentFeedPresenter presenter;
    @Inject LinearLayoutManager layoutManagerPostCategory;
    @Inject AdapterPostCategory adapterPostCategory;

    /**
     * Set only by setAds, and nextAd is queued only by showAd after that, so the rotation never
     * reads this while it is still null.
     */
    private List<Slide> ads ;
    /**
     * Index of the ad on screen; the click listener reads it at tap time, so a tap opens whichever
     * ad is showing then.
     */
    private int currentAd = 0;
    /**
     * Holds the single pending ad step, and clearing its callbacks stops the rotation.
     */
    private final Handler adHandler = new Handler();

    /**
     * Wraps around to the start: with three ads and currentAd 2, 2+1 >= 3, so index 0 is shown.
     */
    private void nextAd(){
        showAd(currentAd+1 >= ads.size() ? 0 : currentAd +1);
    }

    /**
     * An out-of-range index does nothing and queues nothing, which ends the rotation, so an empty
     * list stops at once. A missing or empty image URL skips the load and leaves the previous
     * image in place.
     */
    private void showAd(int index ){
        if(index >= ads.size())
            return;
        currentAd= index;
        final String url = ads.get(currentAd).getImage_url();
        if(url != null && !url.isEmpty())
            Picasso.get().load(url).into(adIv);
        // The listener is replaced at each step but reads currentAd when clicked, and only links
        // starting with http are opened with a view intent.
        adIv.setOnClickListener(v->{
            if(ads.get(currentAd).getLink().startsWith("http")) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(ads.get(currentAd).getLink()));
                startActivity(i);
            }
        });
        // Each call queues exactly one next step, so calling showAd again without clearing the
        // handler would start a second, parallel rotation.
        adHandler.postDelayed(()-> nextAd(),4000);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed,null);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Drops the queued ad step so nextAd never runs against a destroyed view, and stops the
        // presenter before the superclass tears the view down.
        adHandler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        super.onDestroyView();
    }

    @OnClick(R.id.about_us_btn)
    public void onGotoAboutUsClick (){
        startActivity(new Intent(getActivity(), ActivityAbout.class));
    }

    @OnClick(R.id.settings_btn)
    public void onGotoSettingsClick (){
        startActivity(new Intent(getActivity(), ActivitySettings.class));
    }

    /**
     * Only a host implementing ActivityHomeInterface is touched: restoring this page makes its
     * toolbar fully transparent, and saving makes it opaque again.
     */
    @Override
    public void onRestoreStatus(@NonNull Bundle savedState) {
        if(getActivity() instanceof ActivityHomeInterface)
            ((ActivityHomeInterface)getActivity()).setToolbarAlpha(0);
    }

    @Override
    public void onSaveStatus(@NonNull Bundle outState) {

        if(getActivity() instanceof ActivityHomeInterface)
            ((ActivityHomeInterface)getActivity()).setToolbarAlpha(1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are injected here, after ButterKnife has bound the views, so the presenter,
        // layout manager and adapter are null until this point.
        DaggerFragmentComponent.builder()
                .applicationComponent(DigihubApplication.getApplication(getContext())
                        .getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build().inject(this);

        postCategoryRv.setLayoutManager(layoutManagerPostCategory);
        postCategoryRv.setAdapter(adapterPostCategory);

        // Opening a category passes its id as posts_type and its link as posts_link to the posts
        // list screen.
        adapterPostCategory.setOnClickListener((pos,postCategory)->
        {
            Intent i = new Intent(getActivity(), ActivityPostsList.class);
            i.putExtra("posts_type",postCategory.getId());
            i.putExtra("posts_link",postCategory.getLink());
            startActivity(i);
        });

        // Started last so the adapter and the click listener are in place before any data arrives.
        presenter.onCreate();
    }

    @Override
    public void setPostCategories(List<PostCategory> list) {
        adapterPostCategory.setDataSet(list);
    }

    @Override
    public void setAds(List<Slide> slides)
    {
        // Clears any pending step first, so replacing the list restarts from the first ad instead
        // of running two rotations.
        ads = slides;
        adHandler.removeCallbacksAndMessages(null);
        showAd(0);
    }

    /**
     * Opens a fixed profile link with a view intent; the two social buttons below work the same
     * way.
     */
    @OnClick(R.id.instagram_btn)
    public void openInstagram(){
        Uri uri = Uri.parse("https://instagram.com/sample.account");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @OnClick(R.id.telegram_btn)
    public void openTelegram(){
        Uri uri = Uri.parse("https://t.me/sample_channel");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }

    @OnClick(R.id.aparat_btn)
    public void openAparat(){
        Uri uri = Uri.parse("https://aparat.com/sample_channel");
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
    }
}
