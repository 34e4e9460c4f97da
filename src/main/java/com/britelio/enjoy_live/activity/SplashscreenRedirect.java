/*
 * Closes the splash screen and opens the home screen; finish() runs first, so the splash is not
 * left on the back stack to return to.
 */
package com.britelio.enjoy_live.activity;

import android.content.Intent;

final class SplashscreenRedirect implements Runnable {

    public final void run() {
        splashscreen.finish();
        Intent intent = new Intent(splashscreen.getBaseContext(), HomeActivity.class);
        splashscreen.startActivity(intent);
    }

    final Splashscreen splashscreen;

     SplashscreenRedirect(Splashscreen splashscreen) {
        this.splashscreen = splashscreen;
    }
}
