/*
 * Dialog button handler that calls Sakuzyo_Function.runOption with the fixed code 7 on any press,
 * ignoring the button index.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class Option7ClickListener implements DialogInterface.OnClickListener{
	final Sakuzyo_Function af;
	Option7ClickListener(Sakuzyo_Function function){
		af=function;
	}
	 
		 //ダイアログの選択肢ボタンを押したときのリスナー
	    //選択された選択肢のインデックスがwhichには格納されている
	    @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
	        af.runOption(7);
	    }
       
}
