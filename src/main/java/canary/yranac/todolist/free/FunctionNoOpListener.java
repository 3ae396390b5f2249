package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Empty dialog click handler for Sakuzyo_Function; onClick never uses the stored function
 * reference.
 */
class FunctionNoOpListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionNoOpListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
