/*
 * Builds its ListView in code rather than from a layout, fills it from the settings table, and
 * hands taps to SortListSelectItemListener.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the lists' names (settings[80 + i], up to the first "null"); the tapped one opens
 * SortableListView.
 */
public class Sort_ListSelectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Data data = (Data) getApplication();
		try {
			// A failed load is only logged; the names then come from whatever settings already
			// held.
			data.loadSettings();
		} catch (IOException e) {
			e.printStackTrace();
		}
		List<String> names = new ArrayList<String>();
		// Stops at Data.maxRecords or at the first "null" name, so a name after a gap is not shown
		// and row i always stands for list i.
		for (int i = 0; i < Data.maxRecords && !"null".equals(data.settings[80 + i]); i++) {
			names.add(data.settings[80 + i]);
		}
		ListView listView = new ListView(this);
		listView.setBackgroundResource("2".equals(data.settings[24]) ? R.drawable.bg_black : R.drawable.bg_pink);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(new SortListSelectItemListener(this));
		setContentView(listView);
	}
}
