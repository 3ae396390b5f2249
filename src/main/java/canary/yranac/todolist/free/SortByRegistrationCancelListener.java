/*
 * Dialog button handler with an empty onClick; it keeps only the TaskAddConfigSort passed to its
 * constructor.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortByRegistrationCancelListener implements DialogInterface.OnClickListener { final TaskAddConfigSort sort; SortByRegistrationCancelListener(TaskAddConfigSort S) { sort = S; } @Override public void onClick(DialogInterface dlg, int wh) { } }
