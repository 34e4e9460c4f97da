/*
 * Downloads the fixture schedule on a background thread and parses it with ScheduleParser. On the
 * main thread it hands the list to its owning FixtureFragment, where the list replaces the
 * fragment's fixtures and the progress dialog is closed.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.ScheduleParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public final class FixtureLoadTask extends AsyncTask<String, Void, ArrayList> {
    String responseBody;
    final FixtureFragment owner;

    public FixtureLoadTask(FixtureFragment fixtureFragment) {
        this.owner = fixtureFragment;
    }

    /**
     * Yields the parsed list only for HTTP 200 with a body the parser accepts; any other status, a
     * malformed URL, an I/O error or any parse exception gives null.
     */
    private ArrayList fetchFixtures(String... params) {
        ArrayList topList = null;
        try {
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(params[0]).openConnection();
            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                this.responseBody = FixtureFragment.readStream(urlConnection.getInputStream());
                try {
                    this.owner.getActivity();
                    topList = ScheduleParser.parseSchedule(this.responseBody);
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
        return fetchFixtures(params);
    }

    @Override
    protected void onPostExecute(ArrayList result) {
        super.onPostExecute(result);
        // A null result keeps whatever fixtures are already shown; clear then addAll keeps the
        // same list object the adapter holds.
        if (result != null) {
            this.owner.fixtures.clear();
            this.owner.fixtures.addAll(result);
            this.owner.adapter.setItems(this.owner.fixtures);
        }
        // Outside the null check, so a failed load also closes the dialog.
        this.owner.progressDialog.dismiss();
    }
}
