/*
 * Lists six fonts, each sample line drawn in its own typeface, and stores the user's pick.
 * onCreate gives samples two to six their typefaces from font files in the app's internal files
 * directory, registers this activity as click listener of every label, check image, row and the
 * background, then calls applySizes. applySizes reloads the settings array held by the Data
 * application, sets the background from index 24, checks the saved font from index 14 and sizes
 * all samples from the size choice at index 26. Each pick in onClick writes the font number into
 * index 14, saves the array through writeRow, sets the "FontType" state and is logged right away.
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

public class Font_Config extends Activity implements View.OnClickListener {
	private TextView fontSample1, fontSample2, fontSample3, fontSample4, fontSample5, fontSample6;
	private LinearLayout backgroundLayout;

	private TableRow fontRow1,fontRow2,fontRow3,fontRow4,fontRow5,fontRow6;

	/**
	 * Number of the last font picked on this screen, -1 before any pick; each pick copies it into
	 * index 14 of the settings array.
	 */
	private int c_font = -1;

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Check images of the six rows; after any pick exactly one of them shows menu_base_check.
	 */
	private ImageView fontCheck1,fontCheck2,fontCheck3,fontCheck4,fontCheck5,fontCheck6;

	/**
	 * Loads settings first; a failed load is only printed and the method goes on with the array as
	 * it stands. It dereferences every view field, so it must run after onCreate has found them.
	 */
	void applySizes() {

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

		// Only the saved font's check is set here, and a value outside 1 to 6 leaves every check
		// as laid out. A non-numeric entry makes Integer.valueOf throw NumberFormatException.
		if(Integer.valueOf(app.settings[14]) == 1) {
			fontCheck1.setImageResource(R.drawable.menu_base_check);

		} else if (Integer.valueOf(app.settings[14]) == 2) {
			fontCheck2.setImageResource(R.drawable.menu_base_check);

		} else if (Integer.valueOf(app.settings[14]) == 3) {
			fontCheck3.setImageResource(R.drawable.menu_base_check);

		} else if (Integer.valueOf(app.settings[14]) == 4) {
			fontCheck4.setImageResource(R.drawable.menu_base_check);

		} else if (Integer.valueOf(app.settings[14]) == 5) {
			fontCheck5.setImageResource(R.drawable.menu_base_check);

		} else if (Integer.valueOf(app.settings[14]) == 6) {
			fontCheck6.setImageResource(R.drawable.menu_base_check);
		}

		int size;

		// Size choices 1, 2 and 3 map to 15, 20 and 25 sp, and any other number falls back to 20.
		// Example: settings[26] = "3" gives 25, so all six samples are drawn at 25 sp, as on the
		// size screen's third row.
		if(Integer.valueOf(app.settings[26]) == 1) {
			size = 15;
		} else if(Integer.valueOf(app.settings[26]) == 2) {
			size = 20;
		} else if(Integer.valueOf(app.settings[26]) == 3) {
			size = 25;
		} else {
			size = 20;
		}

		fontSample1.setTextSize(size);
		fontSample2.setTextSize(size);
		fontSample3.setTextSize(size);
		fontSample4.setTextSize(size);
		fontSample5.setTextSize(size);
		fontSample6.setTextSize(size);

	}

	@Override
	public void onClick(View v) {

		// Loads settings before changing one entry, so the array written back keeps the other
		// saved values.
		Data app = (Data)this.getApplication();
		try {
			app.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		switch (v.getId()) {

		// The label, check image and row of a font share one case, so a tap on any of them picks
		// that font; taps on the background match no case.
		case R.id.textView1:
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:

			Data.setState("FontType", 1);
			// The pick is logged at once and only when debugMode is 0, unlike the size screen,
			// which logs in onStop.
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType1");
			}
			c_font = 1;
			// Radio-style marking: the picked row's check goes on and the other five are reset.
			// The samples' typefaces and sizes are not touched by a pick.
			fontCheck1.setImageResource(R.drawable.menu_base_check);
			fontCheck2.setImageResource(R.drawable.menu_base);
			fontCheck3.setImageResource(R.drawable.menu_base);
			fontCheck4.setImageResource(R.drawable.menu_base);
			fontCheck5.setImageResource(R.drawable.menu_base);
			fontCheck6.setImageResource(R.drawable.menu_base);

			// Stores the number as text, e.g. "1", and saves the whole array; a failed save is
			// only printed, while the checks, the FontType state and the log entry have already
			// happened.
			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			break;

		case R.id.textView4:
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:

			Data.setState("FontType", 2);
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType2");
			}
			c_font = 2;
			fontCheck1.setImageResource(R.drawable.menu_base);
			fontCheck2.setImageResource(R.drawable.menu_base_check);
			fontCheck3.setImageResource(R.drawable.menu_base);
			fontCheck4.setImageResource(R.drawable.menu_base);
			fontCheck5.setImageResource(R.drawable.menu_base);
			fontCheck6.setImageResource(R.drawable.menu_base);

			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			break;

		case R.id.textView7:
		case R.id.imageView7: // a tap on the row's icon counts as one on the row
		case R.id.tableRow3:

			Data.setState("FontType", 3);
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType3");
			}
			c_font = 3;
			fontCheck1.setImageResource(R.drawable.menu_base);
			fontCheck2.setImageResource(R.drawable.menu_base);
			fontCheck3.setImageResource(R.drawable.menu_base_check);
			fontCheck4.setImageResource(R.drawable.menu_base);
			fontCheck5.setImageResource(R.drawable.menu_base);
			fontCheck6.setImageResource(R.drawable.menu_base);

			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			break;

		case R.id.textView10:
		case R.id.imageView9: // a tap on the row's icon counts as one on the row
		case R.id.tableRow4:

			Data.setState("FontType", 4);
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType4");
			}
			c_font = 4;
			fontCheck1.setImageResource(R.drawable.menu_base);
			fontCheck2.setImageResource(R.drawable.menu_base);
			fontCheck3.setImageResource(R.drawable.menu_base);
			fontCheck4.setImageResource(R.drawable.menu_base_check);
			fontCheck5.setImageResource(R.drawable.menu_base);
			fontCheck6.setImageResource(R.drawable.menu_base);

			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			break;

		case R.id.textView13:
		case R.id.imageView11: // a tap on the row's icon counts as one on the row
		case R.id.tableRow5:

			Data.setState("FontType", 5);
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType5");
			}
			c_font = 5;
			fontCheck1.setImageResource(R.drawable.menu_base);
			fontCheck2.setImageResource(R.drawable.menu_base);
			fontCheck3.setImageResource(R.drawable.menu_base);
			fontCheck4.setImageResource(R.drawable.menu_base);
			fontCheck5.setImageResource(R.drawable.menu_base_check);
			fontCheck6.setImageResource(R.drawable.menu_base);

			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}

			break;

		case R.id.textView16:
		case R.id.imageView13: // a tap on the row's icon counts as one on the row
		case R.id.tableRow6:

			// Same steps as the other rows with the number 6: FontType state 6, logged content
			// FontConfig_FontType6 and settings[14] = "6".
			Data.setState("FontType", 6);
			if(Data.debugMode == 0) {
				app.logSelectContent("FontTypeConfig", "FontConfig_FontType6");
			}
			c_font = 6;
			fontCheck1.setImageResource(R.drawable.menu_base);
			fontCheck2.setImageResource(R.drawable.menu_base);
			fontCheck3.setImageResource(R.drawable.menu_base);
			fontCheck4.setImageResource(R.drawable.menu_base);
			fontCheck5.setImageResource(R.drawable.menu_base);
			fontCheck6.setImageResource(R.drawable.menu_base_check);

			app.settings[14] = String.valueOf(c_font);
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.font_config);

		// The first sample keeps the default typeface, as font choice 1 does on the size screen.
		fontSample1 = (TextView)findViewById(R.id.textView1);
		fontSample1.setOnClickListener(this);
		
		fontSample2 = (TextView)findViewById(R.id.textView4);
		fontSample2.setOnClickListener(this);
		// Samples two to six use the same font files, in the same order, that the size screen
		// applies for font choices 2 to 6, so each sample looks like the text that choice produces
		// there.
		fontSample2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		
		fontSample3 = (TextView)findViewById(R.id.textView7);
		fontSample3.setOnClickListener(this);
		fontSample3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		
		fontSample4 = (TextView)findViewById(R.id.textView10);
		fontSample4.setOnClickListener(this);
		fontSample4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));

		fontSample5 = (TextView)findViewById(R.id.textView13);
		fontSample5.setOnClickListener(this);
		fontSample5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));

		fontSample6 = (TextView)findViewById(R.id.textView16);
		fontSample6.setOnClickListener(this);
		fontSample6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));

		fontCheck1 = (ImageView)findViewById(R.id.imageView3);
		fontCheck1.setOnClickListener(this);

		fontCheck2 = (ImageView)findViewById(R.id.imageView5);
		fontCheck2.setOnClickListener(this);

		fontCheck3 = (ImageView)findViewById(R.id.imageView7);
		fontCheck3.setOnClickListener(this);

		fontCheck4 = (ImageView)findViewById(R.id.imageView9);
		fontCheck4.setOnClickListener(this);

		fontCheck5 = (ImageView)findViewById(R.id.imageView11);
		fontCheck5.setOnClickListener(this);

		fontCheck6 = (ImageView)findViewById(R.id.imageView13);
		fontCheck6.setOnClickListener(this);

		fontRow1 = (TableRow)findViewById(R.id.tableRow1);
		fontRow1.setOnClickListener(this);

		fontRow2 = (TableRow)findViewById(R.id.tableRow2);
		fontRow2.setOnClickListener(this);

		fontRow3 = (TableRow)findViewById(R.id.tableRow3);
		fontRow3.setOnClickListener(this);

		fontRow4 = (TableRow)findViewById(R.id.tableRow4);
		fontRow4.setOnClickListener(this);

		fontRow5 = (TableRow)findViewById(R.id.tableRow5);
		fontRow5.setOnClickListener(this);
		
		fontRow6 = (TableRow)findViewById(R.id.tableRow6);
		fontRow6.setOnClickListener(this);
		
		backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		backgroundLayout.setOnClickListener(this);

		// Runs last because it uses the view fields found above.
		applySizes();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// When the State_Pass state is 1, returning to this screen opens Pass first, with
		// FLAG_ACTIVITY_CLEAR_TOP finishing any activities above an existing Pass.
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
		if(Data.getState("FontType") != 1 && Data.getState("FontType") != 2 && Data.getState("FontType") != 3 
			&& Data.getState("FontType") != 4 && Data.getState("FontType") != 5){
			Data.getState("FontType");
		}
	}
}
