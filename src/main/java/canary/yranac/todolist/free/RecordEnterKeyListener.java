/*
 * On Enter in the Record_1 add dialog, stores the typed text as a new list name in Data.settings,
 * rebuilds the drawer, saves and closes the dialog.
 */
package canary.yranac.todolist.free;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.io.FileNotFoundException;
import java.io.IOException;

//Record1アクティビティの入力時のリスナー
class RecordEnterKeyListener implements View.OnKeyListener{
	final Record_1 activity;
	final Data data;
	final EditText input;
	
	RecordEnterKeyListener(Record_1 ac,Data d,EditText e){
		activity=ac;
		data=d;
		input=e;
		
	}
	
	 //キーイベントの処理
   @Override
   public boolean onKey(View v, int keyCode, KeyEvent event) {
       
       if (event.getAction() == KeyEvent.ACTION_DOWN) {
           if (keyCode == KeyEvent.KEYCODE_ENTER) {
           	// Names occupy settings[80] onward and the first "null" entry is the free slot; with
           	// all maxListCount slots taken the text is dropped, yet the rest still runs.
           	for(int r=0;r<activity.maxListCount;r++){
        		if(data.settings[80+r].equals("null")){
        			data.settings[80+r]=input.getText().toString();
            		
            		break;
            	}	
        	}
        	activity.drawerItems.clear();
        	// The first "null" ends the rebuild, so names must stay contiguous; settings[30+r]
        	// gives each item's number at the same offset.
        	for(int r=0;r<activity.maxListCount;r++){
        		
        		if(data.settings[80+r].equals("null")){
        			break;
        		}
        		
				int checkVal=0;
				// Only the entry at data.currentList is marked as checked.
				if(r==data.currentList){
					checkVal=1;
				}else{
					checkVal=0;
				}
				
				activity.drawerItems.add(new RecordItem(r, data.settings[80+r], Integer.valueOf(data.settings[30+r]), checkVal,activity.customTypeface,Integer.valueOf(data.settings[24])));
        		
        	}
        	    
			activity.adapter.notifyDataSetChanged();
			
			try {
				// A failed write is only printed, so the drawer can show a name that was not
				// saved.
				data.writeRow(data.settings,1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			
			activity.addDialog.dismiss();
               return false;
           }
       }
       return false;
   }
}
