/*
 * List item click handler that keeps a WidgetRefresher reference, but its onItemClick ignores the
 * position and id and does nothing.
 */
package canary.yranac.todolist.free;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickNoOpListener implements AdapterView.OnItemClickListener { final WidgetRefresher owner; ListItemClickNoOpListener(WidgetRefresher W) { owner = W; } @Override public void onItemClick(AdapterView<?> parent, View view, int pos, long id){} }
