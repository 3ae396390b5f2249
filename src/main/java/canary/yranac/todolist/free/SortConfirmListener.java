package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.Toast;

/** ソート中のダイアログ */
class SortConfirmListener implements DialogInterface.OnClickListener {
	
	/**
	 * Sort screen, used only for the toast's application context.
	 */
	final Sort sort;
	final Data data;
	
	SortConfirmListener( Sort ctx, Data data ){
		sort = ctx;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Refreshes the tasks before showing the "sort finished" toast.
		data.refreshTasks();
		
		Toast.makeText( sort.getApplicationContext(), "ソートが完了しました", Toast.LENGTH_LONG).show();
	}
	
}
