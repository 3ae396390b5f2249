/*
 * Dialog button handler that opens the Play Store details page of this free package through an
 * ACTION_VIEW intent started from Record_1.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenFreeStoreListener implements DialogInterface.OnClickListener {

    final Record_1 activity;

    OpenFreeStoreListener(Record_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //無料バージョン
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free");
        // ACTION_VIEW on a web URI lets the system pick the store app or a browser to show the
        // page.
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(i);
    }
}
