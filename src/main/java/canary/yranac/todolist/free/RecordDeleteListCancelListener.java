/*
 * Dialog click handler with an empty onClick; its field named function holds the Record_1
 * activity.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordDeleteListCancelListener implements DialogInterface.OnClickListener { final Record_1 function; RecordDeleteListCancelListener(Record_1 F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
