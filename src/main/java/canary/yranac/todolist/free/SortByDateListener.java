/*
 * Dialog button handler that sorts the tasks held in the shared Data by date and then shows a long
 * toast, using the Sort screen's application context.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.Toast;

class SortByDateListener implements DialogInterface.OnClickListener {

	final Sort sort;
	final Data data;
	SortByDateListener(Sort local_function, Data localData) {

		sort = local_function;
		data = localData;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	 
		data.sortTasksByDate();

		Toast.makeText( 
		    sort.getApplicationContext(), 
		    "ソートが完了しました",
		    Toast.LENGTH_LONG 
		).show();

			
	}

}
