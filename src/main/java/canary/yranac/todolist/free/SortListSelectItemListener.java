package canary.yranac.todolist.free;

import android.view.View;
import android.widget.AdapterView;

/**
 * Item clicks are taken here but have no effect, so selecting a row changes nothing.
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

	}
}
