/*
 * Dialog button handler that ignores clicks; the Sakuzyo_Function passed in is kept in a field and
 * not used by onClick.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SakuzyoFunctionCancelListener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;

	SakuzyoFunctionCancelListener(Sakuzyo_Function sakuzyoF) {
		sakuzyoFunction = sakuzyoF;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// NO OP
	}
}
