package canary.yranac.todolist.free;

import android.content.DialogInterface;

/** 何もせずダイアログを閉じる */
class NoOpDialogListener implements DialogInterface.OnClickListener {

	/**
	 * Held but unused; the click handler is empty, so the dialog just closes.
	 */
	final Sakuzyo_Function function;
	
	NoOpDialogListener( Sakuzyo_Function ctx ){
		function = ctx;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
