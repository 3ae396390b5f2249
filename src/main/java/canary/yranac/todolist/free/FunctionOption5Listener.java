/*
 * Dialog click listener that calls runOption(5) on the Sakuzyo_Function it was given, ignoring
 * which button was pressed.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption5Listener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function host;

    FunctionOption5Listener(Sakuzyo_Function call) {
        host = call;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
					host.runOption(5);
	}

}
