/*
 * Base activity for screens that host a YouTube player: subclasses supply the player view or
 * fragment through getYouTubePlayerProvider and use this class as the initialization listener. A
 * failed initialization shows either the library's recovery dialog or a toast. A result for
 * request code 1 re-runs initialization on the same provider.
 */
package com.britelio.enjoy_live.activity;

import android.content.Intent;
import android.widget.Toast;

import com.britelio.enjoy_live.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity
        implements YouTubePlayer.OnInitializedListener {
    /**
     * Request code matched in onActivityResult to recognize the return from recovery.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    @Override
    public final void onInitializationFailure(YouTubeInitializationResult errorReason) {
        // When errorReason.isUserRecoverableError() is true, the dialog from getErrorDialog(this) is
        // shown. Otherwise a toast shows error_player formatted with errorReason's text.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this).show();
        } else {
            // error_player is used as a format string whose placeholder is filled with the
            // result's toString text.
            String errorMessage =
                    String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Whatever view or fragment a subclass returns here is initialized again after recovery.
     */
    protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code for this request triggers the retry, and this activity is passed as
        // listener again, so a repeated failure returns to onInitializationFailure.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY",YouTubeFailureRecoveryActivity.this);
        }
    }
}
