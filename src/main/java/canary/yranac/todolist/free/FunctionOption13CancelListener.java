package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler for Sakuzyo_Function with an empty onClick, leaving option 13 unrun when
 * this button is pressed.
 */
class FunctionOption13CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption13CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
