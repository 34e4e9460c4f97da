/*
 * Hosts the main screen. onCreate wires the toolbar, the navigation drawer (which calls back
 * through onIndexSelected), the two share buttons, a registration receiver and an interstitial,
 * then shows section 0. A section offers a refresh action by calling setActionCallback and
 * setActionEnabled. The menu then shows or hides action_refresh and routes taps on it to the
 * callback. The receiver listens for local RegistrationSuccess and RegistrationError broadcasts
 * only between onResume and onPause.
 */
package com.britelio.enjoy_live.activity;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.fragment.CricbuzzFragment;
import com.britelio.enjoy_live.fragment.FixtureFragment;
import com.britelio.enjoy_live.fragment.FragmentDrawer;
import com.britelio.enjoy_live.fragment.HighlightFragment;
import com.britelio.enjoy_live.fragment.IndexCallback;
import com.britelio.enjoy_live.fragment.LiveStreamFragment;
import com.britelio.enjoy_live.fragment.NewsListFragment;
import com.britelio.enjoy_live.fragment.RankingFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main screen: a drawer of six sections shown in container_body, a refresh action for the sections
 * that have one, two share buttons and an exit question on back.
 */
public class HomeActivity extends AppCompatActivity implements IndexCallback {

    public static int requestCode = 1;
    private ActionCallback actionCallback;
    private boolean actionEnabled;
    private InterstitialAd interstitialAd;
    private RegistrationReceiver registrationReceiver;

    public final void setActionCallback(ActionCallback callback) {
        actionCallback = callback;
    }

    /**
     * invalidateOptionsMenu makes the menu get prepared again, so onPrepareOptionsMenu applies the
     * new flag right away.
     */
    public final void setActionEnabled(boolean enabled) {
        actionEnabled = enabled;
        invalidateOptionsMenu();
    }

    /**
     * Does nothing until the interstitial has loaded.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FragmentDrawer drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp((DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setCallbacks(this);

        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this, this));
        findViewById(R.id.btn_whatsapp).setOnClickListener(new WhatsAppShareClickListener(this, this));
        registrationReceiver = new RegistrationReceiver(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
        interstitialAd.setAdListener(new HomeAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Runs on every creation, including after a configuration change, so section 0 replaces
        // whatever fragment was restored, and its toolbar title is set.
        onIndexSelected(0);
    }

    @Override
    public void onIndexSelected(int position) {
        Fragment fragment;
        // Positions follow the drawer order and the nav_drawer_labels array. Any other value, such
        // as 6, returns before anything changes, so the title lookup below never goes out of
        // range.
        switch (position) {
            case 0: fragment = new LiveStreamFragment(); break;
            case 1: fragment = new CricbuzzFragment(); break;
            case 2: fragment = new FixtureFragment(); break;
            case 3: fragment = new RankingFragment(); break;
            case 4: fragment = new HighlightFragment(); break;
            case 5: fragment = new NewsListFragment(); break;
            default: return;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.container_body, fragment).commit();
        // The same position picks the title: for example, 2 shows FixtureFragment under the third
        // label.
        getSupportActionBar().setTitle(getResources().getStringArray(R.array.nav_drawer_labels)[position]);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("RegistrationSuccess");
        filter.addAction("RegistrationError");
        // Paired with the unregister call in onPause, so broadcasts are received only while the
        // screen is in the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver, filter);
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after each setActionEnabled call because that method invalidates the menu.
        menu.findItem(R.id.action_refresh).setVisible(actionEnabled);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With no callback set, the refresh item falls through to the default handling.
        if (item.getItemId() == R.id.action_refresh && actionCallback != null) {
            actionCallback.onAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it only opens this dialog, and its buttons act
        // through the two listeners.
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new FinishDialogClickListener(this))
                .setNegativeButton("No", new NoOpDialogClickListener(this))
                .show();
    }
}
