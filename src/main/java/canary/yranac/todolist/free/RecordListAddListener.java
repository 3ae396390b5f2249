package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog handler in Record_1. It logs an event only when Data.debugMode is 0, and does nothing
 * in every other case.
 */
class RecordListAddListener implements DialogInterface.OnClickListener {

	final Record_1 recordActivity;
	final Data data;

	RecordListAddListener(Record_1 recordAct, Data recData) {
		recordActivity = recordAct;
		data = recData;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if (Data.debugMode == 0) {
			data.logSelectContent("Record1_ListAdd_Tap_Over", "No");
		}
	}

}
