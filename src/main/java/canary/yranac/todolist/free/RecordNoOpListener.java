package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog button that does nothing and only closes the dialog.
 */
class RecordNoOpListener implements DialogInterface.OnClickListener { final Record_1 record; RecordNoOpListener(Record_1 R) { record = R; } @Override public void onClick(DialogInterface dlg, int wh) {} }
