/*
 * Handles a dialog button press by doing nothing; the Sakuzyo_Function it is built with is kept in
 * af.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption7CancelListener implements DialogInterface.OnClickListener{
	final Sakuzyo_Function af;
	FunctionOption7CancelListener(Sakuzyo_Function function){
		af=function;
	}
	 
		 //ダイアログの選択肢ボタンを押したときのリスナー
	    //選択された選択肢のインデックスがwhichには格納されている
	    @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
	    	
	    }
       
}
