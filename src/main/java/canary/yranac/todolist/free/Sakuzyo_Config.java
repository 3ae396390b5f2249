/*
 * Screen for picking one of five options, stored as "1" to "5" in entry 13 of the Data
 * application's settings array and written back on every pick. onCreate binds five labels, five
 * rows and five check icons, and registers this activity as the listener for all of them. It then
 * reads the settings to set the background (entry 24), the checked row (13), the typeface (14) and
 * the text size (26). onClick reloads the settings, updates entry 13, persists the array and
 * redraws all five icons so that only the chosen one carries the check. onRestart sends the user
 * to the Pass screen when the "State_Pass" state is 1.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Sakuzyo_Config extends Activity implements View.OnClickListener {
	
	/**
	 * Last option picked in this activity, 1 to 5. It is used only to build the string stored in
	 * settings[13].
	 */
	private int selectedOption;
	
	@Override
	public void onBackPressed() {
		finish();
    }
	/**
	 * Settings are reloaded on every click, before the switch, so the array written back by a row
	 * case starts from whatever loadSettings just read rather than what onCreate saw.
	 */
	@Override
	public void onClick(View v) {
		Data app = (Data)this.getApplication();
		try {app.loadSettings();} catch (FileNotFoundException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}
		int id = v.getId();
		switch(id){
		// Each label forwards to its row: textView1 to row1, 4 to row2, 7 to row3, 10 to row4 and
		// 13 to row5.
		case R.id.textView1:
			row1.performClick();
			break;
		case R.id.textView4:
			row2.performClick();
			break;
		case R.id.textView7:
			row3.performClick();
			break;
		case R.id.textView10:
			row4.performClick();
			break;
		case R.id.textView13:
			row5.performClick();
			break;
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:
			// The selection is logged only while Data.debugMode is 0. The saved value is the
			// same either way.
			if(Data.debugMode == 0){app.logSelectContent("Sakuzyo_Config", "Sakuzyo_Config1day");}
			selectedOption = 1;
			// The option is stored as text; picking the third row, for example, stores "3".
			// writeRow then receives the whole settings array with 1 as its second argument. A
			// failed write is only printed, so the icons still change even if nothing was saved.
			app.settings[13] = String.valueOf(selectedOption);
			try {app.writeRow(app.settings, 1);	} catch (FileNotFoundException e) {e.printStackTrace();	} catch (IOException e) {e.printStackTrace();}
			// All five icons are set each time, not just the old and new ones, so the check ends
			// on one row whatever was shown before.
			check1.setImageResource(R.drawable.menu_base_check);
			check2.setImageResource(R.drawable.menu_base);
			check3.setImageResource(R.drawable.menu_base);
			check4.setImageResource(R.drawable.menu_base);
			check5.setImageResource(R.drawable.menu_base);
			break;			
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		// Rows 2 to 5 repeat the same steps with values 2 to 5 and their own log labels. The icon
		// checked in each case must match the value stored.
		case R.id.tableRow2:
			if(Data.debugMode == 0){app.logSelectContent("Sakuzyo_Config", "Sakuzyo_Config2day");}
			selectedOption = 2;
			app.settings[13] = String.valueOf(selectedOption);
			try {app.writeRow(app.settings, 1);	} catch (FileNotFoundException e) {e.printStackTrace();	} catch (IOException e) {e.printStackTrace();}
			check1.setImageResource(R.drawable.menu_base);
			check2.setImageResource(R.drawable.menu_base_check);
			check3.setImageResource(R.drawable.menu_base);
			check4.setImageResource(R.drawable.menu_base);
			check5.setImageResource(R.drawable.menu_base);
			break;
		case R.id.imageView7: // a tap on the row's icon counts as one on the row
		case R.id.tableRow3:
			if(Data.debugMode == 0){app.logSelectContent("Sakuzyo_Config", "Sakuzyo_Config3day");}
			selectedOption = 3;
			app.settings[13] = String.valueOf(selectedOption);
			try {app.writeRow(app.settings, 1);	} catch (FileNotFoundException e) {e.printStackTrace();	} catch (IOException e) {e.printStackTrace();}
			check1.setImageResource(R.drawable.menu_base);
			check2.setImageResource(R.drawable.menu_base);
			check3.setImageResource(R.drawable.menu_base_check);
			check4.setImageResource(R.drawable.menu_base);
			check5.setImageResource(R.drawable.menu_base);
			break;
		case R.id.imageView9: // a tap on the row's icon counts as one on the row
		case R.id.tableRow4:
			if(Data.debugMode == 0){app.logSelectContent("Sakuzyo_Config", "Sakuzyo_ConfigSokuji");}
			selectedOption = 4;
			app.settings[13] = String.valueOf(selectedOption);
			try {app.writeRow(app.settings, 1);	} catch (FileNotFoundException e) {e.printStackTrace();	} catch (IOException e) {e.printStackTrace();}
			check1.setImageResource(R.drawable.menu_base);
			check2.setImageResource(R.drawable.menu_base);
			check3.setImageResource(R.drawable.menu_base);
			check4.setImageResource(R.drawable.menu_base_check);
			check5.setImageResource(R.drawable.menu_base);
			break;
		case R.id.imageView11: // a tap on the row's icon counts as one on the row
		case R.id.tableRow5:
			if(Data.debugMode == 0){app.logSelectContent("Sakuzyo_Config", "Sakuzyo_ConfigNo");}
			selectedOption = 5;
			app.settings[13] = String.valueOf(selectedOption);
			try {app.writeRow(app.settings, 1);	} catch (FileNotFoundException e) {e.printStackTrace();	} catch (IOException e) {e.printStackTrace();}
			check1.setImageResource(R.drawable.menu_base);
			check2.setImageResource(R.drawable.menu_base);
			check3.setImageResource(R.drawable.menu_base);
			check4.setImageResource(R.drawable.menu_base);
			check5.setImageResource(R.drawable.menu_base_check);
			break;
	}
	}
	/**
	 * Label views, numbered after their layout ids textView1, 4, 7, 10 and 13.
	 */
	private TextView label1;
	private TextView label4;
	private TextView label7;
	private TextView label10;
	private TextView label13;
	/**
	 * Rows 1 to 5 map to stored values 1 to 5.
	 */
	private TableRow row1,row2,row3,row4,row5;
	/**
	 * Check icons, which are also click targets. Check n sits in row n and uses imageView3, 5, 7,
	 * 9 and 11 in turn.
	 */
	private ImageView check1,check2,check3,check4,check5;
	/**
	 * Root layout whose background follows settings entry 24.
	 */
	private LinearLayout bgsys;
	/**
	 * Views are bound before the settings are read, because the styling steps below call into the
	 * label and icon fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sakuzyo_config);
		
		label1 = (TextView) findViewById(R.id.textView1);
		label1.setOnClickListener(this);
		label4 = (TextView) findViewById(R.id.textView4);
		label4.setOnClickListener(this);
		label7 = (TextView) findViewById(R.id.textView7);
		label7.setOnClickListener(this);
		label10 = (TextView) findViewById(R.id.textView10);
		label10.setOnClickListener(this);
		label13 = (TextView) findViewById(R.id.textView13);
		label13.setOnClickListener(this);
		row1 = (TableRow) findViewById(R.id.tableRow1);
		row1.setOnClickListener(this);
		row2 = (TableRow) findViewById(R.id.tableRow2);
		row2.setOnClickListener(this);
		row3 = (TableRow) findViewById(R.id.tableRow3);
		row3.setOnClickListener(this);
		row4 = (TableRow) findViewById(R.id.tableRow4);
		row4.setOnClickListener(this);
		row5 = (TableRow) findViewById(R.id.tableRow5);
		row5.setOnClickListener(this);
		check1 = (ImageView) findViewById(R.id.imageView3);
		check1.setOnClickListener(this);
		check2 = (ImageView) findViewById(R.id.imageView5);
		check2.setOnClickListener(this);
		check3 = (ImageView) findViewById(R.id.imageView7);
		check3.setOnClickListener(this);
		check4 = (ImageView) findViewById(R.id.imageView9);
		check4.setOnClickListener(this);
		check5 = (ImageView) findViewById(R.id.imageView11);
		check5.setOnClickListener(this);
		
		//Load settings
				Data app = (Data)this.getApplication();
				// As in onClick, a failed load is only printed and the settings array is used as
				// it stands.
				try {app.loadSettings();} catch (FileNotFoundException e) {e.printStackTrace();} catch (IOException e) {e.printStackTrace();}
				bgsys = (LinearLayout) findViewById(R.id.layout_background);
				bgsys.setOnClickListener(this);
				String moji = String.valueOf(app.settings[24]);
				
				// Background "1" is pink and "2" is black. Any other value keeps the layout
				// default.
				if(moji.equals("1")){
					bgsys.setBackgroundResource(R.drawable.bg_pink);
				}else if(moji.equals("2")){
					bgsys.setBackgroundResource(R.drawable.bg_black);
				}
				
				ImageView check;
				// Only the stored option's icon is switched to the check. A value outside 1 to 5
				// leaves every icon as the layout draws it.
				if(Integer.valueOf(app.settings[13]) == 1){
					check = check1;
					check.setImageResource(R.drawable.menu_base_check);
				}else if(Integer.valueOf(app.settings[13]) == 2){
					check = check2;
					check.setImageResource(R.drawable.menu_base_check);
				}else if(Integer.valueOf(app.settings[13]) == 3){
					check = check3;
					check.setImageResource(R.drawable.menu_base_check);
				}else if(Integer.valueOf(app.settings[13]) == 4){
					check = check4;
					check.setImageResource(R.drawable.menu_base_check);
				}else if(Integer.valueOf(app.settings[13]) == 5){
					check = check5;
					check.setImageResource(R.drawable.menu_base_check);
				}
				
				//文字形
				if(Integer.valueOf(app.settings[14]) == 1){
		
				}else if(Integer.valueOf(app.settings[14]) == 2){
					// Font values 2 to 6 each load one font file by path from the app's files
					// directory and apply it to all five labels. A value of 1, or any other value,
					// keeps the default typeface.
					label1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
					label4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
					label7.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
					label10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
					label13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
				}else if(Integer.valueOf(app.settings[14]) == 3){
					label1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
					label4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
					label7.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
					label10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
					label13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
				}else if(Integer.valueOf(app.settings[14]) == 4){
					label1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
					label4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
					label7.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
					label10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
					label13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
				}else if(Integer.valueOf(app.settings[14]) == 5){
					label1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
					label4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
					label7.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
					label10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
					label13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
				}else if(Integer.valueOf(app.settings[14]) == 6){
					label1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
					label4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
					label7.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
					label10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
					label13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				}
				
				//文字系
				int fontsys;
				// Size settings 1, 2 and 3 give 15, 20 and 25 sp. Anything else gives 20, the same
				// as size 2.
				if(Integer.valueOf(app.settings[26]) == 1){
					fontsys = 15;
				}else if(Integer.valueOf(app.settings[26]) == 2){
					fontsys = 20;
				}else if(Integer.valueOf(app.settings[26]) == 3){
					fontsys = 25;
				}else{
					fontsys = 20;
				}
				label1.setTextSize(fontsys);
				label4.setTextSize(fontsys);
				label7.setTextSize(fontsys);
				label10.setTextSize(fontsys);
				label13.setTextSize(fontsys);
	}
			
	/**
	 * Runs when the activity comes back after being stopped. If "State_Pass" is 1 it starts Pass,
	 * and FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing Pass in the task.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		//Pass系
		if(Data.getState("State_Pass") == 1){
			Intent intent = new Intent(Sakuzyo_Config.this, Pass.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
		}else{
			Data.getState("State_Pass");
		}
	}
}
