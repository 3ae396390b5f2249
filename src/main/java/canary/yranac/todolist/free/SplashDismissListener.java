/*
 * Dialog button handler for Splash2 whose onClick does nothing, so the click has no effect of its
 * own.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SplashDismissListener implements DialogInterface.OnClickListener {
	final Splash2 parent;

	SplashDismissListener(Splash2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ダイアログを閉じるだけ
	}
}
