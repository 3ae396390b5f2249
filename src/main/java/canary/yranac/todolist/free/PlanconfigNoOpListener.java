/*
 * Dialog button handler whose click does nothing; the Planconfig it receives is stored but not
 * used here.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class PlanconfigNoOpListener implements DialogInterface.OnClickListener {

    final Planconfig planconfig;

    PlanconfigNoOpListener(Planconfig planconfig) {
		this.planconfig = planconfig;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// NO OP
	}
}
