/*
 * Routes a tap on a list row to one of two Record_1 handlers, passing the tap's arguments through
 * unchanged.
 */
package canary.yranac.todolist.free;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final Record_1 activity;

    ListItemClickListener(Record_1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {
        // 入力欄に文字があるかどうかで処理を分ける
        if (activity.inputEdit.getText().toString().length() != 0) {
            // Any text counts: a single space has length 1 and takes this warning path.
            activity.warnInputInProgress(l, v, position, id);
        } else {
            activity.onTaskItemClick(l, v, position, id);
        }
    }
}
