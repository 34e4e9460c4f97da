/*
 * Fetches the highlight list in the background. doInBackground opens the URL given as the first
 * parameter, reads the body on HTTP 200 and parses it into a list. onPostExecute copies that list
 * into the fragment's items, passes them to the adapter and dismisses the fragment's progress
 * dialog.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.HighlightParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class HighlightLoadTask extends AsyncTask<String, Void, ArrayList> {
    String responseBody;
    final HighlightFragment owner;

    public HighlightLoadTask(HighlightFragment highlightFragment) {
        this.owner = highlightFragment;
    }

    private ArrayList fetchHighlights(String... params) {
        // Stays null for a non-200 response, a malformed URL, an I/O error or a parse exception,
        // so each of these failures reaches onPostExecute as null.
        ArrayList topList = null;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(params[0]).openConnection();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                this.responseBody = HighlightFragment.readStream(urlConnection.getInputStream());
                try {
                    this.owner.getActivity();
                    topList = HighlightParser.parseHighlights(this.responseBody);
                    return topList;
                } catch (Exception e) {
                    return topList;
                }
            }
            return topList;
        } catch (MalformedURLException e2) {
            e2.printStackTrace();
            return topList;
        } catch (IOException e3) {
            e3.printStackTrace();
            return topList;
        }
    }

    @Override
    protected ArrayList doInBackground(String... params) {
        return fetchHighlights(params);
    }

    @Override
    protected void onPostExecute(ArrayList result) {
        super.onPostExecute(result);
        // A null result leaves the current items on screen, and the dialog is dismissed in either
        // case.
        if (result != null) {
            this.owner.items.clear();
            this.owner.items.addAll(result);
            this.owner.adapter.setItems(this.owner.items);
        }
        this.owner.progressDialog.dismiss();
    }
}
