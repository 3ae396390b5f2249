/*
 * Confirm handler that sorts tasks with Data.sortTasksByDate and shows a long completion toast. It
 * then starts Record_1 from TaskAddConfigSort.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class SortByDateAndReturnListener implements DialogInterface.OnClickListener {
   final TaskAddConfigSort sort;
   final Data data;
   SortByDateAndReturnListener(TaskAddConfigSort S, Data D) {
      sort = S;
      data = D;
   }

   @Override
   public void onClick(DialogInterface dlg, int wh) {
      data.sortTasksByDate();
      Toast.makeText(sort.getApplicationContext(), "ソートが完了しました", Toast.LENGTH_LONG).show();
      Intent intent = new Intent(sort, Record_1.class);
      // With FLAG_ACTIVITY_CLEAR_TOP, if Record_1 is already in the task, the activities above it
      // are finished instead of a new copy being stacked on them.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      sort.startActivity(intent);
   }
}
