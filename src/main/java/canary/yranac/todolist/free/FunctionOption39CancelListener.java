package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler for Sakuzyo_Function with an empty onClick, so option 39 stays unrun when
 * this button is pressed.
 */
class FunctionOption39CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption39CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
