package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Cancel-side dialog handler for Sakuzyo_Function with an empty onClick, so runOption(11) is not
 * called from here.
 */
class FunctionOption11CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption11CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
