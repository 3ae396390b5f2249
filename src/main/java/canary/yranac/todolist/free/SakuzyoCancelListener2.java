package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel button with no action, so pressing it only closes the dialog.
 */
class SakuzyoCancelListener2 implements DialogInterface.OnClickListener {
final Sakuzyo_Function function;

SakuzyoCancelListener2(Sakuzyo_Function function_) {
	function = function_;
}
public void onClick(DialogInterface dialog, int which)
	{
	
	}
}
