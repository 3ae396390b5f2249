/*
 * Dialog click handler for Record_1 that does nothing when clicked, whatever button index arrives.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordEditCancelListener implements DialogInterface.OnClickListener { final Record_1 record; RecordEditCancelListener(Record_1 R) { record = R; } @Override public void onClick(DialogInterface dlg, int wh) {} }
