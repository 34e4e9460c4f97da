// Stand-in for the YouTube player API's YouTubeBaseActivity (the player API is not served here): a plain Activity.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
