/*
 * Shows the two teams' playing elevens side by side for one match and reloads on demand.
 * onCreateView reads the match_datapath argument and binds the views. onViewCreated then starts
 * PlayingXITask, which fetches and parses the scorecard and stores the Match in scoreDetails.
 * UiUpdateRunnable then rebuilds the rows through getPlayingXI. A swipe on the SwipeRefreshLayout
 * repeats the load, and ScrollRefreshListener allows that swipe only while the scroll view is at
 * its top.
 */
package com.britelio.enjoy_live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.britelio.enjoy_live.R;
import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.model.Player;
import com.britelio.enjoy_live.model.Team;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class PlayingXIFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    TextView team1Title;
    TextView team2Title;
    ScrollView scrollView;
    SwipeRefreshLayout refreshLayout;
    LinearLayout teamsContainer;
    /**
     * Set by PlayingXITask only on a successful parse, so after a failed refresh it still holds
     * the previous match.
     */
    Match scoreDetails;
    private String dataPath;

    /**
     * For each name in the team's squad, in order, adds the full name of every player whose name
     * matches it, ignoring case. A name with no match adds nothing, and duplicates add twice. For
     * example, squad [A, B] against players named b and a give [full name of a, full name of b].
     */
    static ArrayList getPlayingXI(Team team, List players) {
        ArrayList playingXI = new ArrayList();

        ArrayList<String> squad = team.getSquad();
        for (String name : squad) {
            for (Object player : players) {
                Player p = (Player) player;
                if (name.equalsIgnoreCase(p.getName())) {
                    playingXI.add(p.getFullName());
                }
            }
        }

        return playingXI;
    }

    /**
     * Same joining as FixtureFragment.readStream: line breaks are dropped, and an I/O error
     * mid-read returns the text read so far.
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

    private void loadScoreDetails() {
        // Without a data path no task starts; the refresh spinner is turned off only in
        // PlayingXITask.onPostExecute.
        if (dataPath != null) {
            // The data path is joined straight onto "scorecard.json", so it must carry its own
            // trailing slash: a path "m/" gives ".../match/m/scorecard.json".
            String path = "http://sng.mapps.cricbuzz.com/cbzandroid/3.0/match/" + dataPath + "scorecard.json";
            Log.i("tag", ">>>scoreDetails path: " + path);
            new PlayingXITask(this).execute(new String[]{path});
        }
    }

    @Override
    public final void onRefresh() {
        Log.i("tag", ">>>refresh");
        loadScoreDetails();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_playing_11, container, false);

        // Needs arguments holding "match_datapath"; a fragment created without arguments fails
        // here.
        dataPath = getArguments().getString("match_datapath");

        teamsContainer = (LinearLayout) layout.findViewById(R.id.body_playing_11);

        team1Title = (TextView) layout.findViewById(R.id.team1);
        team2Title = (TextView) layout.findViewById(R.id.team2);

        Log.i("tag", ">>>dataPath: " + dataPath);

        refreshLayout = (SwipeRefreshLayout) layout.findViewById(R.id.refreshView);
        refreshLayout.setOnRefreshListener(this);

        scrollView = (ScrollView) layout.findViewById(R.id.scrollView);
        // Listens to scroll changes across the whole view tree and toggles whether a swipe can
        // refresh.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollRefreshListener(this));

        return layout;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loaded here rather than in onCreateView, so every view field the result is written to
        // already exists.
        loadScoreDetails();
    }
}
