/*
 * Dialog click handler that keeps a Sort reference and ignores every button press.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class SortDismissListener2 implements DialogInterface.OnClickListener
{

final Sort sort;

SortDismissListener2(Sort sort_) {
	sort = sort_;
}
@Override
public void onClick(DialogInterface dialog, int which) {
    
	}
}
