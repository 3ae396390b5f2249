/*
 * Dialog click handler that stores the Record_1 activity but has an empty onClick, so clicks do
 * nothing here.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordNoOpListener implements DialogInterface.OnClickListener {

    final Record_1 activity;

    RecordNoOpListener(Record_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
