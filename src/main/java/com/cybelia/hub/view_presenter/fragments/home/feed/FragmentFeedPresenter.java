/*
 * Loads the home feed data by fetching ads and post categories from the network and storing them
 * in the local DAO, while separately reading both lists from the DAO and passing non-empty results
 * to the view. Network responses replace the cached lists rather than adding to them. The screen
 * is fed from the cache streams, not straight from the network responses. All four subscriptions
 * go through addDisposable, backed by the CompositeDisposable handed to the base presenter.
 */
package com.cybelia.hub.view_presenter.fragments.home.feed;

import android.content.Context;

import com.cybelia.hub.database.PostDao;
import com.cybelia.hub.models.PostCategory;
import com.cybelia.hub.models.Slide;
import com.cybelia.hub.network.PostsService;
import com.cybelia.hub.scopes.ActivityContext;
import com.cybelia.hub.scopes.FragmentScope;
import com.cybelia.hub.utils.DisposableSingleObserverWithErrorHandler;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FragmentFeedPresenter extends BasePresenter {

    private FragmentFeedInterface view;
    private PostsService postsService;
    private PostDao postDao;

    @Inject
    public FragmentFeedPresenter(@ActivityContext Context context,
                                 CompositeDisposable disposable,
                                 FragmentFeedInterface view,
                                 PostsService postsService,
                                 PostDao postDao) {
        super(context, disposable);
        this.view = view;
        this.postsService = postsService;
        this.postDao = postDao;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fetch runs on the io scheduler and its result arrives on the main thread. Errors go
        // to the shared error-handling observer, and onSuccess is skipped, so a failed fetch
        // leaves the cache as it was.
        addDisposable(postsService.getAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<Slide>>() {
                    @Override
                    public void onSuccess(List<Slide> slides) {
                        // Deletes before saving so the stored slides are exactly the latest
                        // response, with nothing left over from earlier fetches.
                        postDao.deleteSlides();
                        postDao.saveSlides(slides);
                    }
                }));
       addDisposable(postsService.getPostCategories()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribeWith(new DisposableSingleObserverWithErrorHandler<List<PostCategory>>() {
                   @Override
                   public void onSuccess(List<PostCategory> postCategories) {
                       // Same replace-all rule as for slides, applied to the categories.
                       postDao.deletePostCategories();
                       postDao.savePostCategory(postCategories);
                   }
               }));
       addDisposable(postDao.getSlides()
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(slides -> {
                   // Null or empty results are ignored, so the view keeps what it already shows
                   // and setAds never receives an empty list.
                   if(slides == null || slides.isEmpty())
                       return;
                   view.setAds(slides);
               }));
        addDisposable(postDao.getPostCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(postCategories -> {
                    if(postCategories == null || postCategories.isEmpty())
                        return;
                    view.setPostCategories(postCategories);
                }));
    }
}
