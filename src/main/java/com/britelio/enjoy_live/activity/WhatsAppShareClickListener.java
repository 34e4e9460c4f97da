/*
 * Shares the invite text only through apps whose package name contains "whatsapp". It queries
 * plain-text ACTION_SEND handlers and keeps explicit intents, with the text extra, for matching
 * packages. It then opens a chooser, or shows a toast when none match.
 */
package com.britelio.enjoy_live.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.britelio.enjoy_live.R;

import java.util.ArrayList;
import java.util.List;

final class WhatsAppShareClickListener implements View.OnClickListener {
WhatsAppShareClickListener(HomeActivity homeActivity, Activity activity)
        {
        this.homeActivity = homeActivity;
        this.activity = activity;
        }

@Override
public final void onClick(View view)
        {
        Context context = activity;
        List<Intent> list = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Intent queryIntent = new Intent();
        queryIntent.setAction("android.intent.action.SEND");
        queryIntent.setType("text/plain");
        // An empty query result skips the loop and the toast as well, so the click then does
        // nothing.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(queryIntent, 0);
        if(!resolveInfos.isEmpty())
        {
        // Offer only WhatsApp targets
        for(ResolveInfo info : resolveInfos)
        {
        String packageName = info.activityInfo.packageName;
        Intent shareIntent = new Intent();
        // Each intent is pinned to one activity, so a matching package with two send activities
        // yields two entries.
        shareIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.setPackage(info.activityInfo.packageName);
        if(packageName.contains("whatsapp"))
        {
        // Only the text extra is set here; no subject is added.
        shareIntent.putExtra("android.intent.extra.TEXT", context.getString(R.string.invite_message));
        list.add(new LabeledIntent(shareIntent, packageName, info.loadLabel(packageManager), info.icon));
        }
        }

        // When no package matched, the toast replaces the chooser.
        if(list.isEmpty())
        Toast.makeText(context, "You don't  have  whats app", Toast.LENGTH_SHORT).show();
        else
        {
        // The first entry becomes the chooser target and the rest go into EXTRA_INITIAL_INTENTS;
        // with a single match the array is empty and the chooser lists just that app.
        Intent chooser = Intent.createChooser(list.remove(0), "Choose app to share");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", list.toArray(new Parcelable[0]));
        context.startActivity(chooser);
        }
        }
        }

final HomeActivity homeActivity;
final Activity activity;
        }
