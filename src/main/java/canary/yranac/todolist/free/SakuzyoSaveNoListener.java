/*
 * Handles the no answer of Record_1's deletion-setting dialog; it changes no state and only
 * records the choice.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Record_1用削除設定確認ダイアログリスナー（いいえ）
 */
class SakuzyoSaveNoListener implements DialogInterface.OnClickListener {
    private final Record_1 record;
    /**
     * Data supplies the logSelectContent call that records the choice.
     */
    private final Data data;

    SakuzyoSaveNoListener(Record_1 record, Data data) {
        this.record = record;
        this.data = data;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Declining only logs the choice, and only while Data.debugMode is 0.
        if (Data.debugMode == 0) {
            data.logSelectContent("Record1_SakuzyoConfig_New", "Record1_SakuzyoConfig_No");
        }
    }
}
