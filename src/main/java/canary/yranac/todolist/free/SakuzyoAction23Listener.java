/*
 * Dialog button handler that forwards every click to Sakuzyo_Function.runOption with the fixed
 * code 23, whichever button was pressed.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SakuzyoAction23Listener implements DialogInterface.OnClickListener {

    final Sakuzyo_Function owner;

    SakuzyoAction23Listener(Sakuzyo_Function owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.runOption(23);
    }
}
