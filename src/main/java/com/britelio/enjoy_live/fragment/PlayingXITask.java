/*
 * Fetches one match's scorecard on a background thread and parses it with MatchDetailParser. Back
 * on the main thread it stops the refresh spinner. When a match came back, it stores the match on
 * the fragment and hands the drawing to UiUpdateRunnable.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;
import android.util.Log;

import com.britelio.enjoy_live.model.Match;
import com.britelio.enjoy_live.parser.MatchDetailParser;

import java.net.HttpURLConnection;
import java.net.URL;

public final class PlayingXITask extends AsyncTask {

    final PlayingXIFragment fragment;
    String responseBody;

    public PlayingXITask(PlayingXIFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns null for any non-200 status, any exception while connecting or reading, or any parse
     * exception.
     */
    private Match fetchScoreDetails(String... params) {
        HttpURLConnection conn;
        try {
            URL url = new URL(params[0]);
            conn = (HttpURLConnection) url.openConnection();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                responseBody = PlayingXIFragment.readStream(conn.getInputStream());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        try {
            fragment.getActivity();
            return MatchDetailParser.parseMatchDetails(responseBody);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object[] argv) {
        // execute passes its String array as the varargs array itself, so the cast holds and
        // params[0] is the URL.
        return fetchScoreDetails((String[]) argv);
    }

    @Override
    protected final void onPostExecute(Object o) {
        Match temp = (Match) o;
        Log.i("tag", ">>>scoreDetails result: " + temp);
        // Done before the null check, so a failed refresh also stops spinning.
        fragment.refreshLayout.setRefreshing(false);
        if (temp != null) {
            // Stored before the runnable is posted, since the runnable reads the match from the
            // fragment.
            fragment.scoreDetails = temp;

            Log.i("tag", ">>>scoreDetails: " + fragment.scoreDetails.getInnings().size());
            // onPostExecute already runs on the main thread, so runOnUiThread runs this at once.
            // A fragment left before the result came has no activity, and its rows are gone.
            if (fragment.getActivity() != null)
                fragment.getActivity().runOnUiThread((new UiUpdateRunnable(this)));

        }
        super.onPostExecute(temp);
    }
}
