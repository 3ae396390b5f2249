/*
 * Dialog button handler that takes no action when pressed; the Sakuzyo_Function it is given is
 * kept in a field.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/** 何もせずダイアログを閉じる */
class FunctionOption27CancelListener implements DialogInterface.OnClickListener {

	final Sakuzyo_Function function;
	
	FunctionOption27CancelListener( Sakuzyo_Function ctx ){
		function = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
