/*
 * Opens Planconfig for the long-pressed task row, passing 2, the task's name and its id as extras
 * keyword0, keyword1 and keyword2.
 */
package canary.yranac.todolist.free;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final Record_1 activity;

    ListItemLongClickListener(Record_1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> listView, View view, int position, long id) {
        ListView listView2 = (ListView) listView;
        TodoItem clickedItem = (TodoItem) listView2.getItemAtPosition(position);
        String clickedItemName = clickedItem.getTaskName();
        int clickedItemId = clickedItem.getTaskId();
        Intent intent = new Intent(activity, Planconfig.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("keyword0", 2);
        intent.putExtra("keyword1", clickedItemName);
        intent.putExtra("keyword2", clickedItemId);
        activity.startActivity(intent);
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
