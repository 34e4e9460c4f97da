/*
 * Loads the news list for NewsListFragment. The first argument is fetched as a URL, read with
 * NewsListFragment.readStream and parsed by NewsParser. The result then replaces the fragment's
 * items, and its progress dialog is dismissed.
 */
package com.britelio.enjoy_live.fragment;

import android.os.AsyncTask;

import com.britelio.enjoy_live.parser.NewsParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches the news JSON on a worker thread; onPostExecute applies the result on the UI thread.
 */
public final class NewsLoadTask extends AsyncTask<String, Void, ArrayList> {
    String responseBody;
    final NewsListFragment owner;

    public NewsLoadTask(NewsListFragment newslistfragment) {
        owner = newslistfragment;
    }

    @Override
    protected final ArrayList doInBackground(String... strs) {
        HttpURLConnection httpURLConnection = null;
        try {
            httpURLConnection = (HttpURLConnection) (new URL(strs[0])).openConnection();
            // A status other than 200 skips reading, and the method returns null.
            if(httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                responseBody = NewsListFragment.readStream(httpURLConnection.getInputStream());
                try
                {
                    owner.getActivity();
                    return NewsParser.parseNews(responseBody);
                } catch (Exception ex) {
                    // a response that cannot be parsed yields no result
                }
            }
        }
        catch (MalformedURLException malformedurlexception)
        {
            // Only malformed URL and I/O errors are caught here. Parse failures are caught above,
            // and both paths fall through to null.
            malformedurlexception.printStackTrace();
        }
        catch (IOException ioexception)
        {
            ioexception.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(ArrayList arraylist) {
        super.onPostExecute(arraylist);
        // items is cleared even when the result is null, so a failed load leaves it empty.
        // setItems is called only with a parsed list.
        owner.items.clear();
        if(arraylist != null) {
            owner.items.addAll(arraylist);
            owner.adapter.setItems(owner.items);
        }
        // The dialog is dismissed after both successful and failed loads.
        owner.progressDialog.dismiss();
    }
}
