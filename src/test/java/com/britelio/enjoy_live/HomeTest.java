/*
 * Robolectric tests of the home screen: the navigation drawer, the toolbar refresh action, the two
 * share buttons, the back-to-exit dialog, the web page screen and offline behaviour. Each test
 * launches the home activity through AppHost and, where a section loads content, waits with
 * AppHost.awaitLoads before asserting. The static helpers drain the main looper after clicks and
 * menu lookups so that posted work has run, register fake share targets in the shadow package
 * manager, and read the target packages back out of the started chooser intent. goOffline clears
 * the shadow connectivity manager's active network, and nothing here restores it within a test.
 */
package com.britelio.enjoy_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.britelio.enjoy_live.activity.WebPageLoadActivity;
import com.britelio.enjoy_live.fragment.CricbuzzFragment;
import com.britelio.enjoy_live.fragment.FixtureFragment;
import com.britelio.enjoy_live.fragment.HighlightFragment;
import com.britelio.enjoy_live.fragment.LiveStreamFragment;
import com.britelio.enjoy_live.fragment.NewsListFragment;
import com.britelio.enjoy_live.fragment.RankingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Drains the main looper before reading the toolbar menu, so work posted after a section
     * change has run by the time an item's visibility is checked.
     */
    private static Menu menu(Activity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
    }

    private static void goOffline(Activity home) {
        // With the active network info set to null, the shadow ConnectivityManager reports no
        // active network for the rest of the test.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static void click(View view) {
        // performClick runs the listener synchronously; the idle afterwards runs anything that
        // listener posted to the main looper.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void addSendTarget(Activity home, String packageName) {
        // Each fake target is matched only by a text/plain ACTION_SEND intent and gets the
        // activity name packageName + ".Share", e.g. com.example.files.Share, plus an empty
        // ApplicationInfo.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
    }

    private static List<String> chooserTargets(Activity home) {
        // getNextStartedActivity removes the intent it returns, so a later call sees the next
        // started activity. The list starts with the package of EXTRA_INTENT and is followed by
        // each EXTRA_INITIAL_INTENTS package in order, so it compares directly with an ordered
        // expected list.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        List<String> packages = new ArrayList<>(List.of(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getPackage()));
        for (Parcelable extra : chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)) {
            packages.add(((Intent) extra).getPackage());
        }
        return packages;
    }

    // Drawer: each row opens its section and title, moves the highlight and closes the drawer.
    @Test
    public void drawerPickOpensSectionAndMovesHighlight() throws Exception {
        AppCompatActivity home = (AppCompatActivity) AppHost.launch();
        AppHost.awaitLoads();
        // Indexed by drawer position: a pick indexes this array and the label array alike.
        Class<?>[] sections = {LiveStreamFragment.class, CricbuzzFragment.class, FixtureFragment.class,
                RankingFragment.class, HighlightFragment.class, NewsListFragment.class};
        String[] labels = home.getResources().getStringArray(R.array.nav_drawer_labels);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        RecyclerView rows = (RecyclerView) home.findViewById(R.id.drawerList);
        // All six positions are picked in a shuffled order, so every row is checked once as the
        // highlighted row and, in the other iterations, as a plain row.
        for (int pick : new int[] {4, 1, 5, 2, 3, 0}) {
            // Opened without animation so the drawer is fully open before the pick.
            drawer.openDrawer(GravityCompat.START, false);
            AppHost.pickSection(home, pick);
            AppHost.awaitLoads();
            // Advancing the clock one second and calling computeScroll lets the drawer's closing
            // movement run to its end before isDrawerOpen is asserted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sections[pick], home.getSupportFragmentManager().findFragmentById(R.id.container_body).getClass());
            assertEquals(labels[pick], home.getSupportActionBar().getTitle());
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            for (int i = 0; i < 6; i++) {
                View row = rows.getLayoutManager().findViewByPosition(i);
                // The picked row must be selected_gray and every other row a ColorDrawable of
                // color 0; a row whose background is not a ColorDrawable fails on the cast.
                assertEquals(i == pick ? home.getColor(R.color.selected_gray) : 0, ((ColorDrawable) row.getBackground()).getColor());
            }
        }
    }

    // Refresh: shown for live streams and highlights, hidden for fixtures; a tap reloads the section.
    @Test
    public void refreshActionShownHiddenAndReloads() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        // Launch shows position 0, live streams, so refresh starts visible; position 2 is fixtures
        // and 4 is highlights.
        assertTrue(menu(home).findItem(R.id.action_refresh).isVisible());
        AppHost.pickSection(home, 2);
        AppHost.awaitLoads();
        assertFalse(menu(home).findItem(R.id.action_refresh).isVisible());
        AppHost.pickSection(home, 4);
        AppHost.awaitLoads();
        assertTrue(menu(home).findItem(R.id.action_refresh).isVisible());
        menu(home).performIdentifierAction(R.id.action_refresh, 0);
        // The progress dialog is checked before awaiting the load, while the reload is still
        // pending.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHost.awaitLoads();
        assertTrue(AppHost.visibleTexts(home).contains("AUS vs RSA, 1st ODI highlights"));
    }

    // Share: a chooser over the text targets that pass the package-name filter.
    @Test
    public void shareOffersFilteredTextTargets() throws Exception {
        Activity home = AppHost.launch();
        // com.example.files is registered but must not appear, and the other two keep their
        // registration order in the chooser.
        for (String pkg : new String[] {"com.example.messaging", "com.example.files", "com.whatsapp"}) {
            addSendTarget(home, pkg);
        }
        click(home.findViewById(R.id.btn_share));
        assertEquals(List.of("com.example.messaging", "com.whatsapp"), chooserTargets(home));
    }

    // WhatsApp share: a toast without WhatsApp, then a chooser over WhatsApp only.
    @Test
    public void whatsAppShareToastsOrOffersWhatsApp() throws Exception {
        Activity home = AppHost.launch();
        addSendTarget(home, "com.example.messaging");
        click(home.findViewById(R.id.btn_whatsapp));
        // The expected text keeps its doubled spaces exactly as the app shows it.
        assertEquals("You don't  have  whats app", ShadowToast.getTextOfLatestToast());
        // Once a second target exists, the chooser offers only com.whatsapp, leaving
        // com.example.messaging out.
        addSendTarget(home, "com.whatsapp");
        click(home.findViewById(R.id.btn_whatsapp));
        assertEquals(List.of("com.whatsapp"), chooserTargets(home));
    }

    // Back: the exit question keeps the app on "No" and closes it on "Yes".
    @Test
    public void backAsksToExit() throws Exception {
        Activity home = AppHost.launch();
        home.onBackPressed();
        // The second back press raises a fresh dialog, which is why getLatestAlertDialog is read
        // again for the positive button.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(home.isFinishing());
        home.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(home.isFinishing());
    }

    // Web page screen: loads its url, progress shown on start and dismissed on finish, back closes; offline toast.
    @Test
    public void webPageScreenLoadsUrl() throws Exception {
        Activity home = AppHost.launch();
        String url = "https://tv.example/clips/best-catches";
        // The page address travels as the "url" extra of the intent.
        Activity page = AppHost.open(new Intent(home, WebPageLoadActivity.class).putExtra("url", url));
        WebView web = (WebView) page.findViewById(R.id.page_load);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The shadow WebView loads nothing, so the page callbacks are driven by hand:
        // onPageStarted must show the progress dialog and onPageFinished must dismiss that same
        // latest dialog.
        client.onPageStarted(web, url, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> back = new ArrayList<>();
        // The Back control is found by its visible text rather than an id, and the first match is
        // clicked.
        page.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_TEXT);
        click(back.get(0));
        assertTrue(page.isFinishing());
        // With no network, opening a second page screen must toast instead of loading.
        goOffline(home);
        AppHost.open(new Intent(home, WebPageLoadActivity.class).putExtra("url", url));
        assertEquals("Please Connect internet", ShadowToast.getTextOfLatestToast());
    }

    // Offline: the highlights section and its refresh toast and start no load.
    @Test
    public void offlineSectionToastsAndStartsNoLoad() throws Exception {
        Activity home = AppHost.launch();
        AppHost.awaitLoads();
        goOffline(home);
        AppHost.pickSection(home, 4);
        // Picking highlights offline toasts and shows no progress dialog; the refresh tap then
        // brings the toast count to 2, so it toasted again rather than starting a load.
        assertEquals("Please Connect internet", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        menu(home).performIdentifierAction(R.id.action_refresh, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Nothing was loaded, so the highlights list adapter stays empty.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
    }
}
