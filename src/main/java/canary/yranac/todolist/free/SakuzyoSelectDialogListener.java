/*
 * Dialog button listener that calls deleteSelected on the Sakuzyo_Select_Select screen it was
 * given, whatever button index arrives.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SakuzyoSelectDialogListener implements DialogInterface.OnClickListener{

	final Sakuzyo_Select_Select select;
	
	SakuzyoSelectDialogListener(Sakuzyo_Select_Select select_Select) {
		this.select = select_Select;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		select.deleteSelected();
	}
}
