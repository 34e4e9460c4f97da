/*
 * Fragment that lists live streams. onCreateView sets up the list over streamList, registers
 * itself with HomeActivity as the action callback, shows a progress dialog, adds a banner and
 * counts openings in Prefs to decide whether to load an interstitial. It reads the API token and,
 * when online, first shows any cached items from ListCache. It then starts a LiveStreamLoadTask
 * against a URL that carries the token. onAction reruns that load with the same token.
 */
package com.britelio.enjoy_live.fragment;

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
import com.britelio.enjoy_live.Util.ListCache;
import com.britelio.enjoy_live.Util.Prefs;
import com.britelio.enjoy_live.activity.ActionCallback;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.LiveStreamAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class LiveStreamFragment extends Fragment
        implements ActionCallback
{

    String apiToken;
    LiveStreamAdapter adapter;
    private InterstitialAd interstitialAd;
    /**
     * Backing list handed to LiveStreamAdapter; cached and loaded items are added to it.
     */
    ArrayList streamList;
    ListView listView;
    ProgressDialog progressDialog;
    View rootView;
    private static final String TAG = LiveStreamFragment.class
            .getSimpleName();

    public LiveStreamFragment()
    {
        streamList = new ArrayList();
    }

    /**
     * Same behaviour as the match fragment's reader: lines are joined without separators, partial
     * text is returned after an IOException, and closing the reader closes the stream.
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
        // apiToken comes from onCreateView, so this depends on that method having run first.
        // Offline, only a toast is shown.
        if(!AppUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
        }else{
            if(progressDialog != null && !progressDialog.isShowing())
                progressDialog.show();
            new LiveStreamLoadTask(this).execute(new String[]{
                    "https://live-api.example/live_streaming?api_token=" + apiToken
            });
        }
    }

    public final void showInterstitial()
    {
        // interstitialAd is set only on openings where onCreateView creates it, so this must run
        // only after that has happened.
        if(interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        rootView = layoutinflater.inflate(com.britelio.enjoy_live.R.layout.fragment_live_stream_new, viewgroup, false);
        listView = (ListView)rootView.findViewById(com.britelio.enjoy_live.R.id.listview);
        adapter = new LiveStreamAdapter(getActivity(), streamList);
        listView.setAdapter(adapter);
        ((HomeActivity)getActivity()).setActionCallback(this);
        ((HomeActivity)getActivity()).setActionEnabled(true);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(true);
        progressDialog.setMessage("Loading data.....");
        progressDialog.show();
        LinearLayout linearlayout = (LinearLayout)rootView.findViewById(com.britelio.enjoy_live.R.id.layout_addview);
        AdView adview = new AdView(getActivity());
        adview.setAdUnitId(getString(R.string.add_mov_id));
        adview.setAdSize(AdSize.SMART_BANNER);
        adview.setAdListener(new BannerAdListener(this, linearlayout));
        adview.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        linearlayout.removeAllViews();
        linearlayout.addView(adview);
        // show the interstitial on every third opening
        int i = 1 + Prefs.getInt(getActivity(), Prefs.liveStreamingKey, 2);
        if(i % 3 == 1)
        {
            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
            AdRequest adrequest = (new com.google.android.gms.ads.AdRequest.Builder()).build();
            interstitialAd.setAdListener(new InterstitialListener(this));
            interstitialAd.loadAd(adrequest);
        }
        int j;
        // Stores 0 after a third opening, otherwise i itself, keeping the saved value within 0..2.
        if(i >= 3)
            j = 0;
        else
            j = i;
        Prefs.putInt(getActivity(), Prefs.liveStreamingKey, j);
        // Read before the network check, so onAction can still build the URL after an offline
        // start.
        apiToken = AppUtils.getApiToken();
        if(!AppUtils.isNetworkAvailable(getActivity()))
        {
            progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
            return rootView;
        }
        // When the cache is not null its items are shown immediately, and the fresh load below
        // runs anyway.
        ArrayList arraylist = ListCache.getItems();
        if(arraylist != null)
        {
            streamList.addAll(arraylist);
            adapter.setItems(streamList);
        }
        (new LiveStreamLoadTask(this)).execute(new String[] {
                (new StringBuilder("https://live-api.example/live_streaming?api_token=")).append(apiToken).toString()
        });
        return rootView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }
}
