package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション20を選択）
 */
class SakuzyoOption20Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption20Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Passes the fixed value 20 to runOption and ignores which button was pressed.
        function.runOption(20);
    }
}
