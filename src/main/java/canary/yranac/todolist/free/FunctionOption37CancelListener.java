package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler for Sakuzyo_Function with an empty onClick, so option 37 is not run from
 * this button.
 */
class FunctionOption37CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption37CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
