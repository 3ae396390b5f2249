/*
 * Dialog button handler whose click does nothing; the Sakuzyo_Function it receives is kept in a
 * field but not used.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption6CancelListener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;

	FunctionOption6CancelListener(Sakuzyo_Function sakuzyoF) {
		sakuzyoFunction = sakuzyoF;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// NO OP
	}
}
