/*
 * Sends a click on whichever dialog button it is attached to, regardless of which, to
 * parent.runOption(32) on the owning Sakuzyo_Function.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption32Listener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionOption32Listener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.runOption(32);
	}
}
