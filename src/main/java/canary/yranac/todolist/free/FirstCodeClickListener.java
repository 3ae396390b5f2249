package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog listener that passes choice code 26 to the host.
 */
class FirstCodeClickListener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function host;

    FirstCodeClickListener(Sakuzyo_Function caller) {
        host = caller;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {

				host.handleDialogChoice(26);
			
	}

}
