/*
 * Checks the fixtures section end to end under Robolectric, and the schedule parser on bad input.
 * The UI test launches the app, waits for the feed's progress dialog to close, taps drawer row 2,
 * waits again, then reads the expandable list through its visible text. Its expected strings must
 * match the calendar body that the feed server serves. The parser test needs no activity; it only
 * checks that a JSONException is thrown.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.ExpandableListView;

import com.britelio.enjoy_live.parser.ScheduleParser;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FixtureTest {

    // Drawer row 2 loads the served calendar: groups listed, expanding the first shows its matches.
    @Test
    public void fixturesSectionShowsServedGroupsAndExpandsMatches() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        AppHost.pickSection(home, 2);
        AppHost.awaitLoads();

        ExpandableListView list = (ExpandableListView) home.findViewById(R.id.listview);
        // Two groups are expected from the served calendar, one per series title checked below.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        List<String> texts = AppHost.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("India tour of England, 2025"));
        assertTrue(texts.contains("South Africa tour of Australia, 2025"));
        // Groups start collapsed, so no match title may be visible until a group is expanded.
        assertFalse(texts.contains("England vs India"));
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        // The fixtures section hides the toolbar's refresh action.
        assertFalse(toolbar.getMenu().findItem(R.id.action_refresh).isVisible());

        list.expandGroup(0);
        // Idling the main looper runs the pending layout, so the child rows exist before their
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        texts = AppHost.visibleTexts(home);
        int first = texts.indexOf("England vs India");
        assertTrue(texts.toString(), first > texts.indexOf("India tour of England, 2025"));
        // visibleTexts orders views by vertical middle and then by x, so a match title is followed
        // by its description and then its date and venue line.
        assertEquals("1st Test", texts.get(first + 1));
        assertEquals("Jul 10 2025 at Lord's, London", texts.get(first + 2));
        assertTrue(texts.contains("Jul 24 2025 at Old Trafford, Manchester"));
        // Only the first group was expanded, so this date and venue line must not appear.
        assertFalse(texts.contains("Nov 19 2025 at Perth Stadium, Perth"));
    }

    // A body that is not a JSON array of complete groups throws instead of giving a partial list.
    @Test
    public void parserRejectsMalformedBody() {
        // An HTML error page is not JSON and fails at its first character.
        assertThrows(JSONException.class, () -> ScheduleParser.parseSchedule("<html>502 Bad Gateway</html>"));
        // A single group object is rejected because the parser reads the body as a JSONArray.
        assertThrows(JSONException.class, () -> ScheduleParser.parseSchedule("{\"name\": \"x\", \"matches\": []}"));
        // A group without "matches" throws in getJSONArray instead of yielding an empty group.
        assertThrows(JSONException.class, () -> ScheduleParser.parseSchedule("[{\"name\": \"x\"}]"));
    }
}
