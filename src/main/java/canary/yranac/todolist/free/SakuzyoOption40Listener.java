package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション40を選択）
 */
class SakuzyoOption40Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption40Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    /**
     * Passes the fixed value 40 to runOption and ignores which button was pressed.
     */
    public void onClick(DialogInterface dialog, int which) {
        function.runOption(40);
    }
}
