/*
 * Dialog button handler whose click runs no code, so choosing it leaves Sakuzyo_Function's state
 * as it was.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class FunctionOption45CancelListener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function owner;

    FunctionOption45CancelListener(Sakuzyo_Function owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
