/*
 * Lets the user tick tasks of the current list and delete them in one step. onCreate loads the
 * tables and fills a multiple-choice ListView with the first settings[30 + currentList] names of
 * that list, so a row position equals the task's index in taskNames. The delete button only opens
 * a confirmation dialog whose delete button is handed to SakuzyoSelectDialogListener.
 * deleteSelected removes the checked rows, saves, redraws the widgets and shows a count dialog
 * whose OK goes to SelectDialogFinishListener.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the tasks of the current list (Data.currentList) to tick; the delete button removes the
 * ticked ones after a confirmation, then the screen closes.
 */
public class Sakuzyo_Select_Select extends Activity implements View.OnClickListener {

	Data data;
	ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sakuzyo_select_select);
		data = (Data) getApplication();
		data.loadTables();
		LinearLayout background = (LinearLayout) findViewById(R.id.layout_background);
		// "2" in settings[24] picks the black background; any other value, null included, gives
		// pink.
		background.setBackgroundResource("2".equals(data.settings[24]) ? R.drawable.bg_black : R.drawable.bg_pink);
		List<String> names = new ArrayList<String>();
		// settings[30 + list] holds the list's task count as text and is parsed on every pass, so
		// a non-numeric entry throws NumberFormatException. A count of 5 shows rows 0 to 4.
		for (int i = 0; i < Integer.valueOf(data.settings[30 + data.currentList]); i++) {
			names.add(data.taskNames[data.currentList][i]);
		}
		listView = (ListView) findViewById(R.id.listView1);
		// Multiple choice keeps the ticked positions that deleteSelected reads back.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, names));
		findViewById(R.id.button1).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(this).setTitle("削除").setMessage("選んだタスクを削除しますか？")
				.setPositiveButton("削除", new SakuzyoSelectDialogListener(this))
				.setNegativeButton("キャンセル", null).show();
	}

	/** Removes the ticked tasks, from the last up so the rows still to remove keep their places. */
	void deleteSelected() {
		// Reloads so the removals work on the tables as now stored.
		data.loadTables();
		SparseBooleanArray checked = listView.getCheckedItemPositions();
		int removed = 0;
		// Worked case: rows 1 and 3 ticked in a list of 5, so row 3 goes first and row 1 still
		// names the task the user ticked.
		for (int row = listView.getCount() - 1; row >= 0; row--) {
			// Rows never touched read as false and are kept.
			if (checked.get(row)) {
				data.removeTask(data.currentList, row);
				removed++;
			}
		}
		data.saveTables();
		// The widgets draw from the same tables, so they are redrawn only after saving.
		new WidgetRefresher().refresh(this);
		// Not cancelable, so OK is the only way out of this dialog.
		new AlertDialog.Builder(this).setMessage(removed + "件のタスクを削除しました")
				.setPositiveButton(android.R.string.ok, new SelectDialogFinishListener(this)).setCancelable(false).show();
	}
}
