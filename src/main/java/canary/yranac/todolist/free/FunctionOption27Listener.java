/*
 * Dialog button handler that calls runOption(27) on the Sakuzyo_Function activity, whichever
 * button index it gets.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption27Listener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function function;
	
	FunctionOption27Listener( Sakuzyo_Function ctx ){
		function = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		function.runOption( 27 );
	}
}
