package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler for Sakuzyo_Function with an empty onClick, so option 15 is not run from
 * this button.
 */
class FunctionOption15CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption15CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
