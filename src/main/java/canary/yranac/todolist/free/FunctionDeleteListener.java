package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionDeleteListener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function parent;

	FunctionDeleteListener(Sakuzyo_Function parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.runAction(33);
	}
}
