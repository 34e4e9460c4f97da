/*
 * Background task that fetches the match JSON from the URL passed as its first argument. It parses
 * the JSON with MatchListParser on the worker thread and applies the list to CricbuzzFragment on
 * the UI thread.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.MatchListParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class CricbuzzLoadTask extends AsyncTask<String, Void, ArrayList> {
    String responseBody;
    final CricbuzzFragment fragment;

    public CricbuzzLoadTask(CricbuzzFragment cricbuzzfragment) {
        fragment = cricbuzzfragment;
    }

    @Override
    protected final ArrayList doInBackground(String... strs) {
            HttpURLConnection httpURLConnection = null;
            try {
                httpURLConnection = (HttpURLConnection) (new URL(strs[0])).openConnection();
                // Any status other than 200 skips reading and returns null, the same result as a
                // network or parse error.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputstream = httpURLConnection.getInputStream();
                    responseBody = CricbuzzFragment.readStream(inputstream);
                    try
                    {
                        fragment.getActivity();
                        return MatchListParser.parseMatchList(responseBody);
                    } catch (Exception ex) {
                        // a response that cannot be parsed yields no result
                    }
                }
            } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(ArrayList arraylist) {
        super.onPostExecute(arraylist);
        // matchList is cleared even when the result is null. setScores is called only when a
        // parsed list arrives.
        fragment.matchList.clear();
        if(arraylist != null) {
            fragment.matchList.addAll(arraylist);
            fragment.adapter.setScores(fragment.matchList);
        }
        // The dialog is dismissed on every outcome, including failures.
        fragment.progressDialog.dismiss();
    }
}
