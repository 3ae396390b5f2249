/*
 * Dialog button handler that ignores clicks; the Sort it receives is only stored.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortNoOpListener implements DialogInterface.OnClickListener {

	final Sort sort;

    SortNoOpListener(Sort s) {
		sort=s;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// NO OP
	}
}
