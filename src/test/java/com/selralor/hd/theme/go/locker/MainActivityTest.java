/*
 * Runs MainActivity under Robolectric against a local HTTP server that answers every path with a
 * fixed status and feed. The tests check the rendered rows, the saved copy, the tap intent and
 * both failure paths. launch starts the server and makes AsyncTasks run inline before the activity
 * is created, and stopServer shuts the server down after each test.
 */
package com.selralor.hd.theme.go.locker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    HttpServer server;

    /**
     * Builds one feed entry with all five keys; for example, app("Neon") gives package "p.Neon"
     * and description "About Neon".
     */
    static String app(String name) {
        return "{\"appName\":\"" + name + "\",\"packageName\":\"p." + name
                + "\",\"iconImageName\":\"i\",\"price\":\"0\",\"desc\":\"About " + name + "\"}";
    }

    MainActivity launch(int status, String feed) throws Exception {
        // The server has to listen on the same port the activity will request, so the port is read
        // from the feed_url resource.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.feed_url)).getPort();
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            // feed.length() counts characters, which matches the byte count only because these
            // feeds are ASCII.
            exchange.sendResponseHeaders(status, feed.length());
            exchange.getResponseBody().write(feed.getBytes());
            exchange.close();
        });
        server.start();
        // Inline execution runs doInBackground during activity setup, and idling the main looper
        // then delivers onPostExecute before launch returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    static String text(MainActivity activity, int position, int id) {
        // Asks the adapter for a fresh row with no recycled view, so the text comes straight from
        // getView.
        View row = activity.listView.getAdapter().getView(position, null, activity.listView);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launchListsTheFeedAndTapOpensTheMarket() throws Exception {
        String feed = "[" + app("Neon") + "," + app("Rain") + "]";
        MainActivity activity = launch(200, feed);

        assertEquals(View.GONE, activity.progressBar1.getVisibility());
        assertEquals(View.VISIBLE, activity.listView.getVisibility());
        assertEquals(2, activity.listView.getCount());
        assertEquals("Neon", text(activity, 0, android.R.id.text1));
        assertEquals("Rain", text(activity, 1, android.R.id.text1));
        assertEquals("About Rain", text(activity, 1, android.R.id.text2));
        // The task writes this copy only when it has just created the folder, so the file should
        // hold exactly the served body.
        File copy = new File(Environment.getExternalStorageDirectory(), "MoreApps/moreapp.json");
        assertEquals(feed, new String(Files.readAllBytes(copy.toPath())));

        // Position 1 is Rain, so the intent must carry package p.Rain.
        activity.listView.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=p.Rain", started.getDataString());
    }

    @Test
    public void feedErrorsLeaveTheListHidden() throws Exception {
        // A 500 status makes openStream throw, so the task gets null and parsing fails; the catch
        // hides the progress bar and shows the toast.
        MainActivity failed = launch(500, "[]");
        assertEquals(View.GONE, failed.progressBar1.getVisibility());
        assertEquals(failed.getString(R.string.load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, failed.listView.getVisibility());
        // Stopping here frees the port for the second launch, and the @After method then stops the
        // second server.
        server.stop(0);

        // The second entry has no price key, so getString throws partway through the loop: Neon
        // stays in the list, but no adapter is set and the list stays hidden.
        MainActivity broken = launch(200, "[" + app("Neon") + "," + app("Rain").replace("\"price\":\"0\",", "") + "]");
        assertEquals(View.GONE, broken.listView.getVisibility());
        assertEquals(View.GONE, broken.progressBar1.getVisibility());
        assertEquals("p.Neon", broken.appDetails.get(0).getPackageName());
        assertEquals(1, broken.appDetails.size());
    }
}
