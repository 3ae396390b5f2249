/*
 * Dialog click listener that keeps a Sakuzyo_Function reference; its onClick body is empty, so the
 * click runs no code of its own.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption31CancelListener implements DialogInterface.OnClickListener{
	final Sakuzyo_Function spt1;
	FunctionOption31CancelListener(Sakuzyo_Function spt2){
		spt1 = spt2;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		}
}
