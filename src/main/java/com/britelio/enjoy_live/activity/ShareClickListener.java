/*
 * Opens a share chooser for the app's invite text across installed apps that accept plain-text
 * ACTION_SEND. Each matching activity gets its own explicit intent and is dropped if its package
 * name contains a listed substring. Kept intents get extras chosen by package and are wrapped in a
 * LabeledIntent carrying the app's label and icon. The first kept intent becomes the chooser's
 * target and the rest are passed as initial intents.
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

import com.britelio.enjoy_live.R;

import java.util.ArrayList;
import java.util.List;

final class ShareClickListener implements View.OnClickListener {
ShareClickListener(HomeActivity homeActivity, Activity activity)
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
        // With flags 0 no extra match filter is applied; an empty result skips the whole block,
        // and no chooser appears.
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(queryIntent, 0);
        if(!resolveInfos.isEmpty())
        {
        for(ResolveInfo info : resolveInfos)
        {
        String packageName = info.activityInfo.packageName;
        Intent shareIntent = new Intent();
        // Component and package together pin the intent to this one activity, so the chooser lists
        // it directly.
        shareIntent.setComponent(new ComponentName(packageName, info.activityInfo.name));
        shareIntent.setAction("android.intent.action.SEND");
        shareIntent.setType("text/plain");
        shareIntent.setPackage(info.activityInfo.packageName);
        // Skip targets that are not meant for sharing text
        if(!packageName.contains("wifi") && !packageName.contains("bluetooth") && !packageName.contains("nfc") && !packageName.contains("connect") && !packageName.contains("memo") && !packageName.contains("translate") && !packageName.contains("gps") && !packageName.contains("file") && !packageName.contains("File") && !packageName.contains("drive") && !packageName.contains("office") && !packageName.contains("docs") && !packageName.contains("dropbox") && !packageName.contains("beam") && !packageName.contains("keep"))
        {
        // Exclusion is checked first, so a package that matches both lists is left out. Matching
        // is case-sensitive, which is why both "file" and "File" are excluded. Messaging-style
        // packages, for example one containing "mms", get invite_message as both text and subject.
        if(packageName.contains("sms") || packageName.contains("mms") || packageName.contains("talk") || packageName.contains("messaging") || packageName.contains("twitter") || packageName.contains("com.facebook.orca"))
        {
        shareIntent.putExtra("android.intent.extra.TEXT", context.getString(R.string.invite_message));
        shareIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.invite_message));
        } else
        if(packageName.contains("whatsapp"))
        shareIntent.putExtra("android.intent.extra.TEXT", context.getString(R.string.invite_message));
        else
        {
        // Every other package gets invite_message as text and invite_message_subject as subject;
        // packages containing "whatsapp" got the text alone.
        shareIntent.putExtra("android.intent.extra.TEXT", context.getString(R.string.invite_message));
        shareIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.invite_message_subject));
        }
        // loadLabel and icon make each chooser entry show that app's own name and icon.
        list.add(new LabeledIntent(shareIntent, packageName, info.loadLabel(packageManager), info.icon));
        }
        }

        // If every target was filtered out, nothing is started and the tap has no visible effect.
        if(!list.isEmpty())
        {
        // Removing the first intent makes it the chooser's main target, so it is not listed twice.
        // With three kept targets, one becomes the target and two go into the
        // EXTRA_INITIAL_INTENTS array.
        Intent chooser = Intent.createChooser(list.remove(0), "Choose app to share");
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", list.toArray(new Parcelable[0]));
        context.startActivity(chooser);
        }
        }
        }

final HomeActivity homeActivity;
final Activity activity;
        }
