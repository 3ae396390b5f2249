/*
 * Dialog click listener that keeps a Planconfig reference and does nothing when a dialog button is
 * tapped.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class PlanconfigDialogListener implements android.content.DialogInterface.OnClickListener {

	final Planconfig planConfig;

	PlanconfigDialogListener(final Planconfig pc) {
		planConfig = pc;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
