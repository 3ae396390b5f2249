package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog listener that passes choice code 5 to the host.
 */
class SecondCodeClickListener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function host;

    SecondCodeClickListener(Sakuzyo_Function call) {
        host = call;
    }
	@Override
	public void onClick(DialogInterface dialog, int which) {
					host.handleDialogChoice(5);
	}

}
