/*
 * Fragment that lists current cricket matches. onCreateView builds the list over matchList,
 * registers itself with HomeActivity as the action callback, shows a progress dialog, adds a
 * banner ad and uses a counter in Prefs to decide whether to load an interstitial. It then starts
 * a CricbuzzLoadTask, which fetches the match JSON in the background, refills matchList and
 * dismisses the dialog. onAction repeats that load on request, and MatchClickListener opens
 * details for a tapped row. readStream is also used by the load task to turn the HTTP body into a
 * string.
 */
package com.britelio.enjoy_live.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.Util.Prefs;
import com.britelio.enjoy_live.activity.ActionCallback;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.LiveScoreAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class CricbuzzFragment extends Fragment
        implements ActionCallback
{

    String apiToken;
    LiveScoreAdapter adapter;
    private InterstitialAd interstitialAd;
    ArrayList matches;
    /**
     * Shared by the adapter and CricbuzzLoadTask, which clears and refills it on the UI thread.
     */
    ArrayList matchList;
    ListView listView;
    /**
     * Created in onCreateView and dismissed by CricbuzzLoadTask when a load ends, whether or not
     * it produced data.
     */
    ProgressDialog progressDialog;
    View rootView;
    private static String TAG = "CardViewActivity";

    public CricbuzzFragment()
    {
        matches = new ArrayList();
        matchList = new ArrayList();
    }

    /**
     * Reads line by line and joins the lines with no separator, so line breaks are dropped. After
     * an IOException it returns whatever was read so far, which may be empty. Closing the reader
     * in finally also closes the given stream.
     */
    static String readStream(InputStream inputstream)
    {
        StringBuffer stringbuffer;
        stringbuffer = new StringBuffer();
        BufferedReader bufferedreader = null;
        try{
            bufferedreader = new BufferedReader(new InputStreamReader(inputstream));

            String line;
            while((line = bufferedreader.readLine())!= null)
                stringbuffer.append(line);
        }catch(IOException ioexception){
            ioexception.printStackTrace();
        }finally{
            if(bufferedreader != null){
                try{
                    bufferedreader.close();
                }catch(IOException ioexception1)
                {
                    ioexception1.printStackTrace();
                }
            }
        }

        return stringbuffer.toString();
    }

    @Override
    public final void onAction()
    {
        // Without a network only a toast is shown. Otherwise the dialog is shown again if it is
        // hidden, and a new task fetches the whole list again.
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
        }else{
            if(progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
            new CricbuzzLoadTask(this).execute(new String[]{
                    "http://mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json"
            });
        }
    }

    public final void showInterstitial()
    {
        // Reached from CricbuzzInterstitialListener, attached only in the branch that creates
        // interstitialAd.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = layoutinflater.inflate(com.britelio.enjoy_live.R.layout.fragment_live_score, viewgroup, false);
        listView = (ListView)rootView.findViewById(com.britelio.enjoy_live.R.id.listview);
        adapter = new LiveScoreAdapter(getActivity(), matchList);
        listView.setAdapter(adapter);
        ((HomeActivity)getActivity()).setActionCallback(this);
        ((HomeActivity)getActivity()).setActionEnabled(true);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading data.....");
        progressDialog.show();
        // The banner is added to this container in code. AdLoadedListener makes the container
        // visible when the ad arrives.
        LinearLayout linearlayout = (LinearLayout)rootView.findViewById(com.britelio.enjoy_live.R.id.layout_addview);
        AdView adview = new AdView(getActivity());
        adview.setAdUnitId(getString(R.string.add_mov_id));
        adview.setAdSize(AdSize.SMART_BANNER);
        adview.setAdListener(new AdLoadedListener(this, linearlayout));
        adview.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        // Clears any banner left in the container before the new AdView is added.
        linearlayout.removeAllViews();
        linearlayout.addView(adview);
        // show the interstitial on every third opening
        int i = 1 + Prefs.getInt(getActivity(), Prefs.liveScoreKey, 2);
        // The stored value defaults to 2, so the first opening gives i = 3. It is then stored as
        // 0, so the next opening gives i = 1, and the cycle continues 2, 3, 1. Only i = 1 loads an
        // interstitial, which is the second opening and every third one after it.
        if(i % 3 == 1)
        {
            // The listener shows this ad as soon as it loads, so it appears over the screen
            // without user action.
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
            AdRequest adrequest = (new com.google.android.gms.ads.AdRequest.Builder()).build();
            interstitialAd.setAdListener(new CricbuzzInterstitialListener(this));
            interstitialAd.loadAd(adrequest);
        }
        int j;
        // Wraps the counter: i = 3 is stored as 0, and 1 or 2 is stored as is, which keeps the
        // stored value within 0..2.
        if(i >= 3)
            j = 0;
        else
            j = i;
        Prefs.putInt(getActivity(), Prefs.liveScoreKey, j);
        apiToken = AppUtils.getApiToken();
        // Set before the network check, so rows that a later onAction loads open too.
        listView.setOnItemClickListener(new MatchClickListener(this));
        // When online, the first load starts at once. The dialog shown above stays up until the
        // task's onPostExecute dismisses it.
        if(!AppUtils.isNetworkAvailable(getActivity()))
        {
            // Offline, the dialog is closed and the load is not started.
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
            return rootView;
        } else
        {
            (new CricbuzzLoadTask(this)).execute(new String[] {
                    "http://mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json"});
            return rootView;
        }
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }
}
