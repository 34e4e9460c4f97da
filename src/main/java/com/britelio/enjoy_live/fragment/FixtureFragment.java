/*
 * Shows the fixture schedule in an expandable list, with an interstitial ad and a smart banner
 * around it. onCreateView binds a ScheduleAdapter to the fixtures list, opens a progress dialog,
 * starts both ad loads and then runs FixtureLoadTask. That task reads the response through
 * readStream and parses it off the main thread. It then refills fixtures in place and dismisses
 * the same progressDialog, so those fields must exist before the task is executed. The list stays
 * empty until the task delivers a non-null result.
 */
package com.britelio.enjoy_live.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.ScheduleAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class FixtureFragment extends Fragment {

    private static String TAG = "CardViewActivity";
    ArrayList groups = new ArrayList();
    /**
     * Filled in place by FixtureLoadTask; the adapter was given this same list, so no new list
     * object is ever assigned.
     */
    ArrayList fixtures = new ArrayList();
    /**
     * Dismissed by FixtureLoadTask.onPostExecute whether the load succeeded or not.
     */
    ProgressDialog progressDialog;
    View rootView;
    ScheduleAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private ExpandableListView listView;
    private int selectedIndex = -1;
    private InterstitialAd interstitialAd;

    /**
     * Joins the lines with their line breaks dropped, so lines "a" and "b" give "ab". An
     * IOException while reading is printed and the text read so far is returned; closing the
     * reader also closes the stream.
     */
    static String readStream(InputStream is) {

        String line;
        StringBuffer response = new StringBuffer();

        BufferedReader rd = null;
        try {
            rd = new BufferedReader(new InputStreamReader(is));
            while ((line = rd.readLine()) != null) {
                response.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (rd != null) {
                try {
                    rd.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return response.toString();
    }

    public final void showInterstitial() {

        // Does nothing until the ad requested in onCreateView has finished loading.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_fixture, container, false);

        listView = ((ExpandableListView) rootView.findViewById(R.id.listview));

        // A null indicator removes the default expand arrow from each group row.
        listView.setGroupIndicator(null);
        layoutManager = new LinearLayoutManager(getActivity());
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // The listener is given this fragment; the load itself runs asynchronously.
        interstitialAd.setAdListener(new FixtureInterstitialListener(this));
        interstitialAd.loadAd(interstitialRequest);

        ((HomeActivity) getActivity()).setActionEnabled(false);

        adapter = new ScheduleAdapter(getActivity(), fixtures);
        listView.setAdapter(adapter);


        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading data.....");
        progressDialog.show();

        // With no network the dialog is closed and a toast shown, yet the load task below still
        // runs; its failed fetch returns null and dismisses the dialog again.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
        }

        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.layout_addview);
        final AdView mAdView = new AdView(getActivity());
        mAdView.setAdUnitId(getString(R.string.add_mov_id));
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdListener(new ShowLayoutAdListener(this, layout));

        mAdView.loadAd(new AdRequest.Builder().build());

        // Emptying the container first keeps it to exactly the one AdView added here.
        layout.removeAllViews();
        layout.addView(mAdView);
        AppUtils.encodeAppKey();
        // Runs last, after adapter and progressDialog exist, because the task's onPostExecute uses
        // both.
        new FixtureLoadTask(this).execute("http://mapps.cricbuzz.com/cbzandroid/2.0/sch_calendar.json");

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
