/*
 * Drives the home activity under Robolectric into the rankings section and reads the RecyclerView
 * back as plain text rows, then checks the team list, the format buttons, the category spinner and
 * the hidden average column. Two further tests call the team and player parsers directly, on
 * served bodies and on malformed input. openRankings, select and rows each idle the main looper
 * before returning, so every view assertion sees work that has already been posted and bound.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.britelio.enjoy_live.model.Ranking;
import com.britelio.enjoy_live.parser.PlayerRankParser;
import com.britelio.enjoy_live.parser.TeamRankParser;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    // Drawer row 3 shows the served Test team ranks; ODI and a player category switch the list.
    @Test
    public void rankingsShowTeamsThenSwitchFormatAndCategory() throws Exception {
        // openRankings returns with both rank feeds bound, so the first check sees the Test format
        // team list.
        Activity home = openRankings();
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_team).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_player).getVisibility());
        // Each string is a row's shown, non-empty cells joined by single spaces, as rows builds
        // it.
        assertEquals(Arrays.asList("1 Australia 124 4340", "2 India 118 4012", "3 England 113 4186",
                "4 New Zealand 103 3098"), rows(home));

        home.findViewById(R.id.odi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen format button takes the accent color and the previously chosen one goes back
        // to black.
        assertEquals(Color.parseColor("#d2ab43"), ((Button) home.findViewById(R.id.odi)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((Button) home.findViewById(R.id.test)).getCurrentTextColor());
        assertEquals("1 India 121 4840", rows(home).get(0));

        // The format choice carries over: with ODI still picked, position 1 starts with Arjun Rao,
        // while under the default Test format the same position starts with Tom Ashford.
        select(home, 1);
        assertEquals(View.GONE, home.findViewById(R.id.layout_team).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_player).getVisibility());
        assertEquals(Arrays.asList("1 Arjun Rao India 58.90 824", "2 Cody Marsden Australia 47.30 790",
                "3 Sipho Dlamini South Africa 44.70 760"), rows(home));
    }

    // Only spinner position 3 (all-rounders) hides each row's average; other positions show it again.
    @Test
    public void averageHiddenOnlyInFourthCategory() throws Exception {
        Activity home = openRankings();
        String[] firstRows = {"1 Australia 124 4340", "1 Tom Ashford England 56.25 895",
                "1 Kiran Nair India 21.35 883", "1 Joe Carver England 412"};
        // firstRows is indexed by spinner position, not by loop step; ending on 0 checks that the
        // team list and the average column come back after position 3 hid them.
        for (int position : new int[] {3, 1, 2, 0}) {
            select(home, position);
            // At position 3 the average cell is gone, so rows skips it and the row has four
            // fields: rank, name, country and rating.
            assertEquals(firstRows[position], rows(home).get(0));
            RecyclerView list = (RecyclerView) home.findViewById(R.id.my_recycler_view);
            for (int i = 0; i < list.getChildCount(); i++) {
                assertEquals("position " + position, position == 3 ? View.GONE : View.VISIBLE,
                        list.getChildAt(i).findViewById(R.id.average).getVisibility());
            }
        }
    }

    // The served files list entries out of order; every parsed list comes out by ascending rank.
    @Test
    public void parsersOrderEachListByPriority() throws Exception {
        Map<String, HashMap<String, ArrayList<Ranking>>> teams = TeamRankParser.parse(AppHost.served("webclient.cricbuzz.com/statistics/team/ranks/current/json"));
        Map<String, HashMap<String, ArrayList<Ranking>>> players = PlayerRankParser.parse(AppHost.served("webclient.cricbuzz.com/statistics/player/ranks/current/json"));
        // getPlayerName carries the team name for team entries too, so the same names helper
        // serves both maps.
        assertEquals(Arrays.asList("India", "England", "Australia", "New Zealand"), names(teams.get("T20").get("teams")));
        assertEquals(Arrays.asList("Kiran Nair", "Mark Ellery", "Thabo Mokoena"), names(players.get("TEST").get("bowlers")));
        for (Map<String, HashMap<String, ArrayList<Ranking>>> map : Arrays.asList(teams, players)) {
            for (HashMap<String, ArrayList<Ranking>> format : map.values()) {
                for (ArrayList<Ranking> list : format.values()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Priority must equal index plus one, so ranks start at 1 with no gaps or
                        // repeats: the third entry must have priority 3.
                        assertEquals(i + 1, list.get(i).getPriority());
                    }
                }
            }
        }
    }

    // Malformed bodies or a missing format or category throw instead of giving a partial map.
    @Test
    public void parsersRejectMalformedBody() {
        assertThrows(JSONException.class, () -> TeamRankParser.parse("<html>502</html>"));
        // Valid JSON still fails when a format key is missing, here T20.
        assertThrows(JSONException.class, () -> TeamRankParser.parse("{\"TEST\": [], \"ODI\": []}"));
        // All three formats are present, but ODI and T20 have no category lists, so the parse must
        // still fail.
        assertThrows(JSONException.class, () -> PlayerRankParser.parse(
                "{\"TEST\": {\"batsmen\": [], \"bowlers\": []}, \"ODI\": {}, \"T20\": {}}"));
    }

    /**
     * The first wait covers the launch section's feed and the second covers the rank loads that
     * picking section 3 starts.
     */
    private static Activity openRankings() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        AppHost.pickSection(home, 3);
        AppHost.awaitLoads();
        // Both tasks run on AsyncTask's serial executor: once this marker runs, the player task has posted its result.
        CountDownLatch drained = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
        // The ten-second limit fails the test instead of hanging if the executor never reaches the
        // marker.
        assertTrue(drained.await(10, TimeUnit.SECONDS));
        // This idle runs the results that were posted to the main thread, so both lists are bound
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void select(Activity home, int position) {
        ((Spinner) home.findViewById(R.id.spinner_rangking)).setSelection(position);
        // Idling lets the spinner's selection callback and the list refresh run before callers
        // read rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each row must be a ViewGroup whose direct children are all TextViews; any other child type
     * throws ClassCastException.
     */
    private static List<String> rows(Activity home) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) home.findViewById(R.id.my_recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder text = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                TextView cell = (TextView) row.getChildAt(j);
                // isShown also checks ancestors, so cells that are hidden or inside a hidden
                // parent drop out along with empty ones.
                if (cell.isShown() && cell.getText().length() > 0) {
                    // The separator goes only between cells, so a row never starts with a space.
                    text.append(text.length() > 0 ? " " : "").append(cell.getText());
                }
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static List<String> names(List<Ranking> list) {
        List<String> names = new ArrayList<>();
        for (Ranking ranking : list) {
            names.add(ranking.getPlayerName());
        }
        return names;
    }

}
