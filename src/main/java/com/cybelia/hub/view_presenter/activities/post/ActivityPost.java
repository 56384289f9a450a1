/*
 * Shows one post in a WebView: once the layout is inflated and ButterKnife binds contentWv, the
 * activity reads the Post stored under the "post" extra and loads its link.
 */
package com.cybelia.hub.view_presenter.activities.post;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybelia.hub.R;
import com.cybelia.hub.models.Post;

import timber.log.Timber;

public class ActivityPost extends AppCompatActivity {

    @BindView(R.id.content_wv)
    WebView contentWv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        // Must follow setContentView, otherwise the required lookup of content_wv has no inflated
        // layout to search.
        ButterKnife.bind(this);
        try {
            // No extras, a null post or a failed cast all throw here; the exception is only logged
            // and the WebView stays blank.
            Post post = (Post) getIntent().getExtras().getSerializable("post");
            contentWv.loadUrl(post.getLink());
        } catch (Exception e){
            Timber.e(e);
        }
    }
}
