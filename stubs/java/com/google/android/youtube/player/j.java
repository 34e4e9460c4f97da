// Stand-in for the YouTube player API's player provider, under the name the app's code uses:
// a(key, listener) initialises a player and reports it to the listener.
package com.google.android.youtube.player;

public interface j {
    void a(String developerKey, h listener);
}
