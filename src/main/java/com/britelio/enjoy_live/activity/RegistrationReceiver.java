/*
 * Broadcast receiver held by HomeActivity that checks each intent's action. On
 * "RegistrationSuccess" it reads the "token" extra, and for any other action it compares the
 * action with "RegistrationError".
 */
package com.britelio.enjoy_live.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class RegistrationReceiver  extends BroadcastReceiver{
RegistrationReceiver(HomeActivity homeActivity)
{
this.homeActivity = homeActivity;
}

@Override
public final void onReceive(Context context, Intent intent)
{
        if(intent.getAction().equals("RegistrationSuccess"))
        {
        intent.getStringExtra("token");
        }
        else
        {
        intent.getAction().equals("RegistrationError");
        }
        }

final HomeActivity homeActivity;
}
