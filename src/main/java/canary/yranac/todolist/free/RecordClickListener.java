package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Calls confirm on the record's dataRef, whichever dialog button is pressed.
 */
class RecordClickListener implements DialogInterface.OnClickListener{

	final Record_1 record;

	RecordClickListener(Record_1 record_before){
		record = record_before;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
        record.dataRef.confirm();
	}
}
