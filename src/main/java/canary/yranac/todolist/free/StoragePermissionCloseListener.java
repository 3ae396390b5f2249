/*
 * Dialog button handler for Record_1 whose onClick returns at once, so pressing its button changes
 * no app state.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Record_1用ダイアログリスナー（何もしない）
 */
class StoragePermissionCloseListener implements DialogInterface.OnClickListener {
    private final Record_1 record;

    StoragePermissionCloseListener(Record_1 record) {
        this.record = record;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
