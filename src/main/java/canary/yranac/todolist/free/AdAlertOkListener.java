package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Calls confirm on the record's adAlert, whichever dialog button is pressed.
 */
class AdAlertOkListener implements DialogInterface.OnClickListener{

	final Record_1 record;

	AdAlertOkListener(Record_1 record_before){
		record = record_before;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
        // Confirming the held JsResult lets the ad page's alert call return and the page continue.
        record.adAlert.confirm();
	}
}
