/*
 * Runs the main to-do screen. onCreate loads settings from the shared Data application object and
 * may send the user to the password, first-run or hint screens. It then wires the input bar, task
 * list, list drawer and ad area, and shows one list through reloadTaskList. Task changes follow
 * one order on Data: loadTables, edit the task tables and settings, saveTables, refresh widgets,
 * then reloadTaskList to rebuild both adapters. Per-list values sit at fixed offsets: settings[30
 * + list] is the task count and settings[80 + list] the list name, with "null" marking an empty
 * slot. Dialog buttons are listener objects built with this activity.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Main screen: the tasks of the current list, the input bar that adds one, and the drawer of
 * lists. The current list is Data.currentList.
 */
public class Record_1 extends Activity implements View.OnClickListener {

	EditText inputEdit;
	View imageButton8;
	View imageButton9;
	ImageView imageView1;
	View imageView2;
	View imageView3;
	View imageView4;
	View menuFrame;
	View menuLayout4;
	View tableRow;
	FrameLayout adsLayout;
	ViewPager viewPager;
	LinearLayout backgroundLayout;
	View addListButton;
	int focusState = 0;
	// note slot 1-6 for the next new task
	int noteSlot = 1;

	List<TodoItem> taskItems = new ArrayList<TodoItem>();
	TodoListAdapter taskAdapter;
	int noteDesign;
	Bitmap placeholderBitmap;
	Typeface customTypeface = Typeface.DEFAULT;
	// the alert of the ad area's page, answered by AdAlertOkListener
	JsResult adAlert;

	DrawerLayout drawerLayout;
	List<RecordItem> drawerItems = new ArrayList<RecordItem>();
	RecordAdapter adapter;
	/**
	 * This is how many list slots the drawer and addList look at. onCreate replaces the default
	 * from the edition and the share state.
	 */
	int maxListCount = 2;
	AlertDialog editDialog;
	AlertDialog addDialog;

	Data data;

	/**
	 * Indexed by the font setting settings[14]. onCreate loads a file only for values 2 to 6, so
	 * entries 0 and 1 are never used as paths.
	 */
	static final String[] fontFiles = {"", "", "HuiFont29.ttf", "APJapanesefontT.ttf", "bokutachi.otf", "mikachan.otf", "FontopoNIHONGO.otf"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.record1);
		data = (Data) getApplication();
		try {
			// Settings are loaded first because the password and first-run checks below read them.
			// A read failure is only printed, and the screen carries on with whatever settings
			// already holds.
			data.loadSettings();
		} catch (IOException e) {
			e.printStackTrace();
		}

		//パスワード画面へ遷移（Passから戻った時は除く）
		if (Data.getState("State_Pass") == 1 && getIntent().getIntExtra("keyword1", -1) != 1 && !"-1".equals(data.settings[25])) {
			Intent intent = new Intent(this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}

		//初回起動
		if (Data.getState("InitState") == 0) {
			new FontZipExtractor(this).run();
			// The data import is offered only in the defaultPriority 0 edition, and only when the
			// free edition's data folder exists and this edition's does not yet.
			// setCancelable(false) forces an answer.
			if (Data.defaultPriority == 0 && new File(Data.freeDataDir).exists() && !new File(Data.dataDir).exists()) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setTitle("無料版からデータ引き継ぎ");
				builder.setMessage("無料版を利用済みです。無料版からデータを引き継ぎますか？");
				builder.setPositiveButton("はい", new RestoreYesListener(this, data));
				builder.setNegativeButton("いいえ", new RestoreNoListener(this, data));
				builder.setCancelable(false);
				builder.show();
			} else {
				Intent intent = new Intent(this, Kaisetu.class);
				startActivity(intent);
			}
		} else if (Data.getState("APP_VERSION") < 35) {
			//アップデート後の初回起動は使い方のヒント（初回起動の解説はKaisetuが35にする）
			Data.setState("APP_VERSION", 35);
			startActivity(new Intent(this, Kaisetu_Top.class));
		}

