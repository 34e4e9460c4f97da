/*
 * Drives the highlights and news sections under Robolectric and checks two parsers directly. Each
 * UI test launches the app, taps a drawer row (4 for highlights, 5 for news), waits for the load's
 * progress dialog to close and reads the shown text. tapRow then clicks a list row, and the test
 * inspects the Intent the home activity started; only the news details screen is actually opened.
 * Expected titles, urls and texts come from the served feed bodies, so both must change together.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.britelio.enjoy_live.activity.DMWebActivity;
import com.britelio.enjoy_live.activity.FullScreenYoutubeActivity;
import com.britelio.enjoy_live.activity.LiveStreamingWebActivity;
import com.britelio.enjoy_live.activity.NewsDetailsActivity;
import com.britelio.enjoy_live.activity.VideoViewActivity;
import com.britelio.enjoy_live.parser.HighlightParser;
import com.britelio.enjoy_live.parser.NewsParser;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HighlightNewsTest {

    /**
     * Scrolls first because a RecyclerView binds holders only for rows on screen; for a row below
     * the fold findViewHolderForAdapterPosition would return null and the click would throw.
     */
    private static void tapRow(Activity home, int position) {
        RecyclerView list = (RecyclerView) home.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // performClick runs the row's listener directly, and the idle after it lets any posted
        // work finish before the caller reads the started activity.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Highlights: served rows shown; each type's tap opens its screen with the item's url.
    @Test
    public void highlightsListedAndTapOpensByType() throws Exception {
        Activity home = AppHost.launch();
        // Unlike FixtureTest there is no wait between launch and the tap; the single awaitLoads
        // after it checks the latest dialog only.
        AppHost.pickSection(home, 4);
        AppHost.awaitLoads();
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("ENG vs IND, 1st Test, Day 1 highlights"));
        assertTrue(texts.contains("Ashford's 88 at Lord's"));
        assertTrue(texts.contains("Jul 10 2025"));
        // Rows 0 to 3 are expected to open these four screens in order, pairing index i with
        // urls[i].
        Class<?>[] screens = {VideoViewActivity.class, FullScreenYoutubeActivity.class,
                LiveStreamingWebActivity.class, DMWebActivity.class};
        String[] urls = {"https://cricket-api.example/videos/eng-ind-day1.mp4",
                "https://www.youtube.com/watch?v=Pq78Rs90Tu1", "https://video.example/highlights/aus-rsa-odi1",
                "https://player.example/embed/x9m3g2b"};
        for (int i = 0; i < screens.length; i++) {
            tapRow(home, i);
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own tap.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra("url"));
        }
        // The fifth row opens no app screen; its url goes out in an ACTION_VIEW intent and is read
        // back through getDataString.
        tapRow(home, 4);
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://tv.example/clips/best-catches", browser.getDataString());
    }

    // News: served rows shown, refresh hidden; a tap opens the details of that item, whose back closes it.
    @Test
    public void newsListedAndTapOpensDetails() throws Exception {
        Activity home = AppHost.launch();
        AppHost.pickSection(home, 5);
        AppHost.awaitLoads();
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("England take control on day one"));
        assertTrue(texts.contains("Ashford's 88 leads the way at Lord's"));
        // News, like fixtures, hides the refresh action.
        assertFalse(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_refresh).isVisible());
        // Row 1 is the second news item, whose details are checked below.
        tapRow(home, 1);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The intent is actually opened so the details screen reads its extra and fills its views.
        Activity details = AppHost.open(started);
        assertEquals("Hollins sets up Australia in Adelaide", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertEquals("Jack Hollins hit 64 and Oscar Quill 38 not out as Australia reached 178 for 3 in 32.4 overs against South Africa.",
                ((TextView) details.findViewById(R.id.description)).getText().toString());
        assertEquals("Nov 22 2025, 18:05", ((TextView) details.findViewById(R.id.news_time)).getText().toString());
        ArrayList<View> back = new ArrayList<>();
        // The back control is found by its label, so renaming that text breaks this lookup.
        details.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        back.get(0).performClick();
        // isFinishing turns true once finish() has been called, which the back click must cause.
        assertTrue(details.isFinishing());
    }

    // Parsers: a later element missing a key, or a body that is not an array, throws, so the task yields no list.
    @Test
    public void parsersRejectIncompleteFeeds() {
        // One complete element; the second copy drops only its url key, so the first element
        // parses and the throw comes from a later one.
        String full = "{\"title\":\"t\",\"time\":\"x\",\"image\":\"i\",\"type\":\"0\",\"url\":\"u\"}";
        assertThrows(JSONException.class, () -> HighlightParser.parseHighlights(
                "[" + full + "," + full.replace(",\"url\":\"u\"", "") + "]"));
        // An object body where an array is expected throws at once.
        assertThrows(JSONException.class, () -> NewsParser.parseNews("{\"title\":\"t\"}"));
    }
}
