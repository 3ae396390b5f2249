package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * A second no-op button handler, separate from FunctionOption7CancelListener.
 */
class FunctionOption8CancelListener implements DialogInterface.OnClickListener{
	/**
	 * Held but never read; the empty onClick leaves the dialog to close itself.
	 */
	final Sakuzyo_Function af;
	FunctionOption8CancelListener(Sakuzyo_Function function){
		af=function;
	}
	 
		 //ダイアログの選択肢ボタンを押したときのリスナー
	    //選択された選択肢のインデックスがwhichには格納されている
	    @Override
	    //ダイアログ上の対応ボタンを押された時に呼ばれる
	    public void onClick(DialogInterface dialog, int which){
	    	
	    }
       
}
