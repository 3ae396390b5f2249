/*
 * Dialog button handler for Kaisetu whose onClick returns at once, so pressing its button changes
 * no app state.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Kaisetu用ダイアログリスナー（何もしない）
 */
class KaisetuCancelListener implements DialogInterface.OnClickListener {
    private final Kaisetu kaisetu;

    KaisetuCancelListener(Kaisetu kaisetu) {
        this.kaisetu = kaisetu;
    }

    public void onClick(DialogInterface dialog, int which) {
    }
}
