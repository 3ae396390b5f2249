package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（オプション18を選択）
 */
class SakuzyoOption18Listener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    SakuzyoOption18Listener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
        // Passes the fixed value 18 to runOption and ignores which button was pressed.
        function.runOption(18);
    }
}
