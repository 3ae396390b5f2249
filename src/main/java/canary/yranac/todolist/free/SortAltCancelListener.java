package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel button for the date-sort dialog that does nothing.
 */
class SortAltCancelListener implements DialogInterface.OnClickListener { final TaskAddConfigSort sort; SortAltCancelListener(TaskAddConfigSort S) { sort = S; } @Override public void onClick(DialogInterface dlg, int wh) { } }
