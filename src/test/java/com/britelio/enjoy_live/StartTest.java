/*
 * Launches the app through AppHost and, once its feeds have loaded, checks that the home screen's
 * container holds the live stream fragment and that a served stream title is among the texts the
 * screen shows.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.britelio.enjoy_live.fragment.LiveStreamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    // Launcher splash -> HomeActivity on the live streams section, listing the served streams.
    @Test
    public void launchShowsLiveStreams() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        assertTrue(((FragmentActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.container_body) instanceof LiveStreamFragment);
        assertTrue(AppHost.visibleTexts(home).contains("ENG vs IND - Live on YouTube"));
    }
}
