/*
 * Makes Enter on the Pass screen act like tapping its confirm image. On Enter key-down it hides
 * the soft keyboard and calls pass.onClick with the view R.id.imageView1. It returns true to
 * consume that event; other keys and key-up return false and are handled normally.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Pass用キー入力リスナー（Enter時は確認ボタンと同じ）
 */
class PassKeyListener implements View.OnKeyListener {
    private final Pass pass;

    PassKeyListener(Pass pass) {
        this.pass = pass;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is matched, so one Enter press runs the check once rather than on both
        // down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputMethodManager = (InputMethodManager) pass.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            pass.onClick(pass.findViewById(R.id.imageView1));
            return true;
        }
        return false;
    }
}