		// updateByDate can rewrite stored settings, so they are read again here. Everything below
		// then sees the values after that update.
		data.updateByDate(this);
		try {
			data.loadSettings();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Edition 1 allows 2 lists, or 5 once ListAddSNS is 1. The other edition allows every slot
		// up to Data.maxRecords.
		if (Data.defaultPriority == 1) {
			maxListCount = Data.getState("ListAddSNS") == 1 ? 5 : 2;
		} else {
			maxListCount = Data.maxRecords;
		}
		// settings[14] must hold an integer string, because Integer.valueOf throws on anything
		// else.
		int font = Integer.valueOf(data.settings[14]);
		if (font >= 2 && font <= 6) {
			customTypeface = Typeface.createFromFile(getFilesDir().toString() + "/" + fontFiles[font]);
		}

		drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
		backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
		inputEdit = (EditText) findViewById(R.id.inputEdit);
		imageButton8 = findViewById(R.id.imageButton8);
		imageButton9 = findViewById(R.id.imageButton9);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);
		imageView3 = findViewById(R.id.imageView3);
		imageView4 = findViewById(R.id.imageView4);
		menuFrame = findViewById(R.id.menuFrame);
		menuLayout4 = findViewById(R.id.menuLayout4);
		tableRow = findViewById(R.id.tableRow);
		adsLayout = (FrameLayout) findViewById(R.id.adsLayout);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		addListButton = findViewById(R.id.button1);

		inputEdit.setOnFocusChangeListener(new FocusChangeHandler(this, data));
		inputEdit.setOnKeyListener(new EnterKeySubmitListener(this));
		imageButton8.setOnClickListener(this);
		imageButton9.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		addListButton.setOnClickListener(this);

		ListView taskList = (ListView) findViewById(R.id.listView1);
		taskAdapter = new TodoListAdapter(this, R.layout.record1_item, R.id.textView1, taskItems);
		taskList.setAdapter(taskAdapter);
		taskList.setOnItemClickListener(new ListItemClickListener(this));
		taskList.setOnItemLongClickListener(new ListItemLongClickListener(this));

		ListView drawerList = (ListView) findViewById(R.id.listView2);
		adapter = new RecordAdapter(this, R.layout.record1_drawer_item, R.id.textView1, drawerItems);
		drawerList.setAdapter(adapter);
		drawerList.setOnItemClickListener(new RecordDrawerItemClickListener(this));
		drawerList.setOnItemLongClickListener(new RecordItemLongClickListener(this));

