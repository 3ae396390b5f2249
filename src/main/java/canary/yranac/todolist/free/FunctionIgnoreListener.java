/*
 * Another no-op dialog button handler owned by Sakuzyo_Function; neither dialog nor which is read.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionIgnoreListener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionIgnoreListener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ダイアログを閉じるだけ
	}
}
