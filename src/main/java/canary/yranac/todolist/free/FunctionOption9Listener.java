/*
 * Forwards a click on any dialog button to parent.runOption(9) on the owning Sakuzyo_Function,
 * ignoring which button.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption9Listener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionOption9Listener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.runOption(9);
	}
}
