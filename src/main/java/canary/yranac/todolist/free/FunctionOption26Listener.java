/*
 * Dialog click listener that calls runOption(5 or 26 here: 26) on its Sakuzyo_Function, whatever
 * button was pressed.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption26Listener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function host;

    FunctionOption26Listener(Sakuzyo_Function caller) {
        host = caller;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {

				host.runOption(26);
			
	}

}
