package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SakuzyoFunctionDialogListener implements DialogInterface.OnClickListener{

	final Sakuzyo_Function sakuzyo_Function;
	
	SakuzyoFunctionDialogListener(Sakuzyo_Function sakuzyo_Function) {
	this.sakuzyo_Function= sakuzyo_Function;
}
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
