/*
 * Confirm handler for the alarm time dialog that copies the picker's hour and minute into
 * Planconfig and turns the alarm on. If no date was chosen (dateKey 0), it sets today as the date
 * when the time is still ahead, and tomorrow when it has already passed. It then updates the date
 * fields and the today, tomorrow and date button images.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.ImageView;

import java.util.Calendar;

class PlanconfigDateTimeListener implements DialogInterface.OnClickListener {
final Planconfig planconfig;
final Calendar calendar;
final Calendar calendar2;

PlanconfigDateTimeListener(Planconfig planconfig_, Calendar calendar_,Calendar calendar2_) {
	planconfig = planconfig_;
	calendar = calendar_;
	calendar2 = calendar2_;
}
public void onClick(DialogInterface dialog, int which)
	{
	planconfig.hasAlarm = true;//アラームON
	planconfig.alarmHour = planconfig.timePicker.getCurrentHour();
	planconfig.alarmMinute = planconfig.timePicker.getCurrentMinute();
				
	if(planconfig.dateKey == 0){//日付未選択状態
					
		// Resets the seconds of now to zero so that both instants compare at minute precision.
		calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),0);
		// Builds today's date with the picked hour and minute for comparison against now.
		calendar2.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), planconfig.alarmHour, planconfig.alarmMinute,0);
					
		long datetime = calendar.getTime().getTime();
		long datetime2 = calendar2.getTime().getTime();//選択された時間を取得
					
		//日付を過ぎていたら(datetime2が、datetimeより過去の場合に)、翌日に設定
		if(datetime2 - datetime <= 0){
			//翌日に設定
			planconfig.modified = 1;
			planconfig.dateOption = 1;
			planconfig.dateShift = 0;
						
			// The next day, across a month's or year's end
			Calendar tomorrow = (Calendar) calendar.clone();
			// Calendar.add carries the day over month and year ends, unlike adding one to
			// DAY_OF_MONTH.
			tomorrow.add(Calendar.DATE, 1);
			planconfig.selectedYear = tomorrow.get(Calendar.YEAR);
			planconfig.selectedMonth = tomorrow.get(Calendar.MONTH);
			planconfig.selectedDay = tomorrow.get(Calendar.DAY_OF_MONTH);
			// Packs the date as year*10000 + month*100 + day, with Calendar's zero-based month, so
			// month index 11 on day 31 adds 1131.
			planconfig.dateKey = ( planconfig.selectedYear * 10000 + planconfig.selectedMonth * 100 + planconfig.selectedDay);
							
			planconfig.todayButton.setImageResource(R.drawable.today2);
			planconfig.tomorrowButton.setImageResource(R.drawable.tomorrow1);
		}else{
			//今日に設定
			planconfig.modified = 1;
			planconfig.dateOption = 0;
			planconfig.dateShift = 0;
							
			planconfig.selectedYear = calendar.get(Calendar.YEAR);
			planconfig.selectedMonth = calendar.get(Calendar.MONTH);
			planconfig.selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
			planconfig.dateKey = ( planconfig.selectedYear * 10000 + planconfig.selectedMonth * 100 + planconfig.selectedDay);
							
			planconfig.todayButton.setImageResource(R.drawable.today1);
			planconfig.tomorrowButton.setImageResource(R.drawable.tomorrow2);
		}
					
		planconfig.pickDateButton.setImageResource(R.drawable.hizuke2);
	}
	// Runs whether or not a date was filled in, marking the alarm as set.
	planconfig.alarmButton.setImageResource(R.drawable.alarm1);//時刻指定切り替え
	}
}
