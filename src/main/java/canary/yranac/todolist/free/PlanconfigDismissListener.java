/*
 * Dialog click handler that holds a Planconfig reference but does nothing for any button.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class PlanconfigDismissListener implements DialogInterface.OnClickListener
{

final Planconfig planconfig;

PlanconfigDismissListener(Planconfig planconfig_) {
	planconfig = planconfig_;
}
@Override
public void onClick(DialogInterface dialog, int which) {
}
}
