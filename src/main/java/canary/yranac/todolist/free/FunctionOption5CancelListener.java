/*
 * Dialog click handler that holds a Sakuzyo_Function reference and does nothing when any of its
 * buttons is clicked.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption5CancelListener implements DialogInterface.OnClickListener
{

final Sakuzyo_Function function;

FunctionOption5CancelListener(Sakuzyo_Function function_) {
	function = function_;
}
@Override
public void onClick(DialogInterface dialog, int which) {
}
}
