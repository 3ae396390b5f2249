package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション17を選択）
 */
class SakuzyoOption17Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption17Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Passes the fixed value 17 to runOption and ignores which button was pressed.
        function.runOption(17);
    }
}
