package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Runs deletion code 10 on the function for any dialog button pressed.
 */
class FunctionClickListener implements DialogInterface.OnClickListener{

	final Sakuzyo_Function function;

	FunctionClickListener(Sakuzyo_Function sakuzyo){
		function = sakuzyo;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		function.runOption(10);
	}
}
