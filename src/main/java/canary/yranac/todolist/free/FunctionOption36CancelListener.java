package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function whose onClick is empty, so runOption(36) is not
 * triggered from here.
 */
class FunctionOption36CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption36CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
