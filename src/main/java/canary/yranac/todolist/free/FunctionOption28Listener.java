/*
 * Confirm-button handler for a dialog: each click calls runOption on the Sakuzyo_Function it was
 * built with, always passing the fixed code 28.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption28Listener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;
	FunctionOption28Listener(Sakuzyo_Function local_function) {

		sakuzyoFunction = local_function;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// The argument is passed as-is to runOption.
		sakuzyoFunction.runOption(28);
		
	}

}
