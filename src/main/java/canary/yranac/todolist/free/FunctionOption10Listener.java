package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Runs execute(10) on the function for any dialog button pressed.
 */
class FunctionOption10Listener implements DialogInterface.OnClickListener{

	final Sakuzyo_Function function;

	FunctionOption10Listener(Sakuzyo_Function sakuzyo){
		function = sakuzyo;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		function.execute(10);
	}
}
