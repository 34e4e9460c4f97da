/*
 * Downloads the team rankings JSON on a background thread and hands the parsed map to the ranking
 * fragment. doInBackground fetches the first URL argument, reads the body through
 * RankingFragment.readStream and parses it with TeamRankParser. onPostExecute stores a non-null
 * result in teamRanks, refreshes the list and dismisses the shared loading dialog.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.TeamRankParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final  class TeamRanksTask extends AsyncTask {
    String responseBody;
    final RankingFragment rankings;

    public TeamRanksTask(RankingFragment rankingFragment) {
        this.rankings = rankingFragment;
    }

    /**
     * Yields null for a non-200 response, a malformed URL or an I/O error; a parser exception also
     * yields null because teamRanks is still null when it is caught.
     */
    private  HashMap fetchRanks(String... params) {
        try {
            URL url = new URL(params[0]);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = urlConnection.getInputStream();
                this.responseBody = RankingFragment.readStream(responseStream);
                HashMap teamRanks = null;
                try {
                    this.rankings.getActivity();
                    teamRanks = TeamRankParser.parse(this.responseBody);
                    return teamRanks;
                } catch (Exception e) {
                    return teamRanks;
                }
            }
        } catch (MalformedURLException ex) {
            ex.printStackTrace();
        } catch (IOException ex2) {
            ex2.printStackTrace();
        }
        return null;
    }

    protected final Object doInBackground(Object[] params) {
        return fetchRanks((String[]) params);
    }

    protected final void onPostExecute(Object result) {
        HashMap map = (HashMap) result;
        super.onPostExecute(map);
        if (map != null) {
            this.rankings.teamRanks = map;
            // The category starts at 0 (team), so fresh team data shows at once; if a player
            // category is selected, refreshList redraws the player list from whatever playerRanks
            // holds.
            this.rankings.refreshList();
        }
        // Dismissed on success and on failure; the player task dismisses the same dialog.
        this.rankings.loadingDialog.dismiss();
    }
}
