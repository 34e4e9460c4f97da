/*
 * Shows one match's details in two tabs, a scoreboard and the playing XI, both built from the
 * "match_datapath" intent extra. onCreate sets up the toolbar with an up button, the pager and
 * tabs, a smart banner, and, on alternate visits, an interstitial, using a visit counter stored
 * through Prefs. The interstitial's MatchAdListener calls back into showInterstitialAd once the ad
 * loads, and the toolbar's home item finishes the activity.
 */
package com.britelio.enjoy_live.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.Prefs;
import com.britelio.enjoy_live.fragment.PlayingXIFragment;
import com.britelio.enjoy_live.fragment.ScoreBoardFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MatchDetailsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Path from the "match_datapath" extra, copied into each fragment's arguments.
     */
    String matchDataPath;
/**
 * Assigned only on visits where the counter is odd; on other visits it stays null.
 */
private InterstitialAd interstitialAd;

    /**
     * Shows the ad only once loading has completed. MatchAdListener calls this, and it is attached
     * only to an ad created in onCreate's odd branch.
     */
    public final void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchDataPath=getIntent().getStringExtra("match_datapath");

        setContentView(R.layout.activity_simple_tabs);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

 ScoreBoardFragment   fragment1 =new ScoreBoardFragment();
        // Each fragment gets its own Bundle carrying the same path, so the two share no argument
        // object.
        Bundle args = new Bundle();
        args.putString("match_datapath", matchDataPath);
        fragment1.setArguments(args);
 PlayingXIFragment       fragment2 =new PlayingXIFragment();
        Bundle args1 = new Bundle();
        args1.putString("match_datapath", matchDataPath);
        fragment2.setArguments(args1);

        MatchDetailsPagerAdapter adapter = new MatchDetailsPagerAdapter (this,getSupportFragmentManager());
        // Pages are added in this order, so Scoreboard is the first page and Playing XI the
        // second.
        adapter.addFragment(fragment1, "Scoreboard");

        adapter.addFragment(fragment2, "Playing XI");
        viewPager.setAdapter(adapter);



        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tabs are bound after the adapter is set, so they are built from the adapter's two pages.
        tabLayout.setupWithViewPager(this.viewPager);

        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_addview);

        AdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.add_mov_id));

        // SMART_BANNER sizes the ad to the screen width.
        adView.setAdSize(AdSize.SMART_BANNER);

        // MatchDetailsAdListener receives the container layout along with this activity.
        adView.setAdListener(new MatchDetailsAdListener(this,layout));

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        layout.removeAllViews();
        layout.addView(adView);




        // Show an interstitial on every other visit
        int numberOfCalls=Prefs.getInt(this, Prefs.scoreDetailsKey, 1);
        // Trace with the stored default of 1. The first visit reads 1, increments to 2, skips the
        // interstitial and stores 0. The second reads 0, gets 1, loads one and stores 1. The third
        // reads 1 again, so ads alternate, starting with none.
        numberOfCalls++;

        if(numberOfCalls%2==1) {



        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.setAdListener(new MatchAdListener(this));
        interstitialAd.loadAd(interstitialRequest);
    }
        // Resets to 0 after an even count, which keeps the stored value at 0 or 1.
        if(numberOfCalls>=2)
            numberOfCalls=0;
        Prefs.putInt(this, Prefs.scoreDetailsKey,numberOfCalls);


    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow just closes this screen instead of navigating to a parent
            // activity.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
