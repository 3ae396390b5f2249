/*
 * Dialog button handler for Record_1 that reports a "No" answer to the Record1_ListAdd_Tap_Over
 * event through Data.logSelectContent and changes no list state.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class NoClickListener implements DialogInterface.OnClickListener{
	final Record_1 activity;
	final Data data;
	NoClickListener(Record_1 ac,Data d){
		activity=ac;
		data=d;
	}
	 @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
	     	
	     	// The choice is logged only while Data.debugMode is 0.
	     	if(Data.debugMode==0){
	     		data.logSelectContent("Record1_ListAdd_Tap_Over", "No");
	     	}
	    	
	    }
	
}
