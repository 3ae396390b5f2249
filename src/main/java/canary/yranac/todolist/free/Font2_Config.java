/*
 * Shows three font-size choices (15, 20 and 25 point), marks the saved one and stores a new pick.
 * onCreate looks up the views, makes this activity their shared click listener, then calls
 * applySettings. applySettings reloads the settings array held by the Data application object and
 * styles the screen from it: background from index 24, checkmark from index 26 and typeface from
 * index 14. onClick writes the chosen size into index 26, saves the array through writeRow and
 * sets the "FontSize" state, which onStop reads back to log the pick. A red preview line is shown
 * only while the largest size is chosen.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Font2_Config extends Activity implements View.OnClickListener {
	private TextView previewText, size15Text, size20Text, size25Text;
	private TableRow sizeRow1, sizeRow2, sizeRow3;
	private LinearLayout backgroundLayout;

	/**
	 * Stays -1 until a row is picked in this instance, so opening and leaving the screen without a
	 * pick logs nothing in onStop.
	 */
	private int c_size = -1;
	private ImageView sizeOption1Check, sizeOption2Check, sizeOption3Check;

	@Override
	public void onBackPressed() {
	finish();
	}

	/**
	 * Reloads settings before reading them so the screen matches the latest saved values; a failed
	 * load is only printed, and the reads below go on with whatever the array holds. It
	 * dereferences every view field, so it must run after onCreate has found them.
	 */
	void applySettings() {
		Data app = (Data)this.getApplication();
		try {
			app.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Background "1" is pink and "2" is black; any other value leaves the layout's own
		// background.
		if(String.valueOf(app.settings[24]).equals("1")) {
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		} else if (String.valueOf(app.settings[24]).equals("2")) {
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}

		// Only the saved option gets the check image, and the other two keep whatever image the
		// layout gives them. Integer.valueOf throws NumberFormatException if the entry is not a
		// whole number.
		if(Integer.valueOf(app.settings[26]) == 1) {
			sizeOption1Check.setImageResource(R.drawable.menu_base_check);
		} else if (Integer.valueOf(app.settings[26]) == 2) {
			sizeOption2Check.setImageResource(R.drawable.menu_base_check);
		} else if (Integer.valueOf(app.settings[26]) == 3) {
			sizeOption3Check.setImageResource(R.drawable.menu_base_check);
		}

		// Font choice 1 keeps the default typeface; choices 2 to 6 each load one font file from
		// the app's internal files directory, so that file must already be there. The same
		// typeface goes on all three size labels and on the preview.
		if(Integer.valueOf(app.settings[14]) == 1) {

		} else if (Integer.valueOf(app.settings[14]) == 2) {
			size15Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			size20Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			size25Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			previewText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));

		} else if (Integer.valueOf(app.settings[14]) == 3) {
			size15Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			size20Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			size25Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			previewText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));

		} else if (Integer.valueOf(app.settings[14]) == 4) {
			size15Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			size20Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			size25Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			previewText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));

		} else if (Integer.valueOf(app.settings[14]) == 5) {
			size15Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			size20Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			size25Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			previewText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));

		} else if (Integer.valueOf(app.settings[14]) == 6) {
			size15Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			size20Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			size25Text.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			previewText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));

		}

		// Each label is drawn at the size it names, so the third row shows 25ポイント at 25 sp, in the
		// chosen font.
		size15Text.setText("15ポイント");
		size20Text.setText("20ポイント");
		size25Text.setText("25ポイント");

		size15Text.setTextSize(15);
		size20Text.setTextSize(20);
		size25Text.setTextSize(25);

		// The preview is visible only for choice 3; onClick keeps the same rule when the pick
		// changes.
		previewText.setTextColor(Color.RED);
		if(Integer.valueOf(app.settings[26]) == 3)
			previewText.setVisibility(View.VISIBLE);
		else previewText.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {

		Data app = (Data)getApplication();
		try {
			app.loadSettings();
			app.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} 

		switch (v.getId()) {

		// A tap on a label is passed on as a tap on its row: performClick calls onClick again with
		// the row's id, so the row case does the work.
		case R.id.textView1:

			sizeRow1.performClick();
			break;

		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:

			// Radio-style marking: the picked check gets the check image and the other two are
			// reset. Index 26 is then updated and the whole array saved; a failed save is only
			// printed, while the screen and the FontSize state still change.
			sizeOption1Check.setImageResource(R.drawable.menu_base_check);
			sizeOption2Check.setImageResource(R.drawable.menu_base);
			sizeOption3Check.setImageResource(R.drawable.menu_base);
			app.settings[26] = String.valueOf(1);

			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			} 

			// The shared FontSize state is what onStop reads back, and c_size records that a pick
			// happened on this screen.
			Data.setState("FontSize", 1);
			c_size = 1;
			previewText.setVisibility(View.GONE);
			break;

		case R.id.textView4:

			sizeRow2.performClick();
			break;

		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:

			sizeOption1Check.setImageResource(R.drawable.menu_base);
			sizeOption2Check.setImageResource(R.drawable.menu_base_check);
			sizeOption3Check.setImageResource(R.drawable.menu_base);
			app.settings[26] = String.valueOf(2);
			
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}  
		
			c_size = 2;
			Data.setState("FontSize", 2);
			previewText.setVisibility(View.GONE);
			break;

		case R.id.textView7:

			sizeRow3.performClick();
			break;

		case R.id.imageView7: // a tap on the row's icon counts as one on the row
		case R.id.tableRow3:

			sizeOption1Check.setImageResource(R.drawable.menu_base);
			sizeOption2Check.setImageResource(R.drawable.menu_base);
			sizeOption3Check.setImageResource(R.drawable.menu_base_check);
			app.settings[26] = String.valueOf(3);
			
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}  
			
			c_size = 3;
			Data.setState("FontSize", 3);
			previewText.setVisibility(View.VISIBLE);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.font2_config);

		// Labels, rows, check images, preview and background all register this activity as their
		// listener, and onClick tells them apart by view id.
		size15Text = (TextView)findViewById(R.id.textView1);
		size15Text.setOnClickListener(this);

		size20Text = (TextView)findViewById(R.id.textView4);
		size20Text.setOnClickListener(this);

		size25Text = (TextView)findViewById(R.id.textView7);
		size25Text.setOnClickListener(this);

		previewText = (TextView)findViewById(R.id.textView100);
		previewText.setOnClickListener(this);

		sizeRow1 = (TableRow)findViewById(R.id.tableRow1);
		sizeRow1.setOnClickListener(this);

		sizeRow2 = (TableRow)findViewById(R.id.tableRow2);
		sizeRow2.setOnClickListener(this);

		sizeRow3 = (TableRow)findViewById(R.id.tableRow3);
		sizeRow3.setOnClickListener(this);

		sizeOption1Check = (ImageView)findViewById(R.id.imageView3);
		sizeOption1Check.setOnClickListener(this);

		sizeOption2Check = (ImageView)findViewById(R.id.imageView5);
		sizeOption2Check.setOnClickListener(this);

		sizeOption3Check = (ImageView)findViewById(R.id.imageView7);
		sizeOption3Check.setOnClickListener(this);

		backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		backgroundLayout.setOnClickListener(this);

		// Runs last because it uses the view fields found above.
		applySettings();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// When the State_Pass state is 1, coming back to this screen opens Pass first;
		// FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing Pass in the task.
		if (Data.getState("State_Pass") == 1) {
		Intent i = new Intent(this, Pass.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		} else {
			Data.getState("State_Pass");
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		// Maps FontSize state 1, 2 or 3 to a label; with any other value the label stays the text
		// "null". Example: picking the 25-point row sets FontSize to 3, so the logged content is
		// "FontSize_Config_FontSize_Set3".
		String text = "null";

		if(Data.getState("FontSize")==1){
			text = "FontSize_Set1";
		}else if(Data.getState("FontSize")==2){
			text = "FontSize_Set2";
		}else if(Data.getState("FontSize")==3){
			text = "FontSize_Set3";
		}

		// Logs only when debugMode is 0 and a size was picked during this visit.
		if(Data.debugMode == 0 && c_size != -1) {
			Data app = (Data)this.getApplication();
			app.logSelectContent("FontSize_Config", "FontSize_Config_" + text);
		}
	}
}
