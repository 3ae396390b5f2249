package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler that calls runOption(13) on the stored Sakuzyo_Function for any click,
 * whatever the button index.
 */
class FunctionOption13Listener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionOption13Listener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) { function.runOption(13); } }
