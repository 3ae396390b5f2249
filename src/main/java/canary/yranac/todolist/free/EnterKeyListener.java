/*
 * Hides the soft keyboard and saves the password on Config_Pass when the Enter key goes down in
 * the view this listener is attached to; other keys and the Enter key-up are passed on untouched.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Config_Pass用キー入力リスナー（Enter時）
 */
class EnterKeyListener implements View.OnKeyListener {
    private final Config_Pass pass;

    EnterKeyListener(Config_Pass pass) {
        this.pass = pass;
    }

    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enterキー処理
        if (((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))) {
            // 入力ウィンドウを閉じる
            InputMethodManager inputMethodManager = (InputMethodManager) pass.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // 暗証番号保存
            pass.savePassword();
            // Returning true consumes the Enter press so the view does not also handle it; every
            // other event returns false and gets its default handling.
            return true;
        }
        return false;
    }
}
