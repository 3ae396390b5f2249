package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Any dialog button runs function 27 on the Sakuzyo_Function screen.
 */
class FunctionDialogListener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function function;
	
	FunctionDialogListener( Sakuzyo_Function ctx ){
		function = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		function.runFunction( 27 );
	}
}
