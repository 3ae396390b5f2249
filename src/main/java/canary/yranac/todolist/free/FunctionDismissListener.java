/*
 * Button handler for a Sakuzyo_Function dialog that ignores the click entirely, leaving any
 * closing to the dialog itself.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionDismissListener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionDismissListener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ダイアログを閉じるだけ
	}
}
