/*
 * Dialog click handler that keeps a Sakuzyo_Function reference but takes no action for any button
 * pressed.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption26CancelListener implements DialogInterface.OnClickListener {
final Sakuzyo_Function function;

FunctionOption26CancelListener(Sakuzyo_Function function_) {
	function = function_;
}
public void onClick(DialogInterface dialog, int which)
	{
	}
}
