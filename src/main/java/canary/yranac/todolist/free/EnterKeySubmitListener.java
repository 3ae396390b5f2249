/*
 * Turns an Enter press in the attached view into a tap on Record_1's imageButton8, hiding the soft
 * keyboard first.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class EnterKeySubmitListener implements View.OnKeyListener {

    final Record_1 activity;

    EnterKeySubmitListener(Record_1 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down is handled, so one press clicks once; other keys return false and pass
        // on to the view.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            activity.imageButton8.performClick();
            return true;
        }
        return false;
    }
}
