// Stand-in for the YouTube player API's initialise result, under the name the app's code uses:
// a() tells whether the user can recover, a(Activity) gives the dialog that helps.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public final class c {
    public boolean a() {
        return false;
    }

    public Dialog a(Activity activity) {
        return new Dialog(activity);
    }
}
