/*
 * Dialog button handler for the sort dialog that holds the Sort it was built with; clicking runs
 * no code of its own.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortDismissListener implements DialogInterface.OnClickListener {

	final Sort sort;
	SortDismissListener(Sort local_function) {

		sort = local_function;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

        //dismissさせるだけなので、なにもしない。			
		
	}

}
