package com.cybelia.hub;

import static com.cybelia.hub.ConnectionJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.cybelia.hub.models.Device;
import com.cybelia.hub.view_presenter.activities.post.ActivityPost;
import com.cybelia.hub.view_presenter.activities.posts_list.ActivityPostsList;
import com.cybelia.hub.view_presenter.compose.BaseNavigationLayout;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 11 from ActivityHome: the feed's categories and ad from the posts server, a category's posts, a post. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @Test
    public void categoriesFromServerOpenTheirPostsAndAPost() throws Exception {
        Map<String, String> pages = new HashMap<>();
        HttpServer server = serve(pages);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        pages.put("/api/ads", "[{\"image_url\":\"" + url + "ad.png\",\"link\":\"" + url + "shop\"}]");
        pages.put("/api/post-categories", "[{\"id\":1,\"link\":\"" + url + "posts/1\",\"title\":\"Weblog\",\"description\":\"News\"},"
                + "{\"id\":2,\"link\":\"" + url + "posts/2\",\"title\":\"Training\",\"description\":\"How to\"}]");
        pages.put("/posts/1", "[{\"id\":10,\"link\":\"" + url + "post-10\",\"title\":{\"rendered\":\"Hello\"},"
                + "\"excerpt\":{\"rendered\":\"<p>First</p>\"},\"images\":{\"medium\":\"" + url + "cover.png\"}}]");
        try {
            AppHarness.localServers(url, "tcp://127.0.0.1:9");
            // Robolectric does not create the manifest's providers as the phone does: Picasso's, by hand
            Robolectric.setupContentProvider(PicassoProvider.class, "com.cybelia.hub.com.squareup.picasso");
            AppHarness.addDevice(Device.createEthernetDevice("hub", "127.0.0.1", 9));
            FragmentActivity home = (FragmentActivity) AppHarness.launch().get();
            BaseNavigationLayout nav = home.findViewById(R.id.bottom_navbar);
            nav.getListener().onMenuNavigationItemSelected(5);
            AppHarness.idle();
            RecyclerView categories = home.getSupportFragmentManager().findFragmentByTag("feed").requireView()
                    .findViewById(R.id.post_categories_rv);
            AppHarness.await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);

            row(categories, 0).performClick();
            Activity weblog = open(home, ActivityPostsList.class);
            RecyclerView posts = weblog.findViewById(R.id.posts_rv);
            AppHarness.await(() -> posts.getAdapter().getItemCount() == 1);
            assertEquals("Hello", ((TextView) row(posts, 0).findViewById(R.id.name_tv)).getText().toString());
            row(posts, 0).performClick();
            Activity post = open(weblog, ActivityPost.class);
            assertEquals(url + "post-10", shadowOf((WebView) post.findViewById(R.id.content_wv)).getLastLoadedUrl());

            // a category whose posts the server can't give: the no-post message
            row(categories, 1).performClick();
            Activity training = open(home, ActivityPostsList.class);
            AppHarness.await(() -> training.getWindow().getDecorView().findViewById(R.id.snackbar_text) != null);
            assertEquals(training.getString(R.string.no_post), ((TextView) training.getWindow().getDecorView()
                    .findViewById(R.id.snackbar_text)).getText().toString());
            assertEquals(0, ((RecyclerView) training.findViewById(R.id.posts_rv)).getAdapter().getItemCount());
        } finally {
            server.stop(0);
        }
    }

    /** A server on this machine (the posts/update server's stand-in): each path its page, 500 for others. */
    static HttpServer serve(Map<String, String> pages) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String page = pages.get(exchange.getRequestURI().getPath());
            byte[] body = (page == null ? "" : page).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(page == null ? 500 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
        server.start();
        return server;
    }

    /** The activity a screen started, created from the intent it sent. */
    static Activity open(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
