package canary.yranac.todolist.free;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

/**
 * パスワード入力監視リスナー
 */
class ConfirmPasswordWatcher implements TextWatcher {
    private final Config_Pass pass;

    ConfirmPasswordWatcher(Config_Pass pass) {
        this.pass = pass;
    }

    /**
     * Both fields are read again on every edit, so the hint reflects the pair whichever field
     * changed.
     */
    public void afterTextChanged(Editable text) {
        // These casts assume the edit fields return a SpannableStringBuilder.
        pass.passText = (SpannableStringBuilder) pass.passEdit.getText();
        pass.confirmText = (SpannableStringBuilder) pass.confirmEdit.getText();

        // パスワードチェック
        if (pass.passText.toString().equals(pass.confirmText.toString())) {
            // Two empty fields also compare equal and show OK, not the mismatch text.
            pass.hintText.setText("OK");
        } else {
            pass.hintText.setText("パスワードが不一致です。");
        }
    }

    public void beforeTextChanged(CharSequence text, int start, int before, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int after) {
    }
}
