package com.britelio.enjoy_live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import feeds.FeedServer;

/** The host's part, as Android does it, for the start and the tests: launch, wait for feeds, read the screen. */
public final class AppHost {

    /** Creates the manifest's launcher activity, lets its 2 s pass and creates the activity it starts. */
    public static Activity launch() throws Exception {
        FeedServer.start();
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launcher);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the latest progress dialog is dismissed, as a feed's task does when it ends. */
    public static void awaitLoads() throws InterruptedException {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null || !dialog.isShowing();
        });
    }

    /** Runs the main looper until done holds, for 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not done in 10 s");
    }

    /** The body that the feed stand-in serves for a host and path. */
    public static String served(String hostAndPath) throws IOException {
        return new String(Files.readAllBytes(Paths.get(System.getProperty("feeds.dir"), hostAndPath)), StandardCharsets.UTF_8);
    }

    /** Taps the drawer's row at the position, as a finger does, and runs the main looper. */
    public static void pickSection(Activity home, int position) {
        RecyclerView drawerList = (RecyclerView) home.findViewById(R.id.drawerList);
        View row = drawerList.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        drawerList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        drawerList.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of each shown text view, top to bottom by its middle, then left to right. */
    public static List<String> visibleTexts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            int ya = pa[1] + a.getHeight() / 2, yb = pb[1] + b.getHeight() / 2;
            return ya != yb ? Integer.compare(ya, yb) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
