/*
 * Robolectric tests of the live score section, drawer position 1, and of MatchListParser. The two
 * UI tests open the section through AppHost, read each row's status text, and check that tapping a
 * row starts MatchDetailsActivity with that row's match_datapath extra; the second test also
 * covers opening offline and recovering through the refresh menu item. The parser test edits the
 * served current-matches JSON to show which per-match blocks may be absent or broken and which
 * make parsing throw.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.britelio.enjoy_live.activity.MatchDetailsActivity;
import com.britelio.enjoy_live.parser.MatchListParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {

    /**
     * getChildAt returns only rows already laid out, so populateItems must run before this is
     * called.
     */
    private static String status(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }

    // Live Score lists one row per served match; a tap opens MatchDetailsActivity with its datapath.
    @Test
    public void listsServedMatchesAndTapOpensDetails() throws Exception {
        Activity home = AppHost.launch();
        AppHost.pickSection(home, 1);
        AppHost.awaitLoads();
        ListView list = (ListView) home.findViewById(R.id.listview);
        // Lays out the rows in the shadow so getChildAt can reach them.
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("India trail by 125 runs", status(list, 0));
        assertEquals("Australia opt to bat", status(list, 1));
        // Position and id are both 1, the second served match, whose datapath is "1002/".
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1002/", started.getStringExtra("match_datapath"));
    }

    // Opened offline the list stays empty with a toast; once online, the refresh action loads it and a tap opens a match.
    @Test
    public void refreshActionLoadsListAfterOfflineOpen() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored after the offline open.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        AppHost.pickSection(home, 1);
        ListView list = (ListView) home.findViewById(R.id.listview);
        assertEquals("Please Connect internet", ShadowToast.getTextOfLatestToast());
        // Offline, the section toasts and its adapter stays empty.
        assertEquals(0, list.getAdapter().getCount());
        shadowOf(cm).setActiveNetworkInfo(online);
        // clickMenuItem returns true only when the activity handled the refresh item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_refresh));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHost.awaitLoads();
        shadowOf(list).populateItems();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Australia opt to bat", status(list, 1));
        assertTrue(list.performItemClick(list.getChildAt(1), 1, 1));
        assertEquals("1002/", shadowOf(home).getNextStartedActivity().getStringExtra("match_datapath"));
    }

    // MatchListParser: a missing or broken miniscore is skipped; header, team1 and team2 are required.
    @Test
    public void matchListParserOptionalAndRequiredBlocks() throws Exception {
        JSONArray served = new JSONArray(AppHost.served("mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json"));
        // A miniscore that is a string instead of an object is skipped without losing the match:
        // its datapath still parses.
        served.getJSONObject(1).put("miniscore", "broken");
        assertEquals("1002/", MatchListParser.parseMatchList(served.toString()).get(1).getDataPath());
        // With miniscore removed entirely, both matches still parse.
        served.getJSONObject(1).remove("miniscore");
        assertEquals(2, MatchListParser.parseMatchList(served.toString()).size());
        for (String key : new String[] {"header", "team1", "team2"}) {
            // A fresh copy per key means only one block is missing in each attempt; reaching fail
            // means the parser accepted the broken match.
            JSONArray broken = new JSONArray(AppHost.served("mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json"));
            broken.getJSONObject(0).remove(key);
            try {
                MatchListParser.parseMatchList(broken.toString());
                fail("parsed without " + key);
            } catch (JSONException expected) {
            }
        }
    }
}
