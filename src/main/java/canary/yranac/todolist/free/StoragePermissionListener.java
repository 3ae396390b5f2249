/*
 * Asks the system for storage read and write permission on behalf of Record_1 when a dialog button
 * is pressed.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.content.DialogInterface;

/**
 * Record_1用ダイアログリスナー（ストレージ権限要求）
 */
class StoragePermissionListener implements DialogInterface.OnClickListener {
    private final Record_1 record;

    StoragePermissionListener(Record_1 record) {
        this.record = record;
    }

    /**
     * The result returns to Record_1 tagged with Data.storageRequestCode, which its result handler
     * must match.
     */
    public void onClick(DialogInterface dialog, int which) {
        // 権限の許可を求める
        record.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Data.storageRequestCode);
    }
}
