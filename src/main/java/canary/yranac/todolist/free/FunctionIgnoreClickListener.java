package canary.yranac.todolist.free;

import android.content.DialogInterface;

/**
 * Dialog click handler tied to Sakuzyo_Function that ignores every click and runs no code for any
 * button index.
 */
class FunctionIgnoreClickListener implements DialogInterface.OnClickListener { final Sakuzyo_Function function; FunctionIgnoreClickListener(Sakuzyo_Function F) { function = F; } @Override public void onClick(DialogInterface dlg, int wh) {} }
