package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Button handler that does nothing, for dialogs that only need to close.
 */
class EmptyClickListener implements DialogInterface.OnClickListener{
	final Sakuzyo_Function af;
	EmptyClickListener(Sakuzyo_Function function){
		af=function;
	}
	 
		 //ダイアログの選択肢ボタンを押したときのリスナー
	    //選択された選択肢のインデックスがwhichには格納されている
	    @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
	    	
	    }
       
}
