// Stand-in for the YouTube player API's initialise listener, under the name the app's code uses:
// a(c) reports a failure, a(j, YouTubePlayer, boolean) a player ready to use.
package com.google.android.youtube.player;

public interface h {
    void a(c errorReason);

    void a(j provider, YouTubePlayer player, boolean wasRestored);
}
