package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionRetryListener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionRetryListener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.runAction(9);
	}
}
