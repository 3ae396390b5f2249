package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション43を選択）
 */
class SakuzyoOption43Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption43Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Passes the fixed value 43 to runOption and ignores which button was pressed.
        function.runOption(43);
    }
}
