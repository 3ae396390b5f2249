/*
 * Dialog button handler that sorts the tasks held in Data by design, then shows a long toast
 * saying the sort is done.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.Toast;

/** ソート中のダイアログ */
class SortByDesignListener implements DialogInterface.OnClickListener {
	
	final Sort sort;
	final Data data;
	
	SortByDesignListener( Sort ctx, Data data ){
		sort = ctx;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The sort runs on the click thread, so the toast appears only after it returns. The toast
		// uses the application context rather than the Sort window.
		data.sortTasksByDesign();
		
		Toast.makeText( sort.getApplicationContext(), "ソートが完了しました", Toast.LENGTH_LONG).show();
	}
	
}
