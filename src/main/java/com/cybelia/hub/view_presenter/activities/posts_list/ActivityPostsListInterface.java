/*
 * Calls the posts presenter makes on its screen: loading state, posts, type and link, plus
 * Snackface messages.
 */
package com.cybelia.hub.view_presenter.activities.posts_list;

import com.cybelia.hub.models.Post;
import com.cybelia.hub.utils.DSnack;

import java.util.List;

public interface ActivityPostsListInterface extends DSnack.Snackface{

    void setLoading(boolean isLoading);
    void setPosts(List<Post> posts);
    int getPostsType();
    String getPostsLink();
}
