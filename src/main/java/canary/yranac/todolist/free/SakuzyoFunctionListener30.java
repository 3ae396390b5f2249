package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog button handler that passes 30 to runOption. The button it is attached to has no
 * bearing on the value.
 */
class SakuzyoFunctionListener30 implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;

	SakuzyoFunctionListener30(Sakuzyo_Function sakuzyoF) {
		sakuzyoFunction = sakuzyoF;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		sakuzyoFunction.runOption(30);
	}
}
