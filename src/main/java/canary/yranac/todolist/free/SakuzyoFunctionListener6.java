package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog button handler that passes 6 to runOption. The button it is attached to has no
 * bearing on the value.
 */
class SakuzyoFunctionListener6 implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;

	SakuzyoFunctionListener6(Sakuzyo_Function sakuzyoF) {
		sakuzyoFunction = sakuzyoF;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		sakuzyoFunction.runOption(6);

	}
}
