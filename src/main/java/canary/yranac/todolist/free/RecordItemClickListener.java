/*
 * Holds the arguments of a list item tap and passes them to Record_1.onTaskItemClick when a dialog
 * button is pressed, so handling of the tap waits on the dialog.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Record_1用アイテムタップダイアログリスナー
 */
class RecordItemClickListener implements DialogInterface.OnClickListener {
    private final Record_1 record;
    private final AdapterView adapterView;
    private final View clickedView;
    private final int position;
    private final long rowId;

    RecordItemClickListener(Record_1 record, AdapterView adapterView, View clickedView, int position, long rowId) {
        this.record = record;
        this.adapterView = adapterView;
        this.clickedView = clickedView;
        this.position = position;
        this.rowId = rowId;
    }

    /**
     * which is ignored, so any button this listener is attached to triggers the same item
     * handling.
     */
    public void onClick(DialogInterface dialog, int which) {
        // アイテムタップ処理
        record.onTaskItemClick(adapterView, clickedView, position, rowId);
    }
}
