package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function whose onClick is empty, so runOption(1) is not
 * called from here.
 */
class FunctionOption1CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption1CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
