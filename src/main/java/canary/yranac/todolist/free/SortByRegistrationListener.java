/*
 * Dialog click handler that has the shared Data object reorder its tasks by registration, then
 * shows a long toast saying the sort is done.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.Toast;

class SortByRegistrationListener implements DialogInterface.OnClickListener
{
final Sort sort;
final Data oApp;

SortByRegistrationListener(Sort sort_,Data oApp_) {
	sort = sort_;
	oApp = oApp_;
}
@Override
public void onClick(DialogInterface dialog, int which) {
		
	oApp.sortTasksByRegistration();
	// Shown only after the sort call returns, since both run one after the other on the click
	// thread.
	Toast.makeText(sort.getApplicationContext(), "ソートが完了しました",Toast.LENGTH_LONG).show();
			
	}
}
