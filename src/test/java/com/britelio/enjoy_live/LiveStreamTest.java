/*
 * Robolectric tests of the live streams section, the screens its rows open, and LiveStreamParser.
 * tapWatch clicks a row's Watch button and returns the intent it started, so tests can check which
 * activity a row opens and with which url. The web stream screen is opened directly with the WEB
 * url for the tutorial and full-screen video tests. The parser test feeds bodies that must be
 * rejected with JSONException.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.britelio.enjoy_live.activity.DMWebActivity;
import com.britelio.enjoy_live.activity.FullScreenYoutubeActivity;
import com.britelio.enjoy_live.activity.LiveStreamingWebActivity;
import com.britelio.enjoy_live.activity.VideoViewActivity;
import com.britelio.enjoy_live.adapter.LiveStreamAdapter;
import com.britelio.enjoy_live.Util.VideoEnabledChromeClient;
import com.britelio.enjoy_live.parser.LiveStreamParser;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {
    /**
     * Url of the web stream row, row 2, also used to open LiveStreamingWebActivity directly.
     */
    private static final String WEB = "https://streams.example/live/aus-v-rsa";

    /**
     * Home opens on the live streams section, so waiting for its loads leaves the feed's rows in
     * the list.
     */
    private static Activity loadedHome() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        return home;
    }

    /**
     * Clicks the Watch button of a laid-out row, idles the main looper so the click's posted work
     * runs, then takes the started intent, which is null if nothing started.
     */
    private static Intent tapWatch(Activity home, int row) {
        ((ListView) home.findViewById(R.id.listview)).getChildAt(row).findViewById(R.id.btn_live).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Activity openWeb() throws Exception {
        // Built from the application context, so these screens need no home activity.
        return AppHost.open(new Intent(RuntimeEnvironment.getApplication(), LiveStreamingWebActivity.class).putExtra("url", WEB));
    }

    // Job: the served list, then Watch on the YouTube row plays that video.
    @Test
    public void watchOpensTheStream() throws Exception {
        Activity home = loadedHome();
        assertTrue(AppHost.visibleTexts(home).contains("ENG vs IND - Live on YouTube"));
        Intent started = tapWatch(home, 1);
        assertEquals(FullScreenYoutubeActivity.class.getName(), started.getComponent().getClassName());
        // The YouTube screen is then opened from that same intent and must show the video id taken
        // from the url.
        assertEquals("https://www.youtube.com/watch?v=Xy12Ab34Cd5", started.getStringExtra("url"));
        assertTrue(AppHost.visibleTexts(AppHost.open(started)).contains("Playing video Xy12Ab34Cd5"));
    }

    // Types 0..4 each open their own screen with the row's url; type 5 has no button.
    @Test
    public void typeDecidesScreen() throws Exception {
        Activity home = loadedHome();
        // screens and urls are indexed by row: rows 0 to 3 each expect their own activity class
        // and the url passed as its extra.
        Class<?>[] screens = {VideoViewActivity.class, FullScreenYoutubeActivity.class,
                LiveStreamingWebActivity.class, DMWebActivity.class};
        String[] urls = {"https://cdn.live-api.example/videos/nets-session.mp4",
                "https://www.youtube.com/watch?v=Xy12Ab34Cd5", WEB, "https://player.example/embed/x8k2f1a"};
        for (int i = 0; i < 4; i++) {
            Intent started = tapWatch(home, i);
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra("url"));
        }
        // Row 4 opens no in-app screen: it starts ACTION_VIEW with the row's url as data.
        Intent view = tapWatch(home, 4);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://tv.example/watch/aus-v-rsa", view.getDataString());
        ListView list = (ListView) home.findViewById(R.id.listview);
        // Row 5 is built straight from the adapter, since getChildAt reaches only laid-out rows;
        // its Watch button is GONE.
        View hidden = list.getAdapter().getView(5, null, list);
        assertEquals("3rd ODI - Stream coming soon", ((TextView) hidden.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, hidden.findViewById(R.id.btn_live).getVisibility());
        // Passing that hidden view back in as convertView for row 0 must make the button visible
        // again, so the adapter resets visibility on reused views.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, hidden, list).findViewById(R.id.btn_live).getVisibility());
    }

    // The toolbar's refresh action loads the feed again into an emptied list.
    @Test
    public void refreshReloads() throws Exception {
        Activity home = loadedHome();
        ListView list = (ListView) home.findViewById(R.id.listview);
        ((LiveStreamAdapter) list.getAdapter()).setItems(new ArrayList<>());
        // The adapter is emptied first, so the count of 6 afterwards can only come from the
        // reload.
        assertEquals(0, list.getAdapter().getCount());
        MenuItem refresh = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_refresh);
        assertTrue(refresh.isVisible());
        // onOptionsItemSelected returns true only when the activity handles refresh.
        assertTrue(home.onOptionsItemSelected(refresh));
        AppHost.awaitLoads();
        assertEquals(6, list.getAdapter().getCount());
        assertTrue(AppHost.visibleTexts(home).contains("AUS vs RSA - Live stream (web)"));
    }

    // Web stream: loads the url; Help shows the tutorial image, the next tap hides the tutorial.
    @Test
    public void helpShowsThenHidesTutorial() throws Exception {
        Activity web = openWeb();
        assertEquals(WEB, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // Only txt_tutorial's starting state, GONE, is asserted; layout_tutorial is checked after
        // the Help tap.
        View image = web.findViewById(R.id.txt_tutorial), tutorial = web.findViewById(R.id.layout_tutorial);
        assertEquals(View.GONE, image.getVisibility());
        ViewGroup parent = web.findViewById(R.id.layout_parent);
        // Help is found by scanning layout_parent's direct children for a Button with that text,
        // and every match is clicked.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof Button && "Help".contentEquals(((Button) parent.getChildAt(i)).getText())) {
                parent.getChildAt(i).performClick();
            }
        }
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // A tap anywhere on the parent layout hides the tutorial again.
        parent.performClick();
        assertEquals(View.GONE, tutorial.getVisibility());
    }

    // Full-screen video goes into the video layout with the fullscreen flag; back leaves it once.
    @Test
    public void fullScreenVideoAndBack() throws Exception {
        Activity web = openWeb();
        VideoEnabledChromeClient client = (VideoEnabledChromeClient) shadowOf((WebView) web.findViewById(R.id.webView)).getWebChromeClient();
        // video is a fresh View handed to the chrome client as its custom view.
        View video = new View(web), nonVideo = web.findViewById(R.id.nonVideoLayout);
        // A one-element array lets the lambda record that the client called the custom-view
        // callback.
        boolean[] hidden = {false};
        client.onShowCustomView(video, () -> hidden[0] = true);
        // Showing the custom view moves it into videoLayout, makes nonVideoLayout INVISIBLE and
        // sets FLAG_FULLSCREEN on the window.
        assertSame(web.findViewById(R.id.videoLayout), video.getParent());
        assertEquals(View.INVISIBLE, nonVideo.getVisibility());
        assertTrue((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The first back press is consumed by leaving full screen, which calls the callback and
        // restores the layout and flag; the second returns false, leaving back to the activity.
        assertTrue(client.onBackPressed());
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, nonVideo.getVisibility());
        assertEquals(0, web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(client.onBackPressed());
    }

    // A body that is not a JSON array of streams is rejected.
    @Test
    public void malformedFeedThrows() {
        // An HTML error page is rejected, and so is an array item that carries only type and
        // title.
        assertThrows(JSONException.class, () -> LiveStreamParser.parseStreams("<html>502 Bad Gateway</html>"));
        assertThrows(JSONException.class, () -> LiveStreamParser.parseStreams("[{\"type\": \"0\", \"title\": \"x\"}]"));
    }
}
