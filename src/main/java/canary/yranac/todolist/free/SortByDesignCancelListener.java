/*
 * Negative-button handler for the husen sort dialog in TaskAddConfigSort; the "Sort" state was set
 * before the dialog opened, so choosing it changes nothing.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortByDesignCancelListener implements DialogInterface.OnClickListener {
	final TaskAddConfigSort task;

	SortByDesignCancelListener(TaskAddConfigSort task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		/* do nothing(キャンセル時の処理) */
	}
}
