/*
 * Sets planconfig.modified to 1 after any edit that leaves the text different from
 * planconfig.memoText. Typing back to the loaded text does not clear the flag, because nothing
 * here ever writes 0.
 */
package canary.yranac.todolist.free;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Planconfig用テキスト監視：読み込んだ文字列から変わったら変更ありにする
 */
class MemoTextWatcher implements TextWatcher {
    private final Planconfig planconfig;

    MemoTextWatcher(Planconfig planconfig) {
        this.planconfig = planconfig;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        if (!s.toString().equals(planconfig.memoText)) {
            planconfig.modified = 1;
        }
    }
}