		//配色
		if ("2".equals(data.settings[24])) {
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);
			imageView1.setImageResource(R.drawable.hd_black_in);
		} else {
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
			imageView1.setImageResource(R.drawable.hd_pink_in);
		}

		//広告（この環境では広告の代わりの表示）
		if (Data.defaultPriority == 1 && !isAdHidden()) {
			WebView adView = new WebView(this);
			adView.getSettings().setJavaScriptEnabled(true);
			adView.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
					adAlert = result;
					new AlertDialog.Builder(Record_1.this).setMessage(message).setCancelable(false)
							.setPositiveButton(android.R.string.ok, new AdAlertOkListener(Record_1.this)).show();
					return true;
				}
			});
			adView.loadData("<p onclick=\"alert('広告エリア')\">広告エリア（広告の代わりの表示）</p>", "text/html; charset=utf-8", "UTF-8");
			adsLayout.addView(adView);
		} else {
			adsLayout.setVisibility(View.GONE);
		}

		//ウィジェットから開かれた時はそのリスト
		int list = data.currentList;
		// -1 means the screen was not opened from a widget. In that case the current list stays
		// selected.
		int widgetId = getIntent().getIntExtra("ID", -1);
		if (widgetId != -1) {
			try {
				data.loadWidgetTable();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Columns 0 up to settings[132] inclusive are scanned. Row 0 holds a widget id and row
			// 1 that widget's list. If several columns match, the last match wins.
			for (int i = 0; i <= Integer.valueOf(data.settings[132]); i++) {
				if (Integer.valueOf(data.widgetTable[0][i]) == widgetId) {
					list = Integer.valueOf(data.widgetTable[1][i]);
				}
			}
		}
		reloadTaskList(list);

		// Without storage access the user is asked to grant it. Both buttons go to listeners that
		// receive this activity.
		if (!PermissionUtil.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			new AlertDialog.Builder(this).setTitle("パーミッション取得エラー")
					.setMessage("アプリを利用する為には、ストレージへのアクセスの許可が必要です。")
					.setPositiveButton("許可する", new StoragePermissionListener(this))
					.setNegativeButton("閉じる", new StoragePermissionCloseListener(this)).show();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The password screen is shown on every return from the background while the lock state is
		// 1.
		if (Data.getState("State_Pass") == 1) {
			Intent i = new Intent(this, Pass.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}
	}

	/** True while the ads hidden by sharing (Share_Koukoku) have not run out. */
	boolean isAdHidden() {
		if (Data.getState("State_Koukoku") != 1) {
			return false;
		}
		Calendar until = Calendar.getInstance();
		// The stored year, month and day go straight into Calendar.set, whose month field counts
		// from 0. Ads stay hidden until 23:59:59 of that day: at that second after() is still
		// false, so this returns true. From the next second it returns false.
		until.set(Data.getState("State_Koukoku_year"), Data.getState("State_Koukoku_month"), Data.getState("State_Koukoku_day"), 23, 59, 59);
		return !Calendar.getInstance().after(until);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imageButton8:
				submitTask();
				break;
			case R.id.imageButton9:
				Intent intent = new Intent(this, Config_1.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.imageView2:
				drawerLayout.openDrawer(Gravity.START);
				break;
			case R.id.button1:
				addList();
				break;
		}
	}

	void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	/** Takes the focus off the input, which closes the input bar (FocusChangeHandler). */
	void resetInputFocus() {
		backgroundLayout.requestFocus();
	}

	boolean canAddItem() {
		// The result is true while the current list has a free row. For example, a count of 49
		// against a Data.maxTasks of 50 gives true.
		return Integer.valueOf(data.settings[30 + data.currentList]) < Data.maxTasks;
	}

	/** The input text becomes a task, or with the plan setting (settings[136]) goes to Planconfig. */
	void submitTask() {
		String text = inputEdit.getText().toString();
		// Only an empty field is ignored; text of spaces still becomes a task.
		if (text.length() == 0) {
			return;
		}
		// With settings[136] at "1" the text goes to Planconfig as keyword1, with keyword0 set to
		// 1, and no task is written here.
		if ("1".equals(data.settings[136])) {
			Intent intent = new Intent(this, Planconfig.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("keyword0", 1);
			intent.putExtra("keyword1", text);
			startActivity(intent);
			return;
		}
		data.loadTables();
		int list = data.currentList;
		// The count is raised before any row is touched, so the new task's row is count - 1 and
		// the rows below it are the old ones.
		int count = Integer.valueOf(data.settings[30 + list]) + 1;
		data.settings[30 + list] = String.valueOf(count);
		int row = count - 1;
		// Sort 2 adds at the bottom; every other mode adds at the top (3-5 then sort below)
		if (Data.getState("Sort") != 2) {
			// moveTask(list, row - 1, row) runs from the bottom row up and ends at row 0, where
			// the new task is written. For example, with the new count of 3 it calls
			// moveTask(list, 1, 2), then moveTask(list, 0, 1), then writes row 0.
			for (; row > 0; row--) {
				data.moveTask(list, row - 1, row);
			}
		}
		// Line breaks are dropped and commas become 、, as listNameEdit does for names.
		data.taskNames[list][row] = text.replace("\n", "").replace(",", "、");
		data.taskDoneFlags[list][row] = "0";
		// New tasks start in the chosen note slot, with no plan, alarm "00000000" and repeat "0".
		// Their date is newTaskDate, their photo Data.photoPath and their time the creation time
		// in milliseconds.
		data.taskTypes[list][row] = String.valueOf(noteSlot);
		data.taskPlans[list][row] = "0";
		data.taskPhotos[list][row] = Data.photoPath;
		data.taskDates[list][row] = String.valueOf(data.newTaskDate);
		data.taskAlarms[list][row] = "00000000";
		data.taskRepeats[list][row] = "0";
		data.taskTimes[list][row] = String.valueOf(System.currentTimeMillis());
		data.saveTables();
		if (Data.getState("Sort") == 3) {
			data.sortTasksByDesign();
		} else if (Data.getState("Sort") == 4) {
			data.sortTasksByDate();
		} else if (Data.getState("Sort") == 5) {
			data.sortTasksByRegistration();
		}
		new WidgetRefresher().refresh(this);
		// Dropping focus closes the input bar before the list is rebuilt.
		resetInputFocus();
		reloadTaskList(list);
	}

	/** Loads the tables and shows list `list` and the drawer. */
	void reloadTaskList(int list) {
		// currentList is set first so that later actions such as submitTask and completeTask work
		// on the list shown here.
		data.currentList = list;
		data.loadTables();
		taskItems.clear();
		for (int i = 0; i < Integer.valueOf(data.settings[30 + list]); i++) {
			// Each row's look comes from the State_Husen value of that task's note slot number.
			noteDesign = Data.getState("State_Husen" + Integer.valueOf(data.taskTypes[list][i]));
			taskItems.add(new TodoItem(i, Integer.valueOf(data.taskDoneFlags[list][i]), noteDesign,
					data.taskNames[list][i], Integer.valueOf(data.taskPlans[list][i]),
					Integer.valueOf(data.settings[14]), placeholderBitmap,
					Integer.valueOf(data.settings[17]), Integer.valueOf(data.settings[18]),
					Integer.valueOf(data.settings[19]), Integer.valueOf(data.settings[20]),
					Integer.valueOf(data.settings[21]), Integer.valueOf(data.settings[22]),
					customTypeface, data.taskPhotos[list][i],
					Integer.valueOf(data.taskDates[list][i]), Data.getState("FontSize")));
		}
		taskAdapter.notifyDataSetChanged();
		drawerItems.clear();
		// The drawer stops at the first "null" name, so a named list after an empty slot is not
		// shown. The shown list gets selected 1.
		for (int i = 0; i < maxListCount && !"null".equals(data.settings[80 + i]); i++) {
			drawerItems.add(new RecordItem(i, data.settings[80 + i], Integer.valueOf(data.settings[30 + i]),
					i == list ? 1 : 0, customTypeface, Integer.valueOf(data.settings[24])));
		}
		adapter.notifyDataSetChanged();
	}

	/** A tap on a task while text is typed asks first. */
	void warnInputInProgress(AdapterView<?> parent, View view, int position, long id) {
		new AlertDialog.Builder(this).setMessage("入力中の文字があります。タスクの完了を切り替えますか？")
				.setPositiveButton("はい", new RecordItemClickListener(this, parent, view, position, id))
				.setNegativeButton("いいえ", new RecordCancelListener(this)).show();
	}

	/**
	 * A tap toggles done when settings[15] is 1; with settings[16] at 1 it asks first
	 * (Tap_Config).
	 */
	void onTaskItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With settings[15] at anything but "1", tapping a task does nothing.
		if (!"1".equals(data.settings[15])) {
			return;
		}
		TodoItem item = taskItems.get(position);
		if ("1".equals(data.settings[16])) {
			new AlertDialog.Builder(this).setMessage(item.getFinished() == 1 ? "未完了に戻しますか？" : "完了にしますか？")
					.setPositiveButton("はい", new TaskDoneConfirmListener(this, item, data))
					.setNegativeButton("いいえ", new RecordCloseListener(this)).show();
		} else {
			completeTask(item, data);
		}
	}

	/**
	 * Toggles done. A task marked done gets the removal that settings[13] (Sakuzyo_Config)
	 * chooses: after 1, 2 or 3 days through plan 1, 2 or 3 (Data.updateByDate), 4 at once, 5
	 * never.
	 */
	void completeTask(TodoItem item, Data data) {
		data.loadTables();
		int list = data.currentList;
		int row = item.getTaskId();
		int plan = Integer.valueOf(data.settings[13]);
		// Any stored flag other than "1" counts as not done, so the tap turns it into done.
		boolean done = !"1".equals(data.taskDoneFlags[list][row]);
		data.taskDoneFlags[list][row] = done ? "1" : "0";
		// The plan is reset on every toggle, so marking a task not done again drops any pending
		// auto-removal.
		data.taskPlans[list][row] = "0";
		// For plan 1 to 3 the target day is today plus plan days. settings[plan] becomes "1", and
		// settings[plan*3+1] to settings[plan*3+3] get its year, 0-based month and day. For
		// example, plan 2 writes settings[2], then 7, 8 and 9.
		if (done && plan >= 1 && plan <= 3) {
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, plan);
			data.taskPlans[list][row] = String.valueOf(plan);
			data.settings[plan] = "1";
			data.settings[plan * 3 + 1] = String.valueOf(day.get(Calendar.YEAR));
			data.settings[plan * 3 + 2] = String.valueOf(day.get(Calendar.MONTH));
			data.settings[plan * 3 + 3] = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
		} else if (done && plan == 4) {
			data.removeTask(list, row);
		}
		data.saveTables();
		new WidgetRefresher().refresh(this);
		reloadTaskList(list);
		// This dialog comes after the reload, only when a task became done with plan 1 to 4, and
		// only while SakuzyoAlert_Status is 0.
		if (done && plan != 5 && Data.getState("SakuzyoAlert_Status") == 0) {
			new AlertDialog.Builder(this).setTitle("完了タスクの削除")
					.setMessage("完了したタスクは削除設定に従って自動で削除されます。削除設定を変更しますか？")
					.setPositiveButton("はい", new SakuzyoSaveYesListener(this, data))
					.setNegativeButton("いいえ", new SakuzyoSaveNoListener(this, data)).show();
		}
	}

	/** Mode 1 empties list `list`; mode 0 removes it and moves the later lists up. */
	void deleteTaskAt(int list, int mode) {
		data.loadTables();
		// Alarms of every column are cancelled before any rows move, while the list index still
		// points at this list's tasks.
		for (int j = 0; j < Data.maxColumns; j++) {
			data.cancelTaskAlarm(list, j);
		}
		// In mode 0 each of the nine tables moves its later list rows up by one, and the counts
		// and names move with them. The freed last slot is then cleared below and named "null".
		// For example, with maxRecords 5, deleting list 1 moves lists 2 to 4 into 1 to 3 and
		// empties slot 4.
		if (mode == 0) {
			String[][][] tables = {data.taskNames, data.taskDoneFlags, data.taskTypes, data.taskPlans, data.taskPhotos,
					data.taskDates, data.taskAlarms, data.taskRepeats, data.taskTimes};
			for (String[][] table : tables) {
				// The copy length is maxRecords - 1 - list, so deleting the last list copies
				// nothing.
				System.arraycopy(table, list + 1, table, list, Data.maxRecords - 1 - list);
				table[Data.maxRecords - 1] = new String[Data.maxColumns];
			}
			for (int i = list; i < Data.maxRecords - 1; i++) {
				data.settings[30 + i] = data.settings[31 + i];
				data.settings[80 + i] = data.settings[81 + i];
			}
			list = Data.maxRecords - 1;
			data.settings[80 + list] = "null";
		}
		// This clears either the emptied list (mode 1) or the freed last slot (mode 0), and then
		// sets its count to 0.
		for (int j = 0; j < Data.maxColumns; j++) {
			data.clearTask(list, j);
		}
		data.settings[30 + list] = "0";
		data.saveTables();
	}

	void editListName(int position) {
		EditText edit = listNameEdit();
		// The field starts with the current name. Enter goes to RecordEditKeyListener and the Save
		// button to SaveRecordListener, both given the same position and field.
		edit.setText(data.settings[80 + position]);
		edit.setOnKeyListener(new RecordEditKeyListener(this, data, position, edit));
		editDialog = new AlertDialog.Builder(this).setTitle("リスト名の編集").setView(edit)
				.setPositiveButton("保存", new SaveRecordListener(this, data, position, edit))
				.setNegativeButton("キャンセル", new RecordEditCancelListener(this)).show();
	}

	void confirmDeleteItems(int position) {
		new AlertDialog.Builder(this).setTitle("リストの中身を削除")
				.setMessage("「" + data.settings[80 + position] + "」のタスクを全て削除しますか？")
				.setPositiveButton("はい", new RecordDeleteConfirmListener(this, position))
				.setNegativeButton("いいえ", new RecordDeleteConfirmCancelListener(this)).show();
	}

	void confirmDeleteList(int position) {
		new AlertDialog.Builder(this).setTitle("リストの削除")
				.setMessage("「" + data.settings[80 + position] + "」をリストごと削除しますか？")
				.setPositiveButton("はい", new RecordDeleteListListener(this, position))
				.setNegativeButton("いいえ", new RecordDeleteListCancelListener(this)).show();
	}

	/** A new list while a slot below maxListCount is free, else the limit dialog. */
	void addList() {
		int lists = 0;
		// This counts used slots up to the first "null". For example, the names "A", "B", "null"
		// with a limit of 5 give 2, so the add dialog opens.
		while (lists < maxListCount && !"null".equals(data.settings[80 + lists])) {
			lists++;
		}
		if (lists < maxListCount) {
			EditText edit = listNameEdit();
			edit.setOnKeyListener(new RecordEnterKeyListener(this, data, edit));
			addDialog = new AlertDialog.Builder(this).setTitle("リストの追加").setView(edit)
					.setPositiveButton("追加", new RecordEntryDialogListener(this, data, edit))
					.setNegativeButton("キャンセル", new RecordDismissListener(this)).show();
		} else if (Data.defaultPriority == 1 && maxListCount < 5) {
			new AlertDialog.Builder(this).setTitle("リストの追加")
					.setMessage("無料版のリストは" + maxListCount + "つまでです。シェアすると5つまで、有料版では無制限に使えます。")
					.setPositiveButton("シェアする", new ShareTwitterListener(this, data))
					.setNeutralButton("有料版", new UpgradeClickListener(this, data))
					.setNegativeButton("いいえ", new NoClickListener(this, data)).show();
		} else {
			new AlertDialog.Builder(this).setTitle("リストの追加")
					.setMessage("これ以上リストを追加できません。有料版では無制限に使えます。")
					.setPositiveButton("有料版", new OpenFullStoreListener(this, data))
					.setNegativeButton("いいえ", new RecordListAddListener(this, data)).show();
		}
	}

	/** A one-line name field; a comma becomes 、 so the settings line keeps its fields. */
	EditText listNameEdit() {
		EditText edit = new EditText(this);
		edit.setSingleLine();
		edit.setFilters(new InputFilter[]{new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				// Returning null keeps the input as typed. Otherwise commas are swapped, so
				// pasting "a,b" stores "a、b".
				return source.toString().indexOf(',') < 0 ? null : source.toString().replace(",", "、");
			}
		}});
		return edit;
	}

	/** As Kaisetu.saveState: mode 2 writes "InitState", mode 1001 "MuryoHikitugi". */
	void saveStateFlag(int mode, int flag) {
		// Any other mode writes nothing. commit() writes the value synchronously before returning.
		if (mode == 2) {
			getSharedPreferences("State", 0).edit().putInt("InitState", flag).commit();
		} else if (mode == 1001) {
			getSharedPreferences("State", 0).edit().putInt("MuryoHikitugi", flag).commit();
		}
	}

	void copyFile(String from, String to) {
		Kaisetu.copyFile(from, to);
	}

	/** Picks note slot `slot` for the new task; slot 6 is RecordViewClickListener. */
	class NoteSlotListener implements View.OnClickListener {
		final int slot;

		NoteSlotListener(int slot) {
			this.slot = slot;
		}

		@Override
		public void onClick(View v) {
			// Setting a new adapter rebuilds both pages, so the highlighted icon follows the
			// chosen slot.
			noteSlot = slot;
			viewPager.setAdapter(new PhotoPagerAdapter(Record_1.this));
		}
	}

	/**
	 * The input pager: page 0 the six note slots, page 1 the date and the photo of the new task.
	 */
	class PhotoPagerAdapter extends PagerAdapter {
		final Record_1 context = Record_1.this;
		final Record_1 record = Record_1.this;

		PhotoPagerAdapter(Context context) {
		}

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			LinearLayout layout = new LinearLayout(context);
			layout.setGravity(Gravity.CENTER);
			if (position == 0) {
				for (int slot = 1; slot <= 6; slot++) {
					ImageView icon = new ImageView(context);
					int design = Data.getState("State_Husen" + slot);
					// The icon's drawable name is "ic" plus the slot's design number plus "_1" for
					// the chosen slot or "_0" for the others.
					icon.setImageResource(getResources().getIdentifier("ic" + design + (slot == noteSlot ? "_1" : "_0"), "drawable", getPackageName()));
					// Slot 6 opens RecordViewClickListener instead of being picked directly.
					icon.setOnClickListener(slot == 6 ? new RecordViewClickListener(this) : new NoteSlotListener(slot));
					layout.addView(icon);
				}
			} else {
				String[] labels = {"日付", "写真"};
				// Labels and listeners are matched by index: the date goes to
				// TodayOrDetailListener and the photo to CameraLaunchListener.
				View.OnClickListener[] listeners = {new TodayOrDetailListener(this), new CameraLaunchListener(this)};
				for (int i = 0; i < labels.length; i++) {
					TextView control = new TextView(context);
					control.setText(labels[i]);
					control.setTextSize(20);
					control.setPadding(40, 20, 40, 20);
					control.setOnClickListener(listeners[i]);
					layout.addView(control);
				}
			}
			// The page view is added to the container and returned as its key, which is why
			// isViewFromObject compares by identity.
			container.addView(layout);
			return layout;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
	}
}
