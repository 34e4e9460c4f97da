package com.britelio.enjoy_live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.britelio.enjoy_live.R;

public class Splashscreen extends Activity {
    Handler handler;
    /**
     * Created once per instance so onDestroy removes the same Runnable that was posted.
     */
    Runnable startRunnable = new SplashscreenRedirect(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        handler = new Handler();
        // Redirects after 2000 ms, which is 2 seconds.
        handler.postDelayed(startRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        // Cancel the pending redirect so it does not run after the splash is gone
        handler.removeCallbacks(startRunnable);
        super.onDestroy();
    }
}
