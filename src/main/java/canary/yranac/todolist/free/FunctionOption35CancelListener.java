package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler for Sakuzyo_Function with an empty onClick, so option 35 stays unrun when
 * this button is pressed.
 */
class FunctionOption35CancelListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption35CancelListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
