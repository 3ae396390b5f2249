package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionConfirmListener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionConfirmListener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.runAction(32);
	}
}
