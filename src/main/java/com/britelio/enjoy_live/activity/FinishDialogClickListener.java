/*
 * Dialog button handler that closes HomeActivity: whichever button it is attached to, a click
 * finishes the activity, and the dialog and button index are ignored.
 */
package com.britelio.enjoy_live.activity;

import android.content.DialogInterface;

final class FinishDialogClickListener implements android.content.DialogInterface.OnClickListener {
FinishDialogClickListener(HomeActivity homeActivity)
        {
        this.homeActivity = homeActivity;
        }

@Override
public final void onClick(DialogInterface dialoginterface, int i)
        {
        homeActivity.finish();
        }

final HomeActivity homeActivity;
        }
