/*
 * Dialog button handler for Sakuzyo_Function whose onClick returns without acting, so pressing its
 * button changes no app state.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Sakuzyo_Function用ダイアログリスナー（何もしない）
 */
class FunctionOption17CancelListener implements DialogInterface.OnClickListener {
    private final Sakuzyo_Function function;

    FunctionOption17CancelListener(Sakuzyo_Function function) {
        this.function = function;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
