/*
 * Screen for picking the date of a new task. Touching the today or tomorrow image writes that date
 * into the shared Data.newTaskDate and finishes. The third image instead hides the nine menu
 * images and shows a DatePicker with a confirm image and label, and touching either saves the
 * picked date. Each menu image swaps to a pressed drawable on ACTION_DOWN and back on release.
 * Dates are packed as year * 10000 + month * 100 + day, with months counted from 0 as Calendar and
 * DatePicker return them.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

public class TodayOrTomorrowOrDetail extends Activity implements View.OnTouchListener {
   private ImageView todayView;
   private ImageView tomorrowView;
   private ImageView dateChoiceView;
   private ImageView panelFive;
   private ImageView panelSix;
   private ImageView panelSeven;
   private ImageView panelEight;
   private ImageView panelNine;
   private ImageView panelTen;
   private DatePicker datePicker;
   private TextView dateLabel;
   private ImageView dateImage;
   /**
    * The Calendar and the three ints below are scratch values that onTouch overwrites before each
    * packing, so they hold the last date computed.
    */
   Calendar calendar;
   int year;
   int month;
   int dayOfMonth;
   

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.todayortomorrowordetail);
   
      //ImageView, DatePicker取得
      todayView = (ImageView) findViewById(R.id.imageView1);
      todayView.setOnTouchListener(this);
      tomorrowView = (ImageView) findViewById(R.id.imageView2);
      tomorrowView.setOnTouchListener(this);
      dateChoiceView = (ImageView) findViewById(R.id.imageView3);
      dateChoiceView.setOnTouchListener(this);
      panelFive = (ImageView) findViewById(R.id.imageView5);
      panelSix = (ImageView) findViewById(R.id.imageView6);
      panelSeven = (ImageView) findViewById(R.id.imageView7);
      panelEight = (ImageView) findViewById(R.id.imageView8);
      panelNine = (ImageView) findViewById(R.id.imageView9);
      panelTen = (ImageView) findViewById(R.id.imageView10);
      datePicker = (DatePicker) findViewById(R.id.datePicker1);
      datePicker.setOnTouchListener(this);
      // The picker, the confirm image and the label start hidden and become visible only after the
      // third image is touched.
      datePicker.setVisibility(View.GONE);
      dateImage = (ImageView) findViewById(R.id.imageView10001);
      dateImage.setOnTouchListener(this);
      dateImage.setVisibility(View.GONE);
      dateLabel = (TextView) findViewById(R.id.textView10002);
      dateLabel.setOnTouchListener(this);
      dateLabel.setVisibility(View.GONE);
   }


   @Override
   public boolean onTouch(View v, MotionEvent event) {
      // Data is the Application object, so a newTaskDate set here outlives this activity after
      // finish().
      final Data data = (Data) getApplication();
      int id = v.getId();
      int touchtype = event.getAction();
      switch (id) {
      case R.id.imageView1:
         if (touchtype == MotionEvent.ACTION_DOWN) {
            todayView.setImageResource(R.drawable.today1);
            return true;
         }
         else if (touchtype == MotionEvent.ACTION_UP) {
            todayView.setImageResource(R.drawable.today2);
            //今日の日付をセット
            calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Month index 2 and day 9 add 209 to year * 10000; no month reaches 12, so month * 100
            // never overflows into the year part.
            data.newTaskDate = year * 10000 + month * 100 + dayOfMonth;
            finish();
            return true;
         }
         else {
            // Other actions, such as a move or cancel, are consumed and keep the pressed image.
            return true;
         }
      case R.id.imageView2:
         if (touchtype == MotionEvent.ACTION_DOWN) {
            tomorrowView.setImageResource(R.drawable.tomorrow1);
            return true;
         }
         else if (touchtype == MotionEvent.ACTION_UP) {
            tomorrowView.setImageResource(R.drawable.tomorrow2);
            //明日の日付をセット
            calendar = Calendar.getInstance();
            // add(DATE, 1) rolls across month and year ends, so the last day of a month becomes
            // day 1 of the next month.
            calendar.add(Calendar.DATE, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
            // Same packing as today, for the next day.
            data.newTaskDate = year * 10000 + month * 100 + dayOfMonth;
            finish();
            return true;
         }
         else {
            return true;
         }
      case R.id.imageView3:
         if (touchtype == MotionEvent.ACTION_DOWN) {
            dateChoiceView.setImageResource(R.drawable.hizuke1);
            return true;
         }
         else {
            //画面切替
            dateChoiceView.setImageResource(R.drawable.hizuke2);
            // Any action other than ACTION_DOWN, a move included, switches the screen; newTaskDate
            // stays 3 unless a picker date is confirmed afterwards.
            data.newTaskDate = 3;
            todayView.setVisibility(View.GONE);
            tomorrowView.setVisibility(View.GONE);
            dateChoiceView.setVisibility(View.GONE);
            panelFive.setVisibility(View.GONE);
            panelSix.setVisibility(View.GONE);
            panelSeven.setVisibility(View.GONE);
            panelEight.setVisibility(View.GONE);
            panelNine.setVisibility(View.GONE);
            panelTen.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
            dateImage.setVisibility(View.VISIBLE);
            dateLabel.setVisibility(View.VISIBLE);
            return true;
         }
      case R.id.imageView10001:
      case R.id.textView10002:
         // Any touch action, even ACTION_DOWN, on the confirm image or label reads the picker and
         // finishes, packing the date the same way as the today and tomorrow cases.
         year = datePicker.getYear();
         month = datePicker.getMonth();
         dayOfMonth = datePicker.getDayOfMonth();
         data.newTaskDate = year * 10000 + month * 100 + dayOfMonth;
         finish();
         return true;
      default:
         return true;
      }
   }
}
