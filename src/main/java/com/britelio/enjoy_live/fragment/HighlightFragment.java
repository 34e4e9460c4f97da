/*
 * Shows the highlight list. On view creation it binds a RecyclerView to an adapter over the items
 * list, shows a progress dialog and loads a banner ad. If the network is up, it then starts
 * HighlightLoadTask, which refills the items and dismisses the dialog. The fragment registers
 * itself with HomeActivity as the action callback, so onAction repeats the same fetch on demand. A
 * stored counter decides whether an interstitial is also loaded, and the listener shows it once it
 * loads.
 */
package com.britelio.enjoy_live.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.Util.Prefs;
import com.britelio.enjoy_live.activity.ActionCallback;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.HighLightAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class HighlightFragment extends Fragment implements ActionCallback {
    private static String TAG = "CardViewActivity";
    HighLightAdapter adapter;
    String apiToken;
    Context context;
    private InterstitialAd interstitialAd;
    /**
     * This list is shared with HighlightLoadTask, which clears it, refills it and passes it back
     * to the adapter that was built over it.
     */
    ArrayList items = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    View rootView;
    private final String TYPE_DM = "3";
    private final String TYPE_LIVE = "2";
    private final String TYPE_VIDEO = "0";
    private final String TYPE_WEB = "4";
    private final String TYPE_YOUTUBE = "1";
    private String title = "Cricket highlight";

    /**
     * Reads the whole stream line by line and joins the lines with no separator, so line breaks
     * are lost. After an IOException it returns whatever was read so far. The reader is closed on
     * success, on IOException, and before any other throwable is rethrown.
     */
    static String readStream(InputStream is) {
        BufferedReader br = null;
        StringBuffer sb = new StringBuffer();
        try {
            br = new BufferedReader(new InputStreamReader(is));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (IOException e2) {
            e2.printStackTrace();
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        } catch (Throwable th) {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            throw th;
        }
        return sb.toString();
    }

    @Override
    public final void onAction() {
        if (AppUtils.isNetworkAvailable(getActivity())) {
            // The dialog is shown only if it exists and is not already showing; the load task
            // dismisses it when it finishes.
            if (!(this.progressDialog == null || this.progressDialog.isShowing())) {
                this.progressDialog.show();
            }
            // Uses the same endpoint as the first load in onCreateView, with the token that
            // onCreateView read.
            new HighlightLoadTask(this).execute(new String[]{"https://cricket-api.example/highlights?api_token=" + this.apiToken});
            return;
        }
        Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
    }

    public final void showInterstitial() {
        // Precondition: interstitialAd must exist. onCreateView creates it only on visits where
        // the counter is odd and the network is up, and the interstitial listener calls this after
        // it loads.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stays 0 unless the incremented counter is below 2; it is the value written back to
        // Prefs.
        int i = 0;
        this.rootView = inflater.inflate(R.layout.fragment_high_light, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.my_recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        // HighlightClickListener builds its intents from this context.
        this.context = getActivity();
        ((HomeActivity) getActivity()).setActionCallback(this);
        ((HomeActivity) getActivity()).setActionEnabled(true);
        this.adapter = new HighLightAdapter(getActivity(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMessage("Loading data.....");
        // The dialog is shown before the network check so that it is up during the fetch; the
        // no-network branch dismisses it straight away.
        this.progressDialog.show();
        LinearLayout layout_addview = (LinearLayout) this.rootView.findViewById(R.id.layout_addview);
        AdView av = new AdView(getActivity());
        av.setAdUnitId(getString(R.string.add_mov_id));
        av.setAdSize(AdSize.SMART_BANNER);
        av.setAdListener(new HighlightAdListener(this, layout_addview));
        av.loadAd(new AdRequest.Builder().build());
        // Earlier children are removed so that the container holds only this banner.
        layout_addview.removeAllViews();
        layout_addview.addView(av);
        this.apiToken = AppUtils.getApiToken();
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            this.progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
        } else {
            // The stored counter alternates so the interstitial is loaded on every other visit
            int count = Prefs.getInt(getActivity(), Prefs.highlightKey, 1) + 1;
            // Trace: the default 1 gives count 2, which is even, so no interstitial loads and 0 is
            // stored. The next visit gives count 1, which is odd, so the ad loads and 1 is stored.
            // The visit after that gives 2 again.
            if (count % 2 == 1) {
                this.interstitialAd = new InterstitialAd(getActivity());
                this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id_inter));
                AdRequest adRequest = new AdRequest.Builder().build();
                this.interstitialAd.setAdListener(new HighlightInterstitialListener(this));
                this.interstitialAd.loadAd(adRequest);
            }
            // Storing 1 after an odd count and 0 after an even one keeps the stored counter at 0
            // or 1.
            if (count < 2) {
                i = count;
            }
            Prefs.putInt(getActivity(), Prefs.highlightKey, i);
            // Runs only when the network is up; the task dismisses the progress dialog when it
            // finishes.
            new HighlightLoadTask(this).execute(new String[]{"https://cricket-api.example/highlights?api_token=" + this.apiToken});
        }
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered through a static adapter method on each resume, so that taps
        // are directed at this fragment.
        HighLightAdapter.setOnItemClickListener(new HighlightClickListener(this));
    }
}
