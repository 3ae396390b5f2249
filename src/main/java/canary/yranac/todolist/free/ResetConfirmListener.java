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
	 * Supplies rowIndex, cancelAlarm and the context for the return intent.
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
			// Reloads every table first so the shift and save below work on stored data; failures
			// are only logged.
			data.loadSettings();
			data.loadNames();
			data.loadMemos();
			data.loadTypes();
			data.loadStates();
			data.loadGroups();
			data.loadDates();
			data.loadTags();
			data.loadColors();
			data.loadTimes();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		//setting30に1を引く
		data.settings[data.counter+30] = String.valueOf(  Integer.valueOf(data.settings[data.counter+30]) - 1  );
			
		//alarmキャンセルのルーチン
		//除去するrowにアラームがあったらキャンセル
		if("00000000".equals(data.taskTags[data.counter][planconfig.rowIndex]) == false){
			//アラーム識別コードを取得し
			int requestCode = Integer.valueOf(  data.taskTags[data.counter][planconfig.rowIndex]  .substring(4,8));
			//キャンセルする
			planconfig.cancelAlarm(requestCode);
		}
		//dataクラスの行切り捨て
		for(int i = planconfig.rowIndex; i < Integer.valueOf(data.settings[data.counter+30]); i++){
			data.taskNames[data.counter][i] = data.taskNames[data.counter][i+1];
			data.taskMemos[data.counter][i]= data.taskMemos[data.counter][i+1];
			data.taskTypes[data.counter][i] = data.taskTypes[data.counter][i+1];
			data.taskStates[data.counter][i] = data.taskStates[data.counter][i+1];
			data.taskGroups[data.counter][i] = data.taskGroups[data.counter][i+1];
			data.taskDates[data.counter][i] = data.taskDates[data.counter][i+1];
			data.taskTags[data.counter][i] = data.taskTags[data.counter][i+1];
			data.taskColors[data.counter][i] = data.taskColors[data.counter][i+1];
			data.taskTimes[data.counter][i] = data.taskTimes[data.counter][i+1];
		}
		
		//dataクラスの行クリア
		data.taskNames[data.counter][Integer.valueOf(data.settings[data.counter+30])]="null";
		data.taskMemos[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskTypes[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskStates[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskGroups[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskDates[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskTags[data.counter][Integer.valueOf(data.settings[data.counter+30])]="00000000";
		data.taskColors[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		data.taskTimes[data.counter][Integer.valueOf(data.settings[data.counter+30])]="0";
		//各配列と変数を出力
		try {
			//setting書き出し
			data.writeRow(data.settings, 1);
			data.saveTable(data.taskNames,2);
			data.saveTable(data.taskMemos,3);
			data.saveTable(data.taskTypes,4);
			data.saveTable(data.taskStates,5);
			data.saveTable(data.taskGroups,6);
			data.saveTable(data.taskDates,7);
			data.saveTable(data.taskTags,10);
			data.saveTable(data.taskColors,11);
			data.saveTable(data.taskTimes,12);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Refreshes the widget so it drops the deleted row.
		new WidgetRefresher().refresh( planconfig.getBaseContext()  );
		
		Intent intent_record_1back =  new Intent(planconfig, Record_1.class);
		intent_record_1back.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		planconfig.startActivity(intent_record_1back);
	}
}
