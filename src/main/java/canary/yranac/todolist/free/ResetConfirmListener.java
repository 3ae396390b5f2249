/*
 * When the delete is confirmed, it reloads every stored table into Data and removes the chosen
 * task from the current list. It then writes settings and each table back to their numbered
 * storage slots, refreshes the home-screen widget, and returns to Record_1.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 選択中のタスクを1行削除し、Record_1に戻る
 * */
class ResetConfirmListener implements DialogInterface.OnClickListener {
	
	/**
	 * Supplies rowIndex and the context for the return intent.
	 */
	final Planconfig planconfig;
	final Data data;

	ResetConfirmListener( Planconfig ctx, Data data ){
		planconfig = ctx;
		this.data = data;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The tables are reloaded first so the removal works on the stored state. A load
			// failure is only printed, and the removal still goes ahead.
			data.loadSettings();
			data.loadNames();
			data.loadDoneFlags();
			data.loadTypes();
			data.loadPlans();
			data.loadPhotos();
			data.loadDates();
			data.loadAlarms();
			data.loadRepeats();
			data.loadTimes();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//行を削除（アラームがあればキャンセル）
		data.removeTask(data.currentList, planconfig.rowIndex);
		//各配列と変数を出力
		try {
			//setting書き出し
			data.writeRow(data.settings, 1);
			// The number pairs each table with its storage slot (2 to 7, 10 to 12). Slots 8 and 9
			// are not written here.
			data.saveTable(data.taskNames,2);
			data.saveTable(data.taskDoneFlags,3);
			data.saveTable(data.taskTypes,4);
			data.saveTable(data.taskPlans,5);
			data.saveTable(data.taskPhotos,6);
			data.saveTable(data.taskDates,7);
			data.saveTable(data.taskAlarms,10);
			data.saveTable(data.taskRepeats,11);
			data.saveTable(data.taskTimes,12);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Runs after the save so widgets are rebuilt from the list without the removed task.
		new WidgetRefresher().refresh( planconfig.getBaseContext()  );
		
		Intent intent_record_1back =  new Intent(planconfig, Record_1.class);
		// CLEAR_TOP brings an existing Record_1 forward and closes Planconfig and anything else
		// above it.
		intent_record_1back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		planconfig.startActivity(intent_record_1back);
	}
}
