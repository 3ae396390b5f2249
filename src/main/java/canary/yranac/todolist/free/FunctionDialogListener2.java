package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog button listener that runs deletion code 34 on the given Sakuzyo_Function whatever
 * button id is passed.
 */
class FunctionDialogListener2 implements DialogInterface.OnClickListener {
	final Sakuzyo_Function task;

	FunctionDialogListener2(Sakuzyo_Function task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		this.task.runOption(34);

	}
}
