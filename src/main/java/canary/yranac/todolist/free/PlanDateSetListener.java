/*
 * Reacts to a date chosen in the picker by writing it into the shared Planconfig: it marks the
 * plan as modified, packs the date into one integer key, sets dateOption and dateShift, and fills
 * the selected year, month and day fields. It then counts whole days from today's midnight to the
 * chosen day's midnight and swaps the images of the today, tomorrow and pick-date buttons, so
 * exactly one of them shows its "1" drawable.
 */
package canary.yranac.todolist.free;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

class PlanDateSetListener implements DatePickerDialog.OnDateSetListener {

	final Planconfig planconfig;
	
	PlanDateSetListener(Planconfig local_function) {

		planconfig = local_function;
		
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
	
		planconfig.modified = 1;
		// The picker's month is zero-based and is stored that way, giving year * 10000 + month *
		// 100 + day; for month 11 and day 9 the low four digits are 1109, the layout the list
		// adapter decodes.
		planconfig.dateKey = (year * 10000) + (month * 100) + day;
		planconfig.dateOption = 2;
		planconfig.dateShift = 1;
		
		   int year1 = 0;
	        int month1 = 0;
	        int day1 = 0;
	        
	        // Decodes the key just built, so these equal the picker's year, month and day.
	        year1 = (planconfig.dateKey / 10000);
			month1 = (planconfig.dateKey - (year1 * 10000)) / 100;
			day1 = (planconfig.dateKey - ((year1 * 10000) + (month1 * 100)));
			
			planconfig.selectedYear = year1;
			planconfig.selectedMonth = month1;
			planconfig.selectedDay = day1;
	        
	        Calendar NowTime = Calendar.getInstance();
	        planconfig.alarmCalendar = Calendar.getInstance();

	        NowTime.set(NowTime.get(Calendar.YEAR), NowTime.get(Calendar.MONTH), NowTime.get(Calendar.DATE),0,0,0);
	        // The zero-based month goes straight into Calendar.set, which expects months counted
	        // from zero.
	        planconfig.alarmCalendar.set(year1, planconfig.selectedMonth, planconfig.selectedDay,0,0,0);

	        Long gap;
	        
			long checkTime1 = planconfig.alarmCalendar.getTime().getTime();
			long checkTime2 = NowTime.getTime().getTime();
			
			// Rounded to whole days, as the list does it
			gap = Math.round((checkTime1 - checkTime2) / 1000.0 / 60 / 60 / 24);
	        
			// A gap of zero or less (today or an earlier day) highlights the today button, exactly
			// 1 highlights tomorrow, and anything later highlights the pick-date button.
			if(gap <= 0){
				
				planconfig.todayButton.setImageResource(R.drawable.today1);
				planconfig.tomorrowButton.setImageResource(R.drawable.tomorrow2);
				planconfig.pickDateButton.setImageResource(R.drawable.hizuke2);
				
			}else if(gap == 1){
				
				planconfig.todayButton.setImageResource(R.drawable.today2);
				planconfig.tomorrowButton.setImageResource(R.drawable.tomorrow1);
				planconfig.pickDateButton.setImageResource(R.drawable.hizuke2);
				
			}else{
				
				planconfig.todayButton.setImageResource(R.drawable.today2);
				planconfig.tomorrowButton.setImageResource(R.drawable.tomorrow2);
				planconfig.pickDateButton.setImageResource(R.drawable.hizuke1);
				
			}
			
	}
}
