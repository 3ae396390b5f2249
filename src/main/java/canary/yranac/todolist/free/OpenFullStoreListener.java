/*
 * Dialog button handler that logs a "Record1_ListAdd_Tap_Over" event with "Yuryou" and then opens
 * the Play Store page of the other package id.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenFullStoreListener implements DialogInterface.OnClickListener {

    final Record_1 activity;
    final Data data;

    OpenFullStoreListener(Record_1 activity, Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final String EVENT_LIST_ADD_OVER = "Record1_ListAdd_Tap_Over";
        final String PARAM_YURYOU = "Yuryou";
        // Analytics events are logged only while debugMode is 0.
        if (Data.debugMode == 0) {
            data.logSelectContent(EVENT_LIST_ADD_OVER, PARAM_YURYOU);
        }
        //有料バージョン
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist");
        // This is the same ACTION_VIEW route as OpenFreeStoreListener; only the package id in the
        // URI differs.
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(i);
    }
}
