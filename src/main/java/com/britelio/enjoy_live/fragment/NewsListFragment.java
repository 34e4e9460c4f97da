/*
 * Shows the news list. On view creation it binds a RecyclerView to an adapter over the items list,
 * shows a progress dialog and loads a banner ad. If the network is up, it starts NewsLoadTask with
 * the API token in the query. Unlike the highlight screen, it turns HomeActivity's action off and
 * loads no interstitial. Row taps go to NewsClickListener, which is set on the adapter class each
 * time the fragment resumes.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.Util.AppUtils;
import com.britelio.enjoy_live.activity.HomeActivity;
import com.britelio.enjoy_live.adapter.NewsListAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class NewsListFragment extends Fragment {
    String apiToken;
    NewsListAdapter adapter;
    /**
     * Starts empty; it is passed to the adapter at construction and again through setItems.
     */
    ArrayList items = new ArrayList();
    private RecyclerView.LayoutManager layoutManager;
    ProgressDialog progressDialog;
    private RecyclerView recyclerView;
    View rootView;
    private static String TAG = "CardViewActivity";

    /**
     * Joins the stream's lines with no separator and returns whatever was read before an
     * IOException. The reader is closed on success, on IOException, and before any other throwable
     * is rethrown.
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
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.activity_news_list, container, false);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.my_recycler_view);
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new NewsListAdapter(getActivity(), this.items);
        this.recyclerView.setAdapter(this.adapter);
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setMessage("Loading data.....");
        // The dialog is shown before the network check; the no-network branch dismisses it at
        // once.
        this.progressDialog.show();
        ((HomeActivity) getActivity()).setActionEnabled(false);
        // The items list is still empty here, so this only hands the adapter the same list it was
        // built with.
        this.adapter.setItems(this.items);
        LinearLayout layout_addview = (LinearLayout) this.rootView.findViewById(R.id.layout_addview);
        AdView av = new AdView(getActivity());
        av.setAdUnitId(getString(R.string.add_mov_id));
        av.setAdSize(AdSize.SMART_BANNER);
        av.setAdListener(new NewsAdListener(this, layout_addview));
        av.loadAd(new AdRequest.Builder().build());
        // Earlier children are removed so that the container holds just this banner until
        // NewsAdListener sets it visible.
        layout_addview.removeAllViews();
        layout_addview.addView(av);
        this.apiToken = AppUtils.getApiToken();
        // Without a network no fetch starts, so the list stays empty and the user sees a toast.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            this.progressDialog.dismiss();
            Toast.makeText(getActivity(), "Please Connect internet", Toast.LENGTH_LONG).show();
        } else {
            // The token comes from AppUtils just above, and the task receives this fragment.
            new NewsLoadTask(this).execute(new String[]{"https://cricket-api.example/news?api_token=" + this.apiToken});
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
        // Registered through a static adapter method on every resume, so that taps open details
        // through this fragment's adapter and activity.
        NewsListAdapter.setOnItemClickListener(new NewsClickListener(this));
    }
}
