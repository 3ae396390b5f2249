/*
 * Dialog click handler that, for any button index, asks its Sakuzyo_Function to carry out option
 * 29.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption29Listener implements DialogInterface.OnClickListener {
final Sakuzyo_Function function;

FunctionOption29Listener(Sakuzyo_Function function_) {
	function = function_;
}
public void onClick(DialogInterface dialog, int which)
	{
	function.runOption(29);
	}

}
