package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog button listener that calls performAction(34) on the given Sakuzyo_Function whatever
 * button id is passed.
 */
class FunctionOption34Listener implements DialogInterface.OnClickListener {
	final Sakuzyo_Function task;

	FunctionOption34Listener(Sakuzyo_Function task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		this.task.performAction(34);

	}
}
