/*
 * Fetches the URL passed as the first argument on a background thread and parses the body as a
 * live stream list. Then, on the main thread, it replaces the parent fragment's list, the shared
 * cache and the adapter's items, and dismisses the progress dialog. A bad URL, a non-200 reply, a
 * network error or a parse error all give null, which leaves the shown list unchanged.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.Util.ListCache;
import com.britelio.enjoy_live.parser.LiveStreamParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads and parses the live stream list in the background, then swaps it into the fragment's
 * list on the main thread.
 */
public final class LiveStreamLoadTask extends AsyncTask {

    final LiveStreamFragment parent;
    String responseBody;

    public LiveStreamLoadTask(LiveStreamFragment parent) {
        this.parent = parent;
    }

    /**
     * Only params[0] is read; an empty array throws inside the try and gives null.
     */
    private ArrayList fetchStreams(String... params) {
        HttpURLConnection conn;
        try {
            URL url = new URL(params[0]);
            conn = (HttpURLConnection) url.openConnection();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                responseBody = LiveStreamFragment.readStream(conn.getInputStream());
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        try {
            parent.getActivity();
            return LiveStreamParser.parseStreams(responseBody);
        } catch (Exception ex) {
            return null;
        }
    }

    @Override
    protected final Object doInBackground(Object[] argv) {
        return fetchStreams((String[]) argv);
    }

    @Override
    protected final void onPostExecute(Object o) {
        ArrayList temp = (ArrayList) o;
        super.onPostExecute(temp);
        if (temp != null) {
            // Clearing first keeps a reload from appending to the old entries.
            parent.streamList.clear();
            ListCache.setItems(temp);
            parent.streamList.addAll(temp);
            parent.adapter.setItems(parent.streamList);
        }
        // This runs outside the null check, so the dialog also closes when the load fails.
        parent.progressDialog.dismiss();
    }
}
