// Stand-in for the YouTube player API's initialise result: isUserRecoverableError() tells whether the user
// can recover, getErrorDialog(Activity) gives the dialog that helps.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public final class YouTubeInitializationResult {
    public boolean isUserRecoverableError() {
        return false;
    }

    public Dialog getErrorDialog(Activity activity) {
        return new Dialog(activity);
    }
}
