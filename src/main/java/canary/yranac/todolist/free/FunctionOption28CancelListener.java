/*
 * Dialog button handler paired with the option 28 confirm handler; it takes the same
 * Sakuzyo_Function but runs no code when clicked.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption28CancelListener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function sakuzyoFunction;
	FunctionOption28CancelListener(Sakuzyo_Function local_function) {

		sakuzyoFunction = local_function;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

        //dismissさせるだけなので、なにもしない。			
		
	}

}
