/*
 * Dialog button handler for Record_1 that reports a "Yuryou" answer to the
 * Record1_ListAdd_Tap_Over event, then opens a store listing.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpgradeClickListener implements DialogInterface.OnClickListener{
	final Record_1 activity;
	final Data data;
	UpgradeClickListener(Record_1 ac,Data d){
		activity=ac;
		data=d;
	}
	 @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
		 
		 // The tap is logged only while Data.debugMode is 0.
		 if(Data.debugMode==0){
     		data.logSelectContent("Record1_ListAdd_Tap_Over", "Yuryou");
     	}
	        //アプリ取ってくるようにする
	        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist"); 
	        
	        Intent i = new Intent(Intent.ACTION_VIEW, uri);
	        // The activity launches the intent, since DialogInterface has no way to start
	        // activities itself.
	        activity.startActivity(i);
	        
	 }
		
       
}
