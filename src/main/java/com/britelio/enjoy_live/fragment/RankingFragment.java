/*
 * Shows team and player rankings in a RecyclerView, filtered by a match format picked with three
 * buttons and a category picked from a spinner. onCreateView wires the views, loads a banner ad
 * and, on some openings, an interstitial, then starts two background tasks that fill teamRanks and
 * playerRanks. refreshList reads the nested maps (format name to a map of category key to an
 * ArrayList of rows) and hands the chosen list to RankingAdapter. selectedFormat and
 * selectedCategory are shared state, written by onClick and CategorySelectListener and read by
 * refreshList.
 */
package com.britelio.enjoy_live.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.Util.Prefs;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.RankingAdapter;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final  class RankingFragment extends Fragment implements View.OnClickListener {
    private static String TAG = "CardViewActivity";
    /**
     * Keys for the outer level of both rank maps; TEST is the format selected at start.
     */
    private final String testFormat, odiFormat, t20Format;
    LinearLayout playerLayout, teamLayout;
    Spinner rankingSpinner;
    /**
     * Loaded from a string-array resource; the index equals the spinner position, and index 0 is
     * the team category.
     */
    String[] categoryKeys;
    int selectedCategory;
    View rootView;
    Button odiButton, t20Button, testButton;
    String selectedFormat;
    /**
     * Both start as empty maps so refreshList's size check works before the tasks finish; each
     * task replaces its map as a whole.
     */
    Map playerRanks, teamRanks;
    private ArrayList items;
    private RecyclerView recyclerView;
    private LayoutManager layoutManager;
    private RankingAdapter rankingAdapter;
    private InterstitialAd interstitialAd;
    private int lastIndex;

    public RankingFragment() {
        testFormat = "TEST";
        odiFormat = "ODI";
        t20Format = "T20";
        this.items = new ArrayList<>();
        this.lastIndex = -1;
        this.selectedCategory = 0;
        this.selectedFormat = testFormat;
        this.playerRanks = new HashMap();
        this.teamRanks = new HashMap();
    }

    /**
     * Reads the stream line by line and joins the lines with no separator, so "a" and "b" become
     * "ab". On an I/O error it logs and returns the text read so far. Both rank tasks use it from
     * their background threads.
     */
    static String readStream(InputStream is) {
        String line;
        StringBuffer fileContent = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            while (true) {
                line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                fileContent.append(line);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return fileContent.toString();
    }

    /**
     * Resets all three buttons to black before
     * colouring the chosen one, so only one stays highlighted.
     */
    private void highlightButton(Button highlightedButton) {
        this.testButton.setTextColor(Color.BLACK);
        this.odiButton.setTextColor(Color.BLACK);
        this.t20Button.setTextColor(Color.BLACK);
        highlightedButton.setTextColor(Color.parseColor("#d2ab43"));
    }

    /**
     * Passes an empty list while the needed map is still empty, so the adapter is cleared rather
     * than left showing another selection. Example: category 2 with format ODI reads
     * playerRanks.get("ODI").get(categoryKeys[2]). The inner map is used without a null check, so
     * every format key must be present once a map is non-empty.
     */
    final void refreshList() {
        ArrayList alist = new ArrayList<>();
        HashMap fmap;
        if (this.selectedCategory == 0) {
            if (this.teamRanks.size() > 0) {
                fmap = (HashMap) this.teamRanks.get(this.selectedFormat);
                alist = (ArrayList) fmap.get(this.categoryKeys[this.selectedCategory]);
            }
        } else if (this.playerRanks.size() > 0) {
            fmap = (HashMap) this.playerRanks.get(this.selectedFormat);
            alist = (ArrayList) fmap.get(this.categoryKeys[this.selectedCategory]);
        }
        this.rankingAdapter.setItems(alist, this.selectedCategory);
    }

    /**
     * interstitialAd is created only on the openings chosen by the counter, so this is reached
     * only through InterstitialAdListener, which is attached at that same point.
     */
    public final void showInterstitial() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Each format button highlights itself, switches selectedFormat and rebuilds the list for the
     * current category.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.odi:
                highlightButton(this.odiButton);
                this.selectedFormat = this.odiFormat;
                refreshList();
                break;
            case R.id.test:
                highlightButton(this.testButton);
                this.selectedFormat = this.testFormat;
                refreshList();
                break;
            case R.id.t20:
                highlightButton(this.t20Button);
                this.selectedFormat = this.t20Format;
                refreshList();
                break;
        }
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_rangkings, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.my_recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.testButton = (Button) this.rootView.findViewById(R.id.test);
        this.testButton.setOnClickListener(this);
        this.odiButton = (Button) this.rootView.findViewById(R.id.odi);
        this.odiButton.setOnClickListener(this);
        this.t20Button = (Button) this.rootView.findViewById(R.id.t20);
        this.t20Button.setOnClickListener(this);
        this.playerLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_player);
        this.teamLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_team);
        ((HomeActivity) getActivity()).setActionEnabled(false);
        // The adapter starts with the empty items list; refreshList later replaces its contents
        // through setItems.
        this.rankingAdapter = new RankingAdapter(getActivity(), this.items);
        this.recyclerView.setAdapter(this.rankingAdapter);
        this.categoryKeys = getResources().getStringArray(R.array.rangking_category_key);
        this.rankingSpinner = (Spinner) this.rootView.findViewById(R.id.spinner_rangking);
        // categoryKeys and the adapter are already set above, so a selection callback can call
        // refreshList safely from this point.
        this.rankingSpinner.setOnItemSelectedListener(new CategorySelectListener(this));
        LinearLayout adLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_addview);
        AdView adView = new AdView(getActivity());
        adView.setAdUnitId(getString(R.string.add_mov_id));
        adView.setAdSize(AdSize.SMART_BANNER);
        // AdLayoutListener makes adLayout visible only after this banner loads.
        adView.setAdListener(new AdLayoutListener(this, adLayout));
        adView.loadAd(new Builder().build());
        // Clears the container before adding the new AdView so it holds one banner at a time.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        // One dialog is shared by both rank tasks, and each task dismisses it when it completes.
        this.loadingDialog = new ProgressDialog(getActivity());
        this.loadingDialog.setCancelable(true);
        this.loadingDialog.setMessage("Loading data.....");
        this.loadingDialog.show();
        this.dataKey = AppUtils.encodeAppKey();
        // Without a network the method returns early: the ad counter is not updated and no rank
        // task starts, so the lists stay empty.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            this.loadingDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
            return this.rootView;
        }
        // The interstitial is shown on every third opening of the rankings
        int count = Prefs.getInt(getActivity(), Prefs.rankingKey, 2) + 1;
        // Worked cycle: the default 2 gives count 3, no ad, and 0 is stored; the next opening
        // gives 1, which loads an ad and stores 1; then 2 with no ad; then 3 with no ad and a
        // reset to 0.
        if (count % 3 == 1) {
            this.interstitialAd = new InterstitialAd(getActivity());
            this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
            Builder adRequestBuilder = new Builder();
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
            this.interstitialAd.loadAd(adRequestBuilder.build());
        }
        // Wraps the counter so the stored value stays in the range 0 to 2.
        if (count >= 3) {
            count = 0;
        }
        Prefs.putInt(getActivity(), Prefs.rankingKey, count);
        // Both tasks run at the same time; only the team task calls refreshList when it finishes.
        new com.britelio.enjoy_live.fragment.TeamRanksTask(this).execute(new String[]{"http://webclient.cricbuzz.com/statistics/team/ranks/current/json"});
        new PlayerRanksTask(this).execute(new String[]{" http://webclient.cricbuzz.com/statistics/player/ranks/current/json"});
        return this.rootView;
    }

    public final void onDetach() {
        super.onDetach();
    }

    public final void onResume() {
        super.onResume();
    }
    ProgressDialog loadingDialog;
    String dataKey;
}
