/*
 * Menu screen with three table rows that open Sakuzyo_Function, Sakuzyo_Config or
 * Sakuzyo_Alert_Config. A row's icon shares the row's case, and its title text is forwarded with
 * performClick, so all three views of a row lead to one place. applyTheme reloads the settings
 * from the Data application object and sets the background, typeface and text sizes. It runs in
 * onCreate and again in onRestart, where the screen also starts Pass when the "State_Pass" state
 * is 1.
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

public class Sakuzyo extends Activity implements View.OnClickListener {

	private TableRow row01;
	private TableRow row02;
	private TableRow row03;

	private ImageView img01;
	private ImageView img02;
	private ImageView img03;
	
	private TextView title;
	private TextView text1;
	private TextView text2;

	private LinearLayout linearyut;

	@Override
	public void onClick(View v) {

		Intent intent;

		switch (v.getId()) {
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:

			intent = new Intent(this, Sakuzyo_Function.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:
			intent = new Intent(this, Sakuzyo_Config.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.imageView7: // a tap on the row's icon counts as one on the row
		case R.id.tableRow3:
			intent = new Intent(this, Sakuzyo_Alert_Config.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		// Text taps go through the row with performClick, so the row's case above decides where
		// they lead.
		case R.id.textView1:
			row01.performClick();
			break;
		case R.id.textView4:
			row02.performClick();
			break;
		case R.id.textView7:
			row03.performClick();
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// Back opens Config_1 with keyword1 = 1 instead of finishing this screen; CLEAR_TOP
		// finishes any activities above an existing Config_1.
		Intent intent = new Intent(this, Config_1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		intent.putExtra("keyword1", 1);

		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.sakuzyo);

		title = (TextView) findViewById(R.id.textView1);
		title.setOnClickListener(this);
		
		text1 = (TextView) findViewById(R.id.textView4);
		text1.setOnClickListener(this);
		
		text2 = (TextView) findViewById(R.id.textView7);
		text2.setOnClickListener(this);
		
		row01 = (TableRow) findViewById(R.id.tableRow1);
		row01.setOnClickListener(this);

		row02 = (TableRow) findViewById(R.id.tableRow2);
		row02.setOnClickListener(this);

		row03 = (TableRow) findViewById(R.id.tableRow3);
		row03.setOnClickListener(this);

		img01 = (ImageView) findViewById(R.id.imageView3);
		img01.setOnClickListener(this);

		img02 = (ImageView) findViewById(R.id.imageView5);
		img02.setOnClickListener(this);

		img03 = (ImageView) findViewById(R.id.imageView7);
		img03.setOnClickListener(this);

		linearyut = (LinearLayout) findViewById(R.id.layout_background);
		// The background layout gets this listener too, but onClick has no case for its id, so a
		// tap on it starts nothing.
		linearyut.setOnClickListener(this);

		// Must run after the lookups above, because applyTheme writes to linearyut, title, text1
		// and text2.
		applyTheme();
	} // onCreate

	void applyTheme() {
		
		// Settings are reloaded on every call, so values saved elsewhere take effect when
		// onRestart calls this again.
		Data dat = (Data)this.getApplication();
	    try {
	    	dat.loadSettings();
	    } catch (FileNotFoundException e) {
	      e.printStackTrace();
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	    
	    
		// settings[24] selects the background: "1" pink, "2" black, anything else leaves the
		// layout's own.
		if (String.valueOf(dat.settings[24]).equals("1")) {
			linearyut.setBackgroundResource(R.drawable.bg_pink);
		}else if (String.valueOf(dat.settings[24]).equals("2")) {
				linearyut.setBackgroundResource(R.drawable.bg_black);
		}
		
		   // settings[14] picks the typeface for all three labels from files in getFilesDir(): 2
		   // to 6 each load one file, and 1 or any other number keeps the default; a non-numeric
		   // value throws NumberFormatException.
		   if(Integer.valueOf(dat.settings[14]) == 1){
		     }else if(Integer.valueOf(dat.settings[14]) == 2){
		   		 title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		   text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		     }else if(Integer.valueOf(dat.settings[14]) == 3){// Ap 行書体 
		     		 title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		     }else if(Integer.valueOf(dat.settings[14]) == 4){// ぼくたちの明朝 体 
		     		 title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		     }else if(Integer.valueOf(dat.settings[14]) == 5){// みかちゃんフォント 
		     		 title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		     }else if(Integer.valueOf(dat.settings[14]) == 6){// フォントポ 
		     		 title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		     }
		
		
		
		   // settings[26] sizes title and text1 only: 1, 2, 3 give 15, 20, 25 sp, and any other
		   // number keeps 20; text2 is fixed at 18 sp.
		   int fontA = 20;
		   if(Integer.valueOf(dat.settings[26]) == 1){//　小
			   fontA = 15;
		   }else if(Integer.valueOf(dat.settings[26]) == 2){//　中
			   fontA = 20;
		   }else if(Integer.valueOf(dat.settings[26]) == 3){//　大
			   fontA = 25;
		   }
	   
		   title.setTextSize(fontA);
		   text1.setTextSize(fontA);
		   text2.setTextSize(18.0F);
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// When "State_Pass" is 1, the password screen is started on every return to this activity.
		if (Data.getState("State_Pass") == 1) {

			Intent intent = new Intent(Sakuzyo.this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);

		} else {
			Data.getState("State_Pass");
		}
		// Runs on both branches, refreshing the theme from the settings as they are now.
		applyTheme();
	}
}
