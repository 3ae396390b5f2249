/*
 * Dialog button handler for Record_1 that does nothing in onClick and only holds its parent
 * reference.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordDismissListener implements DialogInterface.OnClickListener {
	final Record_1 parent;

	RecordDismissListener(Record_1 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ダイアログを閉じるだけ
	}
}
