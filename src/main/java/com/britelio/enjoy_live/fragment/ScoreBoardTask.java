/*
 * Fetches one match scorecard in the background. doInBackground requests the URL given as the
 * first parameter and, on HTTP 200, parses the body with MatchDetailParser. onPostExecute stops
 * the fragment's refresh spinner and stores a non-null result on the fragment. When that result
 * has innings, it posts ScoreDetailsUpdater to the UI thread to update the status text and innings
 * buttons.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;
import android.util.Log;

import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.parser.MatchDetailParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ScoreBoardTask extends AsyncTask<String, Void, Match> {
    String responseBody;
    final ScoreBoardFragment owner;

    public ScoreBoardTask(ScoreBoardFragment scoreBoardFragment) {
        this.owner = scoreBoardFragment;
    }

    private Match fetchScoreDetails(String... params) {
        // Stays null for a non-200 response, any exception while connecting or reading, or a parse
        // failure, so onPostExecute sees null for each of these.
        Match scores = null;
        try {
            URL url = new URL(params[0]);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream responseStream = con.getInputStream();
                this.responseBody = ScoreBoardFragment.readStream(responseStream);
                try {
                    this.owner.getActivity();
                    scores = MatchDetailParser.parseMatchDetails(this.responseBody);
                    return scores;
                } catch (Exception e) {
                    return scores;
                }
            }
            return scores;
        } catch (Exception e2) {
            e2.printStackTrace();
            return scores;
        }
    }

    @Override
    protected Match doInBackground(String... params) {
        return fetchScoreDetails(params);
    }

    @Override
    protected void onPostExecute(Match result) {
        Log.i("tag", ">>>scoreDetails result: " + result);
        // The spinner is stopped before the null check so that it also stops when the fetch fails.
        this.owner.refreshLayout.setRefreshing(false);
        if (result != null) {
            this.owner.scorecard = result;
            Log.i("tag", ">>>scoreDetails: " + this.owner.scorecard.getInnings().size());
            // An empty innings list replaces the stored scorecard but leaves the views untouched,
            // as does a result that comes after the fragment has left its activity.
            if (this.owner.scorecard.getInnings().size() > 0 && this.owner.getActivity() != null) {
                // ScoreDetailsUpdater reads the scorecard back from the fragment, so the
                // assignment above has to come first.
                this.owner.getActivity().runOnUiThread(new ScoreDetailsUpdater(this));
            }
        }
        super.onPostExecute(result);
    }
}
