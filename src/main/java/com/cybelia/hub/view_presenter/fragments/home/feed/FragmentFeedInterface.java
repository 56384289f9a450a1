/*
 * Callbacks the feed presenter uses to push ad slides and post categories into the screen.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Slide;

import java.util.List;

public interface FragmentFeedInterface {
    void setPostCategories(List<PostCategory> list);
    void setAds(List<Slide> ads);
}
