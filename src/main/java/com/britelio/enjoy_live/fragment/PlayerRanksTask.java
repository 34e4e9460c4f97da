/*
 * Downloads the player rankings JSON on a background thread and hands the parsed map to the
 * ranking fragment. doInBackground fetches the first URL argument, reads the whole body through
 * RankingFragment.readStream and parses it with PlayerRankParser. onPostExecute then stores a
 * non-null result in the fragment's playerRanks and dismisses the shared loading dialog. This task
 * does not call refreshList, so player rows appear at the next refresh, such as a format button
 * press or a category change.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.PlayerRankParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

public final class PlayerRanksTask extends AsyncTask {
    final RankingFragment rankings;
    String responseBody;

    public PlayerRanksTask(RankingFragment rankingFragment) {
        this.rankings = rankingFragment;
    }

    /**
     * Yields null for a non-200 response, a malformed URL or an I/O error; a parser exception also
     * yields null because playerRanks is still null when it is caught.
     */
    private  HashMap fetchRanks(String... params) {
        try {
            URL url = new URL(params[0]);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = urlConnection.getInputStream();
                this.responseBody = RankingFragment.readStream(responseStream);
                HashMap playerRanks = null;
                try {
                    this.rankings.getActivity();
                    playerRanks = PlayerRankParser.parse(this.responseBody);
                    return playerRanks;
                } catch (Exception e) {
                    return playerRanks;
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

    /**
     * Dismisses the dialog whether or not data arrived; a null result keeps the fragment's
     * previous map.
     */
    protected final void onPostExecute(Object result) {
        HashMap map = (HashMap) result;
        super.onPostExecute(map);
        if (map != null) {
            this.rankings.playerRanks = map;
        }
        // Both rank tasks dismiss the same dialog, so the first task to finish closes it.
        this.rankings.loadingDialog.dismiss();
    }
}
