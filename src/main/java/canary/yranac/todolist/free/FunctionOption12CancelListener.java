package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function whose onClick is empty, so option 12 is not run
 * here.
 */
class FunctionOption12CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption12CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
