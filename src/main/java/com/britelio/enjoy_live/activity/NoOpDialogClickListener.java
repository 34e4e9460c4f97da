/*
 * Dialog button handler for HomeActivity whose click does nothing, so the dialog's own dismissal
 * is the only effect of pressing that button.
 */
package com.britelio.enjoy_live.activity;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
NoOpDialogClickListener(HomeActivity homeActivity)
        {
        this.homeActivity = homeActivity;
        }

@Override
public final void onClick(DialogInterface dialoginterface, int i)
        {
        }

final HomeActivity homeActivity;
        }
