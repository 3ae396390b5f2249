/*
 * Dialog click handler for Record_1 whose onClick is empty, so pressing this button leaves the
 * record untouched.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordDeleteConfirmCancelListener implements DialogInterface.OnClickListener { final Record_1 record; RecordDeleteConfirmCancelListener(Record_1 R) { record = R; } @Override public void onClick(DialogInterface dlg, int wh) {} }
