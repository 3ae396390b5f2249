/*
 * Lets the Enter key in Planconfig act as the save button: on key down it hides the soft keyboard
 * and clicks saveButton.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EnterKeyHandler implements View.OnKeyListener {
	
	final Planconfig planconfig;
	
	EnterKeyHandler( Planconfig ctx ){
		planconfig = ctx;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		//Enter KeyDown時
		if( event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER){
			// The keyboard is hidden before the click so the input is already closed when saving
			// starts. Returning true consumes the event.
			InputMethodManager imm = (InputMethodManager)planconfig.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        	
			planconfig.saveButton.performClick();
			
			return true;
		}
		// Enter key-up and every other key return false, so the view's normal key handling still
		// runs.
		return false;
	}	
}
