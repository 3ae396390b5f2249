/*
 * Dialog button handler whose onClick does nothing; it only holds the TaskAddConfigSort it was
 * built with.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortByDateCancelListener implements DialogInterface.OnClickListener { final TaskAddConfigSort sort; SortByDateCancelListener(TaskAddConfigSort S) { sort = S; } @Override public void onClick(DialogInterface dlg, int wh) { } }
