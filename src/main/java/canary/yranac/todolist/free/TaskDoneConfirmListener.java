package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Record_1用確認ダイアログリスナー
 */
class TaskDoneConfirmListener implements DialogInterface.OnClickListener {
    private final Record_1 record;
    private final TodoItem entry;
    private final Data data;

    /**
     * Holds the task and Data from when the dialog was built. Whichever button is pressed, that
     * same task is completed.
     */
    TaskDoneConfirmListener(Record_1 record, TodoItem entry, Data data) {
        this.record = record;
        this.entry = entry;
        this.data = data;
    }

    /**
     * Completes the task captured when the dialog was built. The button index is ignored.
     */
    public void onClick(DialogInterface dialog, int which) {
        // タスク完了処理
        record.completeTask(entry, data);
    }
}
