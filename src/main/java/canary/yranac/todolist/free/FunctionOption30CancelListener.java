/*
 * Dialog button listener that keeps the Sakuzyo_Function screen it was built for and does nothing
 * on press, so the dialog simply closes.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption30CancelListener implements DialogInterface.OnClickListener{

	final Sakuzyo_Function sakuzyo_Function;
	
	FunctionOption30CancelListener(Sakuzyo_Function sakuzyo_Function) {
	this.sakuzyo_Function= sakuzyo_Function;
}
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
