/*
 * Offers 47 bulk-deletion choices and performs the one the user confirms. onCreate fills matching
 * lists of codes and labels, skipping 25, so a row position maps to its code through codes. A tap
 * opens a confirmation whose two buttons come from buttons(code). runOption(code) performs a code:
 * it walks the chosen lists from the last row to the first, removes the rows matches() accepts,
 * saves, refreshes widgets and reports the count. Kinds 13 to 18 test only the note slot, while
 * kinds 19 to 24 also require the task to be done.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Deletes tasks now, in bulk. Each row is one deletion code, behind its own confirmation:
 * codes 1-24 work on the current list (Data.currentList), codes 26-48 do the same on every list
 * (code - 24 is the kind). Code 1 opens Sakuzyo_Select_Select to pick the tasks.
 */
public class Sakuzyo_Function extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Entry 0 is never read: codes start at 1, and code - 24 is at least 2 for codes 26 to 48.
	 * Entry 1 is reached only by code 1, so no all-lists form of picking exists.
	 */
	static final String[] kinds = {"", "タスクを選んで", "全てのタスク", "完了したタスク", "未完了のタスク",
			"期限が過ぎたタスク", "今日が期限のタスク", "明日が期限のタスク", "期限のないタスク", "写真付きのタスク",
			"アラーム付きのタスク", "繰り返しアラームのタスク", "自動削除待ちのタスク",
			"ふせん1のタスク", "ふせん2のタスク", "ふせん3のタスク", "ふせん4のタスク", "ふせん5のタスク", "ふせん6のタスク",
			"ふせん1の完了したタスク", "ふせん2の完了したタスク", "ふせん3の完了したタスク", "ふせん4の完了したタスク",
			"ふせん5の完了したタスク", "ふせん6の完了したタスク"};

	/**
	 * This maps a row position to its code. From position 24 on, the code is position + 2, because
	 * 25 is skipped; for example, position 23 is code 24 and position 24 is code 26.
	 */
	final List<Integer> codes = new ArrayList<Integer>();
	Data data;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sakuzyo_function);
		data = (Data) getApplication();
		data.loadTables();
		LinearLayout background = (LinearLayout) findViewById(R.id.layout_background);
		// As on the main screen, settings[24] at "2" picks black and anything else pink.
		background.setBackgroundResource("2".equals(data.settings[24]) ? R.drawable.bg_black : R.drawable.bg_pink);
		List<String> labels = new ArrayList<String>();
		for (int code = 1; code <= 48; code++) {
			if (code != 25) {
				codes.add(code);
				labels.add(label(code));
			}
		}
		ListView list = (ListView) findViewById(R.id.listView1);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
		list.setOnItemClickListener(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The password screen is shown on each return while the lock state is 1.
		if (Data.getState("State_Pass") == 1) {
			Intent intent = new Intent(this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	String label(int code) {
		// For example, code 27 gives kind 3 with the all-lists prefix, and code 3 gives kind 3
		// with the this-list prefix.
		return (code <= 24 ? "このリストの" : "全てのリストの") + kinds[code <= 24 ? code : code - 24];
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		int code = codes.get(position);
		DialogInterface.OnClickListener[] buttons = buttons(code);
		// Code 1 asks whether to pick tasks rather than asking to delete, and its positive button
		// reads はい instead of 削除.
		new AlertDialog.Builder(this).setTitle("削除").setMessage(code == 1 ? "削除するタスクを選びますか？" : label(code) + "を削除しますか？")
				.setPositiveButton(code == 1 ? "はい" : "削除", buttons[0]).setNegativeButton("キャンセル", buttons[1]).show();
	}

	/** The confirmation's two buttons for one code: the one that runs it and the one that closes. */
	DialogInterface.OnClickListener[] buttons(int code) {
		// Each case returns the positive and the negative listener for its code. Only codes from
		// the codes list arrive here, so default serves code 48.
		switch (code) {
			case 1: return new DialogInterface.OnClickListener[]{new FunctionOption1Listener(this), new FunctionOption1CancelListener(this)};
			case 2: return new DialogInterface.OnClickListener[]{new SakuzyoAction2Listener(this), new FunctionOption2CancelListener(this)};
			case 3: return new DialogInterface.OnClickListener[]{new SakuzyoFunctionListener3(this), new SakuzyoFunctionCancelListener(this)};
			case 4: return new DialogInterface.OnClickListener[]{new SakuzyoOption4Listener(this), new SakuzyoBackListener(this)};
			case 5: return new DialogInterface.OnClickListener[]{new FunctionOption5Listener(this), new FunctionOption5CancelListener(this)};
			case 6: return new DialogInterface.OnClickListener[]{new SakuzyoFunctionListener6(this), new FunctionOption6CancelListener(this)};
			case 7: return new DialogInterface.OnClickListener[]{new Option7ClickListener(this), new FunctionOption7CancelListener(this)};
			case 8: return new DialogInterface.OnClickListener[]{new Option8ClickListener(this), new FunctionOption8CancelListener(this)};
			case 9: return new DialogInterface.OnClickListener[]{new FunctionOption9Listener(this), new FunctionIgnoreListener(this)};
			case 10: return new DialogInterface.OnClickListener[]{new FunctionClickListener(this), new FunctionNoOpListener(this)};
			case 11: return new DialogInterface.OnClickListener[]{new FunctionOption11Listener(this), new FunctionOption11CancelListener(this)};
			case 12: return new DialogInterface.OnClickListener[]{new FunctionOption12Listener(this), new FunctionOption12CancelListener(this)};
			case 13: return new DialogInterface.OnClickListener[]{new FunctionOption13Listener(this), new FunctionOption13CancelListener(this)};
			case 14: return new DialogInterface.OnClickListener[]{new FunctionOption14Listener(this), new FunctionOption14CancelListener(this)};
			case 15: return new DialogInterface.OnClickListener[]{new FunctionOption15Listener(this), new FunctionOption15CancelListener(this)};
			case 16: return new DialogInterface.OnClickListener[]{new SakuzyoOption16Listener(this), new FunctionOption16CancelListener(this)};
			case 17: return new DialogInterface.OnClickListener[]{new SakuzyoOption17Listener(this), new FunctionOption17CancelListener(this)};
			case 18: return new DialogInterface.OnClickListener[]{new SakuzyoOption18Listener(this), new SakuzyoCloseListener(this)};
			case 19: return new DialogInterface.OnClickListener[]{new SakuzyoOption19Listener(this), new FunctionOption19CancelListener(this)};
			case 20: return new DialogInterface.OnClickListener[]{new SakuzyoOption20Listener(this), new FunctionOption20CancelListener(this)};
			case 21: return new DialogInterface.OnClickListener[]{new SakuzyoAction21Listener(this), new FunctionOption21CancelListener(this)};
			case 22: return new DialogInterface.OnClickListener[]{new SakuzyoAction22Listener(this), new FunctionOption22CancelListener(this)};
			case 23: return new DialogInterface.OnClickListener[]{new SakuzyoAction23Listener(this), new FunctionOption23CancelListener(this)};
			case 24: return new DialogInterface.OnClickListener[]{new SakuzyoAction24Listener(this), new FunctionOption24CancelListener(this)};
			case 26: return new DialogInterface.OnClickListener[]{new FunctionOption26Listener(this), new FunctionOption26CancelListener(this)};
			case 27: return new DialogInterface.OnClickListener[]{new FunctionOption27Listener(this), new FunctionOption27CancelListener(this)};
			case 28: return new DialogInterface.OnClickListener[]{new FunctionOption28Listener(this), new FunctionOption28CancelListener(this)};
			case 29: return new DialogInterface.OnClickListener[]{new FunctionOption29Listener(this), new FunctionOption29CancelListener(this)};
			case 30: return new DialogInterface.OnClickListener[]{new SakuzyoFunctionListener30(this), new FunctionOption30CancelListener(this)};
			case 31: return new DialogInterface.OnClickListener[]{new Option31ClickListener(this), new FunctionOption31CancelListener(this)};
			case 32: return new DialogInterface.OnClickListener[]{new FunctionOption32Listener(this), new FunctionCancelListener(this)};
			case 33: return new DialogInterface.OnClickListener[]{new FunctionOption33Listener(this), new FunctionDismissListener(this)};
			case 34: return new DialogInterface.OnClickListener[]{new FunctionDialogListener2(this), new FunctionIgnoreClickListener(this)};
			case 35: return new DialogInterface.OnClickListener[]{new FunctionOption35Listener(this), new FunctionOption35CancelListener(this)};
			case 36: return new DialogInterface.OnClickListener[]{new FunctionOption36Listener(this), new FunctionOption36CancelListener(this)};
			case 37: return new DialogInterface.OnClickListener[]{new FunctionOption37Listener(this), new FunctionOption37CancelListener(this)};
			case 38: return new DialogInterface.OnClickListener[]{new FunctionOption38Listener(this), new FunctionOption38CancelListener(this)};
			case 39: return new DialogInterface.OnClickListener[]{new FunctionOption39Listener(this), new FunctionOption39CancelListener(this)};
			case 40: return new DialogInterface.OnClickListener[]{new SakuzyoOption40Listener(this), new SakuzyoIgnoreListener(this)};
			case 41: return new DialogInterface.OnClickListener[]{new SakuzyoOption41Listener(this), new SakuzyoNoneListener(this)};
			case 42: return new DialogInterface.OnClickListener[]{new SakuzyoOption42Listener(this), new SakuzyoSkipListener(this)};
			case 43: return new DialogInterface.OnClickListener[]{new SakuzyoOption43Listener(this), new SakuzyoNoneListener(this)};
			case 44: return new DialogInterface.OnClickListener[]{new SakuzyoOption44Listener(this), new SakuzyoSkipListener(this)};
			case 45: return new DialogInterface.OnClickListener[]{new SakuzyoAction45Listener(this), new FunctionOption45CancelListener(this)};
			case 46: return new DialogInterface.OnClickListener[]{new SakuzyoAction46Listener(this), new FunctionOption46CancelListener(this)};
			case 47: return new DialogInterface.OnClickListener[]{new SakuzyoAction47Listener(this), new FunctionOption47CancelListener(this)};
			default: return new DialogInterface.OnClickListener[]{new SakuzyoAction48Listener(this), new FunctionOption48CancelListener(this)};
		}
	}

	/** Runs one deletion code: removes the matching tasks, saves, and refreshes the widgets. */
	void runOption(int code) {
		// Code 1 only opens the selection screen; the picking and removing happen there.
		if (code == 1) {
			startActivity(new Intent(this, Sakuzyo_Select_Select.class));
			return;
		}
		int kind = code <= 24 ? code : code - 24;
		data.loadTables();
		// Codes up to 24 cover only the current list; higher codes cover every slot from 0 to
		// maxRecords - 1.
		int first = code <= 24 ? data.currentList : 0;
		int last = code <= 24 ? data.currentList : Data.maxRecords - 1;
		Calendar day = Calendar.getInstance();
		// The date key is year * 10000 + month * 100 + day, with Calendar's 0-based month, as the
		// stored task dates are compared. For example, Calendar month 2 with day 5 ends the key in
		// 0205.
		int today = day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
		// Calendar.add rolls over month and year, so tomorrow's key is right on the last day of a
		// month.
		day.add(Calendar.DATE, 1);
		int tomorrow = day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
		int removed = 0;
		for (int list = first; list <= last; list++) {
			// The row count is read once per list, and rows are walked from the last to the first.
			// If removeTask closes the gap by moving later rows up, those rows have already been
			// checked, so none is skipped.
			for (int row = Integer.valueOf(data.settings[30 + list]) - 1; row >= 0; row--) {
				if (matches(kind, list, row, today, tomorrow)) {
					data.removeTask(list, row);
					removed++;
				}
			}
		}
		data.saveTables();
		new WidgetRefresher().refresh(this);
		// The toast shows a plain notice when nothing matched, and the number of removed tasks
		// otherwise.
		Toast.makeText(this, removed == 0 ? "削除するタスクはありません" : removed + "件のタスクを削除しました", Toast.LENGTH_LONG).show();
	}

	/**
	 * Whether task `row` of list `list` is of kind `kind` (see kinds); `today` and `tomorrow` are
	 * date keys as taskDates holds them.
	 */
	boolean matches(int kind, int list, int row, int today, int tomorrow) {
		boolean done = "1".equals(data.taskDoneFlags[list][row]);
		// A date of 0 means no deadline. Kind 8 matches exactly that, and kind 5 excludes it so
		// undated tasks never count as overdue.
		int date = Integer.valueOf(data.taskDates[list][row]);
		switch (kind) {
			case 2: return true;
			case 3: return done;
			case 4: return !done;
			case 5: return date != 0 && date < today;
			case 6: return date == today;
			case 7: return date == tomorrow;
			case 8: return date == 0;
			case 9: return !"0".equals(data.taskPhotos[list][row]);
			// "00000000" is the no-alarm value that submitTask writes for new tasks.
			case 10: return !"00000000".equals(data.taskAlarms[list][row]);
			// A repeating alarm needs both an alarm and a repeat value other than "0".
			case 11: return !"00000000".equals(data.taskAlarms[list][row]) && !"0".equals(data.taskRepeats[list][row]);
			case 12: return !"0".equals(data.taskPlans[list][row]);
			default:
				// Kinds 13 to 18 map to slots 1 to 6 and kinds 19 to 24 to the same slots. Above
				// 18 the task must also be done; for example, kind 21 means slot 3 and done.
				int slot = kind <= 18 ? kind - 12 : kind - 18;
				return String.valueOf(slot).equals(data.taskTypes[list][row]) && (kind <= 18 || done);
		}
	}
}
