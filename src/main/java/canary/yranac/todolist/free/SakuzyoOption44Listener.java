package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション44を選択）
 */
class SakuzyoOption44Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption44Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Passes the fixed value 44 to runOption and ignores which button was pressed.
        function.runOption(44);
    }
}
