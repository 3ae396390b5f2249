/*
 * Screen for choosing the background theme, pink (1) or black (2), stored in settings[24].
 * onCreate loads settings, marks the current choice, paints the background, and styles the two
 * labels from settings[14] (font) and settings[26] (size). Each row tap reloads settings, replaces
 * entry 24, writes the array back with writeRow, and repaints at once. Pressing back logs only the
 * last choice made during this visit.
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

public class Theme extends Activity implements View.OnClickListener{
	/**
	 * Holds the last theme tapped in this instance. It stays 0 until a row is tapped, so
	 * onBackPressed logs nothing if the user leaves without choosing.
	 */
	private int themeChoice;

	private TextView pinkLabel;
	private TextView blackLabel;
	private TableRow pinkRow;
	private ImageView pinkCheck;
	private ImageView blackCheck;
	private TableRow blackRow;
	LinearLayout backgroundLayout;

  @Override
   public void onClick(View v) {
	  Data data = (Data)getApplication();
	   switch (v.getId()) {
       		case R.id.imageView3: // a tap on the row's icon counts as one on the row
       		case R.id.tableRow1:{
       			themeChoice = 1;
       			// loadSettings runs first, so data.settings is refreshed before index 24 is
       			// replaced. A failed load is only printed, and the write still goes ahead.
       			try {
       				data.loadSettings();
       			} catch (FileNotFoundException e) {
       				e.printStackTrace();
       			} catch (IOException e) {
       				e.printStackTrace();
       			}
   			    // settings is the same array as data.settings, not a copy. The assignment below
   			    // therefore changes data.settings itself.
   			    String[] settings = data.settings;
   			    settings[24] = String.valueOf(themeChoice);
   			    try {
					// writeRow receives the whole array, with 1 as its second argument. A failed
					// write is only printed, and the background and check marks below still
					// change.
					data.writeRow(settings, 1);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
   			     backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
   			     this.pinkCheck.setImageResource(R.drawable.menu_base_check);
   			     this.blackCheck.setImageResource(R.drawable.menu_base);
	             break;
	       }
       		case R.id.imageView5: // a tap on the row's icon counts as one on the row
       		case R.id.tableRow2:{
       			themeChoice = 2;
       			try {
       				data.loadSettings();
       			} catch (FileNotFoundException e) {
	   				e.printStackTrace();
	   			} catch (IOException e) {
	   				e.printStackTrace();
	   			}
   			   String[] settings = data.settings;
   			   settings[24] = String.valueOf(themeChoice);
   			    try {
   			    	data.writeRow(settings, 1);
   				} catch (FileNotFoundException e) {
   					e.printStackTrace();
   				} catch (IOException e) {
   					e.printStackTrace();
   				}
   			     backgroundLayout.setBackgroundResource(R.drawable.bg_black);
	             this.pinkCheck.setImageResource(R.drawable.menu_base);
	             this.blackCheck.setImageResource(R.drawable.menu_base_check);
	             break;
	       }
       		/* ラベルのタップは対応する行のクリックとして扱う */
       		case R.id.textView1:
       			this.pinkRow.performClick();
       			break;
       		case R.id.textView4:
       			this.blackRow.performClick();
       			break;
	    }
	}

	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);
	     setContentView(R.layout.theme);

	     this.pinkLabel = (TextView)findViewById(R.id.textView1);
	     this.pinkLabel.setOnClickListener(this);
	     this.blackLabel = (TextView)findViewById(R.id.textView4);
	     this.blackLabel.setOnClickListener(this);

	     this.pinkRow = (TableRow)findViewById(R.id.tableRow1);
	     this.pinkRow.setOnClickListener(this);
	     this.blackRow = (TableRow)findViewById(R.id.tableRow2);
	     this.blackRow.setOnClickListener(this);

	     this.pinkCheck = (ImageView)findViewById(R.id.imageView3);
	     this.pinkCheck.setOnClickListener(this);
	     this.blackCheck = (ImageView)findViewById(R.id.imageView5);
	     this.blackCheck.setOnClickListener(this);

	     // The background is not registered for clicks on this screen. It only shows the chosen
	     // theme.
	     this.backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);

	     Data data = (Data)this.getApplication();
		 try {
		     data.loadSettings();
		} catch (FileNotFoundException e) {
		     e.printStackTrace();
		} catch (IOException e) {
			     e.printStackTrace();
		}

		// Only "1" or "2" marks a row and paints the background. Any other value leaves both check
		// images and the background as the layout draws them.
		if (String.valueOf(data.settings[24]).equals("1")) {
			this.pinkCheck.setImageResource(R.drawable.menu_base_check);
			this.backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		} else if(String.valueOf(data.settings[24]).equals("2")){
			this.blackCheck.setImageResource(R.drawable.menu_base_check);
			this.backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}

		/* テーマ適用 */
		if((Integer.valueOf(data.settings[14]).intValue()) != 1){
			if((Integer.valueOf(data.settings[14]).intValue()) == 2){
				this.pinkLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
				this.blackLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			} else if((Integer.valueOf(data.settings[14]).intValue()) == 3){
				this.pinkLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
				this.blackLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 4){
				this.pinkLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
				this.blackLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 5){
				this.pinkLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
				this.blackLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 6){
				this.pinkLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				this.blackLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		 	}
		}

		/* 文字サイズ設定 */
		int size = 20;
		if((Integer.valueOf(data.settings[26]).intValue()) == 1){
			size = 15;
		} else if((Integer.valueOf(data.settings[26]).intValue()) == 2){
			size = 20;
		} else if((Integer.valueOf(data.settings[26]).intValue()) == 3){
			size = 25;
		}
		this.pinkLabel.setTextSize(size);
		this.blackLabel.setTextSize(size);
	 }

	 @Override
	 public void onBackPressed() {
		 // Logs once on leaving rather than on every tap. For example, tapping pink and then black
		 // logs only Theme_BLACK.
		 Data data = (Data)getApplication();
		 if (themeChoice == 1) {
			 data.logSelectContent("Theme", "Theme_PINK");
		 }
		 else if (themeChoice == 2){
			 data.logSelectContent("Theme", "Theme_BLACK");
		 }
		 finish();
	 }

	 @Override
		protected void onRestart() {
			super.onRestart();
			// On return to this activity, a State_Pass of 1 starts Pass with
			// FLAG_ACTIVITY_CLEAR_TOP. Otherwise the screen simply resumes.
			if(Data.getState("State_Pass") == 1){
				Intent passcheck = new Intent(this, Pass.class);
				passcheck.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(passcheck);
			} else {
				Data.getState("State_Pass");
			}

		}
}
