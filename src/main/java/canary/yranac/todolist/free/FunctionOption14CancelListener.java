package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function whose onClick is empty, so runOption(14) is not
 * triggered from here.
 */
class FunctionOption14CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption14CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
