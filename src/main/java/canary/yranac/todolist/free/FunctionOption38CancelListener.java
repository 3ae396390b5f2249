package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function whose onClick is empty, so runOption(38) is not
 * called from here.
 */
class FunctionOption38CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption38CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
