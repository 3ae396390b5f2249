/*
 * Dialog button handler that finishes the Sakuzyo_Select_Select activity, whichever button was
 * pressed.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SelectDialogFinishListener implements DialogInterface.OnClickListener {
	
	final Sakuzyo_Select_Select select;
	
	SelectDialogFinishListener( Sakuzyo_Select_Select ctx ){
		select = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		select.finish();
	}
}
