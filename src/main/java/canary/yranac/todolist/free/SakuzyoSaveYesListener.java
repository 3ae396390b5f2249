/*
 * Handles the yes answer of Record_1's deletion-setting dialog by recording the choice and opening
 * the Sakuzyo_Config screen.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Record_1用削除設定確認ダイアログリスナー（はい）
 */
class SakuzyoSaveYesListener implements DialogInterface.OnClickListener {
    private final Record_1 record;
    private final Data data;

    SakuzyoSaveYesListener(Record_1 record, Data data) {
        this.record = record;
        this.data = data;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The choice is logged only while Data.debugMode is 0.
        if (Data.debugMode == 0) {
            data.logSelectContent("Record1_SakuzyoConfig_New", "Record1_SakuzyoConfig_Yes");
        }

        // 設定画面へ遷移する
        Intent intent = new Intent(record, Sakuzyo_Config.class);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing Sakuzyo_Config in the task and closes the
        // activities above it instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        record.startActivity(intent);
    }
}
