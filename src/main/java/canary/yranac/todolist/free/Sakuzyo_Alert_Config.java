/*
 * Screen with two choices stored as the "SakuzyoAlert_Status" state: 0 for the first row and 1 for
 * the second. onCreate binds the views and registers this activity as their click listener. It
 * then styles them from the Data application's settings array, taking the background from entry
 * 24, the typeface from entry 14 and the text size from entry 26. Every tap lands in onClick.
 * There, labels forward to their rows, and rows or icons save the choice and move the check mark
 * at once.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Sakuzyo_Alert_Config extends Activity implements View.OnClickListener{
	private TextView ca_TextView1;
	private TextView ca_TextView4;
	private TableRow ca_tablerow1;
	private TableRow ca_tablerow2;
	private ImageView ca_check1;
	private ImageView ca_check2;
	private LinearLayout ca_LinearLayout1;
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	/**
	 * Labels call performClick on their row, so label, row and icon taps all reach the same row
	 * case. Each row case writes the state first and then sets both icons, so only one of them
	 * shows the check.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch(id){
		case R.id.textView1:
			ca_tablerow1.performClick();
			break;
		case R.id.textView4:
			ca_tablerow2.performClick();
			break;
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:
			Data.setState("SakuzyoAlert_Status",0);
			ca_check1.setImageResource(R.drawable.menu_base_check);
			ca_check2.setImageResource(R.drawable.menu_base);
			break;
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:
			Data.setState("SakuzyoAlert_Status",1);
			ca_check1.setImageResource(R.drawable.menu_base);
			ca_check2.setImageResource(R.drawable.menu_base_check);
			break;
	}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sakuzyo_alert_config);
		
		ca_TextView1 = (TextView) findViewById(R.id.textView1);
		ca_TextView1.setOnClickListener(this);
		
		ca_TextView4 = (TextView) findViewById(R.id.textView4);
		ca_TextView4.setOnClickListener(this);
		
		ca_tablerow1 = (TableRow) findViewById(R.id.tableRow1);
		ca_tablerow1.setOnClickListener(this);
		
		ca_tablerow2 = (TableRow) findViewById(R.id.tableRow2);
		ca_tablerow2.setOnClickListener(this);
		
		ca_check1 = (ImageView) findViewById(R.id.imageView3);
		ca_check1.setOnClickListener(this);
		ca_check2 = (ImageView) findViewById(R.id.imageView5);
		ca_check2.setOnClickListener(this);

		//bg
		ca_LinearLayout1 = (LinearLayout) findViewById(R.id.layout_background);
		ca_LinearLayout1.setOnClickListener(this);
		
		//Load settings
		Data app = (Data)this.getApplication();
		// A failed load is only printed. The code then reads app.settings as it stands, whatever
		// loadSettings left there.
		try {app.loadSettings();} catch (FileNotFoundException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}
		// Background "1" is pink and "2" is black. Any other value keeps the layout's own
		// background.
		if(String.valueOf(app.settings[24]).equals("1")){
			ca_LinearLayout1.setBackgroundResource(R.drawable.bg_pink);
		}else if(String.valueOf(app.settings[24]).equals("2")){
			ca_LinearLayout1.setBackgroundResource(R.drawable.bg_black);
		}
					
		//文字形
		if(Integer.valueOf(app.settings[14]) == 1){

		}else if(Integer.valueOf(app.settings[14]) == 2){
			// Font value 1 keeps the default typeface. Values 2 to 6 each load one font file by
			// path from the app's files directory. Any other value changes nothing.
			ca_TextView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
			ca_TextView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
			
		}else if(Integer.valueOf(app.settings[14]) == 3){
			ca_TextView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
			ca_TextView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
			
		}else if(Integer.valueOf(app.settings[14]) == 4){
			ca_TextView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
			ca_TextView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
			
		}else if(Integer.valueOf(app.settings[14]) == 5){
			ca_TextView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
			ca_TextView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
			
		}else if(Integer.valueOf(app.settings[14]) == 6){
			ca_TextView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			ca_TextView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
		}
		
		//menu check
		if(Data.getState("SakuzyoAlert_Status") == 0){
			// Only one icon is changed here. State 0 checks the first row, and any other value
			// checks the second.
			ca_check1.setImageResource(R.drawable.menu_base_check);
		}else{
			ca_check2.setImageResource(R.drawable.menu_base_check);
		}
		
		//Font sys
		int fontsys;
		// Size settings 1, 2 and 3 give 15, 20 and 25 sp. Any other number falls back to 20, so a
		// stored 7 gives 20.
		if(Integer.valueOf(app.settings[26]) == 1){
			fontsys = 15;
		}else if(Integer.valueOf(app.settings[26]) == 2){
			fontsys = 20;
		}else if(Integer.valueOf(app.settings[26]) == 3){
			fontsys = 25;
		}else{
			fontsys = 20;
		}
		ca_TextView1.setTextSize(fontsys);
		ca_TextView4.setTextSize(fontsys);
	}
}
