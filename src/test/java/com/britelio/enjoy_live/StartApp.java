package com.britelio.enjoy_live;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): launches the app under Robolectric, waits for the first section's feed and
 * prints what the screen shows. Not a test: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        System.out.println("== " + home.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(home)) {
            System.out.println(text);
        }
    }
}
