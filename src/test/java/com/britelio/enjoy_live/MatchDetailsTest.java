/*
 * Robolectric tests of the match details screen reached from the live score list, and of
 * MatchDetailParser. tapMatch launches home, opens the live score section and returns the intent
 * started by tapping a row; openMatch starts that screen and waits until the result label has text
 * before any assertion. The helpers read labels, read cells of the batting, bowling,
 * fall-of-wickets and playing XI tables, and find the ScoreBoardFragment among the activity's
 * fragments. One test holds AsyncTask's serial executor so the loads finish only after the screen
 * is destroyed.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.britelio.enjoy_live.activity.MatchDetailsActivity;
import com.britelio.enjoy_live.fragment.ScoreBoardFragment;
import com.britelio.enjoy_live.model.Innings;
import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.parser.MatchDetailParser;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailsTest {

    /**
     * Each call launches a fresh home screen, and position and id of the tapped row are both the
     * row index.
     */
    private static Intent tapMatch(int row) throws Exception {
        Activity home = AppHost.launch();
        AppHost.pickSection(home, 1);
        AppHost.awaitLoads();
        ListView list = (ListView) home.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(row), row, row);
        return shadowOf(home).getNextStartedActivity();
    }

    private static Activity openMatch(int row) throws Exception {
        Activity details = AppHost.open(tapMatch(row));
        // Waits for the result label to fill, the first sign that the scorecard load has been
        // shown.
        AppHost.await(() -> !text(details, R.id.label_match_result).isEmpty());
        return details;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String cell(Activity a, int body, int row, int id) {
        // Reads one TextView inside the row-th child of a table body; that row must already have
        // been added.
        return ((TextView) ((ViewGroup) a.findViewById(body)).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static ScoreBoardFragment board(Activity a) {
        // Fails the test with an AssertionError when no fragment of the activity is a
        // ScoreBoardFragment.
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof ScoreBoardFragment) {
                return (ScoreBoardFragment) f;
            }
        }
        throw new AssertionError("no scoreboard");
    }

    // A tapped match opens on its latest innings, shows the playing XIs side by side, and the up arrow closes it.
    @Test
    public void tappedMatchShowsServedScorecardAndPlayingXi() throws Exception {
        Activity details = openMatch(0);
        assertEquals("India trail by 125 runs", text(details, R.id.label_match_result));
        // Match 0 has two innings, so btn1 and btn2 show while btn3 and btn4 stay hidden, and the
        // card opens on the second innings.
        assertTrue(shown(details, R.id.btn1) && shown(details, R.id.btn2));
        assertTrue(!shown(details, R.id.btn3) && !shown(details, R.id.btn4));
        assertEquals("India 120/2 ( 35.0 ovs)", text(details, R.id.labelTeamScore));
        assertEquals("Rao", cell(details, R.id.bodyBatting, 0, R.id.labelPlayerName));
        assertEquals("Extras(8): b - 2, w - 2, nb - 2, lb - 2", text(details, R.id.labelExtras));
        ((ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 holds the playing XI, whose team labels fill asynchronously, so the test waits on
        // team1.
        AppHost.await(() -> !text(details, R.id.team1).isEmpty());
        assertEquals("England", text(details, R.id.team1));
        assertEquals("India", text(details, R.id.team2));
        // Six rows, each pairing one player of each team side by side.
        assertEquals(6, ((ViewGroup) details.findViewById(R.id.body_playing_11)).getChildCount());
        assertEquals("Tom Ashford", cell(details, R.id.body_playing_11, 0, R.id.team1_player));
        assertEquals("Arjun Rao", cell(details, R.id.body_playing_11, 0, R.id.team2_player));
        Toolbar toolbar = (Toolbar) details.findViewById(R.id.toolbar);
        // The up arrow is the toolbar's ImageButton child; clicking it must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(details.isFinishing());
    }

    // btn1 shows innings 1 with names found by id; pull to refresh reloads, back on the latest innings, and stops.
    @Test
    public void inningsButtonShowsItsInningsAndRefreshReloads() throws Exception {
        Activity details = openMatch(0);
        // The assertions run right after the click, so switching to innings 1 happens
        // synchronously.
        details.findViewById(R.id.btn1).performClick();
        assertEquals("England 245/3 ( 62.0 ovs)", text(details, R.id.labelTeamScore));
        assertEquals("Ashford", cell(details, R.id.bodyBatting, 0, R.id.labelPlayerName));
        assertEquals("Nair", cell(details, R.id.bodyBowling, 0, R.id.labelPlayerName));
        assertEquals("Brill", cell(details, R.id.bodyFallOfWickets, 0, R.id.labelPlayerName));
        // The wicket column reads as wicket-runs, e.g. 1-98.
        assertEquals("1-98", cell(details, R.id.bodyFallOfWickets, 0, R.id.labelWicketNumber));
        assertEquals("Yet to Bat: Fenwick", text(details, R.id.labelYetToBat));
        SwipeRefreshLayout pull = (SwipeRefreshLayout) board(details).getView().findViewById(R.id.refreshView);
        // setRefreshing(true) mimics the pull before onRefresh is called directly; the wait ends
        // when the fragment clears the spinner.
        pull.setRefreshing(true);
        board(details).onRefresh();
        AppHost.await(() -> !pull.isRefreshing());
        assertFalse(pull.isRefreshing());
        // After the reload the card is back on the latest innings, with its 4 batting rows.
        assertEquals("India 120/2 ( 35.0 ovs)", text(details, R.id.labelTeamScore));
        assertEquals(4, ((ViewGroup) details.findViewById(R.id.bodyBatting)).getChildCount());
    }

    // One innings reveals only btn1 and selects it; four innings reveal all four buttons.
    @Test
    public void inningsButtonsRevealedForOneAndFourInnings() throws Exception {
        Activity details = openMatch(1);
        assertTrue(shown(details, R.id.btn1));
        assertTrue(!shown(details, R.id.btn2) && !shown(details, R.id.btn3) && !shown(details, R.id.btn4));
        assertEquals("Australia 178/3 ( 32.4 ovs)", text(details, R.id.labelTeamScore));
        // showInningsButtons is private and static, taking the fragment and a count; calling it by
        // reflection with 4 reveals every button on a one-innings match.
        Method reveal = ScoreBoardFragment.class.getDeclaredMethod("showInningsButtons", ScoreBoardFragment.class, int.class);
        reveal.setAccessible(true);
        reveal.invoke(null, board(details), 4);
        assertTrue(shown(details, R.id.btn2) && shown(details, R.id.btn3) && shown(details, R.id.btn4));
    }

    // A match screen closed while its scorecard and playing XI loads wait drops their late results.
    @Test
    public void resultsArrivingAfterScreenClosedAreDropped() throws Exception {
        Intent intent = tapMatch(0);
        // The tasks' serial executor is held, so both loads wait until the screen is gone.
        CountDownLatch hold = new CountDownLatch(1);
        // The runnable parks the executor's one runner on the latch until countDown; an interrupt
        // is rethrown unchecked.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        // setup creates, starts and resumes the screen, so its loads are queued behind the
        // blocking runnable.
        ActivityController<MatchDetailsActivity> screen = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup();
        TextView result = (TextView) screen.get().findViewById(R.id.label_match_result);
        // The screen is destroyed before the latch opens, so every load completes against a dead
        // screen.
        screen.pause().stop().destroy();
        hold.countDown();
        // The serial executor runs tasks in order, so this empty task completes only after both
        // loads have run; waiting up to ten seconds for it and then idling the main looper
        // delivers any posted results.
        FutureTask<Void> loadsDone = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(loadsDone);
        loadsDone.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // The result label keeps its empty text, showing the late result was dropped.
        assertEquals("", result.getText().toString());
    }

    // MatchDetailParser: broken extras/fow/total leave that field unset; header keys, teams and players are required.
    @Test
    public void matchDetailParserOptionalAndRequiredBlocks() throws Exception {
        JSONObject json = new JSONObject(AppHost.served("sng.mapps.cricbuzz.com/cbzandroid/3.0/match/1001/scorecard.json"));
        // Innings key "1" is the first innings: its extras are removed and its fow and total are
        // replaced by strings.
        JSONObject first = json.getJSONObject("Innings").getJSONObject("1");
        first.remove("extras");
        first.put("fow", "broken");
        first.put("total", "broken");
        Match parsed = MatchDetailParser.parseMatchDetails(json.toString());
        Innings innings = parsed.getInnings().get(0);
        // Each broken block leaves only its own field null: the next batsman still parses, and the
        // second innings keeps its extras total of "8".
        assertNull(innings.getExtras());
        assertNull(innings.getFallOfWickets());
        assertEquals("Fenwick", innings.getNextBatsman());
        assertEquals("8", parsed.getInnings().get(1).getExtras().getTotal());
        for (String key : new String[] {"team1", "team2", "players", "status"}) {
            // A fresh copy of match 1002 for each key; status is removed from the header object,
            // the other keys from the top level.
            JSONObject broken = new JSONObject(AppHost.served("sng.mapps.cricbuzz.com/cbzandroid/3.0/match/1002/scorecard.json"));
            (key.equals("status") ? broken.getJSONObject("header") : broken).remove(key);
            try {
                MatchDetailParser.parseMatchDetails(broken.toString());
                fail("parsed without " + key);
            } catch (JSONException expected) {
            }
        }
    }
}
