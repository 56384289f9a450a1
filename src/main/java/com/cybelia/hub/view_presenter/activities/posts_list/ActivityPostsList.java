/*
 * Lists posts of one type and opens a tapped post in ActivityPost. onCreate binds the views, lets
 * Dagger inject the presenter, adapter and layout manager, wires the RecyclerView, reads the post
 * type and feed link from the intent, and only then starts the presenter. From there the presenter
 * drives the screen through the interface methods: it toggles the refresh spinner, pushes lists
 * into the adapter and shows snackbars, and it reads the type and link back through getPostsType
 * and getPostsLink.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.app.DigihubApplication;
import com.cybelia.hub.components.DaggerActivityComponent;
import com.cybelia.hub.models.Post;
import com.cybelia.hub.modules.ActivityModule;
import com.cybelia.hub.utils.DSnack;
import com.cybelia.hub.utils.Utils;
import com.cybelia.hub.utils.VerticalSpacer;
import com.cybelia.hub.view_presenter.activities.post.ActivityPost;
import com.cybelia.hub.view_presenter.adapteres.AdapterPosts;

import java.util.List;

import javax.inject.Inject;

public class ActivityPostsList extends AppCompatActivity implements ActivityPostsListInterface, AdapterPosts.OnPostClickListener {

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.posts_rv)
    RecyclerView postsRv;
    @Inject
    ActivityPostsListPresenter presenter;
    @Inject
    AdapterPosts adapterPosts;
    @Inject
    LinearLayoutManager linearLayoutManager;

    /**
     * Stays 0 when the "posts_type" extra is absent, because Bundle.getInt defaults to 0.
     */
    private int postType;
    private String postsLink;

    /**
     * Possible post type codes; this class itself only stores whatever number the intent carries.
     */
    public static final int POSTS_WEBLOG = 1;
    public static final int POSTS_TRAINING = 2;
    public static final int POSTS_USER_EXPERIENCE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_list);
        ButterKnife.bind(this);
        // Must happen before the RecyclerView setup below, which uses the injected layout manager
        // and adapter; until then both fields are null.
        DaggerActivityComponent
                .builder()
                .applicationComponent(DigihubApplication.getApplicationComponent(this))
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        // Adds spacing between items, built from 8 dp converted to pixels for this screen.
        postsRv.addItemDecoration(new VerticalSpacer(Utils.dipsToPixels(this, 8)));
        postsRv.setLayoutManager(linearLayoutManager);
        postsRv.setAdapter(adapterPosts);
        adapterPosts.setOnPostClickListener(this);
        // getExtras() returns null when the intent has no extras; finish() only schedules closing,
        // so execution continues and presenter.onCreate still runs with type 0 and a null link.
        try {
            postType = getIntent().getExtras().getInt("posts_type");
            postsLink = getIntent().getExtras().getString("posts_link");
        } catch (NullPointerException e) {
            finish();
        }
        // Must come after the extras are read, because the presenter immediately calls
        // getPostsType and getPostsLink.
        presenter.onCreate();
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter clean up before the activity's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPostClick(int position, Post post) {
        Intent intent = new Intent(this, ActivityPost.class);
        // Passed as a serializable extra under the same "post" key that ActivityPost reads.
        intent.putExtra("post", post);
        startActivity(intent);
    }

    @Override
    public void setLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void setPosts(List<Post> posts) {
        adapterPosts.setDataSet(posts);
    }

    @Override
    public void showMessage(String msg) {
        // Uses duration code 1; the overload below lets the caller choose. Both anchor the
        // snackbar to the view with id parent.
        DSnack.showSnackbar(findViewById(R.id.parent), 1, msg);
    }

    @Override
    public void showMessage(String msg, int duration) {
        DSnack.showSnackbar(findViewById(R.id.parent), duration, msg);
    }

    @Override
    public int getPostsType() {
        return postType;
    }

    @Override
    public String getPostsLink() {
        return postsLink;
    }
}
