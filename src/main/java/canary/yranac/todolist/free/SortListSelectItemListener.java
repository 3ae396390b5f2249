/*
 * Item-click handler for the list in Sort_ListSelectActivity.
 */
package canary.yranac.todolist.free;

import android.content.Intent;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped list opens SortableListView on it.
 */
class SortListSelectItemListener implements AdapterView.OnItemClickListener {

	final Sort_ListSelectActivity sortListSelectActivity;

	SortListSelectItemListener(Sort_ListSelectActivity list) {
		sortListSelectActivity = list;
	}

	// アイテムを選択したときのイベント
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(sortListSelectActivity, SortableListView.class);
		// The row position is sent as a decimal string, so row 0 sends "0" and the receiver must
		// parse it back into a number.
		intent.putExtra("listIndex", String.valueOf(position));
		sortListSelectActivity.startActivity(intent);
	}
}
