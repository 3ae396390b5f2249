/*
 * Dialog click listener that sorts the tasks held by the Data application object and shows a long
 * toast. It then starts Record_1 with CLEAR_TOP, which removes activities above an existing
 * Record_1 in the task.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

class SortByDesignAndReturnListener implements DialogInterface.OnClickListener{
	
	final TaskAddConfigSort spt;
	final Data refreshApp;
	SortByDesignAndReturnListener(TaskAddConfigSort spt2,Data app){
		spt = spt2;
		refreshApp = app;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		refreshApp.sortTasksByDesign();
		Toast.makeText(spt.getApplicationContext(),"ソートが完了しました",Toast.LENGTH_LONG).show();
		Intent intent = new Intent(spt, Record_1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		spt.startActivity(intent);
	}
}
