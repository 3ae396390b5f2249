/*
 * Dialog click handler that, on any button, starts the Record_1 screen from the Planconfig
 * activity.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;

class PlanconfigRecordListener implements DialogInterface.OnClickListener {
final Planconfig planconfig;

PlanconfigRecordListener(Planconfig planconfig_) {
	planconfig = planconfig_;
}
public void onClick(DialogInterface dialog, int which)
	{
 		Intent oIntent = new Intent(planconfig, Record_1.class);
 		// CLEAR_TOP returns to a Record_1 already in the task by closing the screens above it.
 		oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 		planconfig.startActivity(oIntent);
	}
}
