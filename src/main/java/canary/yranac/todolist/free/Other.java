/*
 * Screen with three entries, each a label, a row and an icon, that open Config_Pass, a store
 * listing or Develop. onCreate finds every view, sends all clicks to the single onClick, then
 * restyles the background and labels from Data.settings through applySettings. onRestart may
 * divert to Pass, and Back returns to Config_1.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Other extends Activity implements View.OnClickListener {

	/**
	 * Labels of the three entries; onClick forwards a tap on each to its row with performClick,
	 * and applySettings sets their font and size.
	 */
	private TextView textView10;
	private TextView textView13;
	private TextView textView16;

	/**
	 * Rows whose cases in onClick hold the navigation for all three entries.
	 */
	private TableRow tableRow4;
	private TableRow tableRow5;
	private TableRow tableRow6;

	private ImageView imageView9;
	private ImageView imageView11;
	private ImageView imageView13;
	
	/**
	 * Root layout, recoloured by applySettings; it is also registered for clicks, and its case in
	 * onClick does nothing.
	 */
	private LinearLayout layout_background;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.other);

		textView10 = (TextView) findViewById(R.id.textView10);
		textView10.setOnClickListener(this);

		textView13 = (TextView) findViewById(R.id.textView13);
		textView13.setOnClickListener(this);

		textView16 = (TextView) findViewById(R.id.textView16);
		textView16.setOnClickListener(this);

		tableRow4 = (TableRow) findViewById(R.id.tableRow4);
		tableRow4.setOnClickListener(this);

		tableRow5 = (TableRow) findViewById(R.id.tableRow5);
		tableRow5.setOnClickListener(this);

		tableRow6 = (TableRow) findViewById(R.id.tableRow6);
		tableRow6.setOnClickListener(this);

		imageView9 = (ImageView) findViewById(R.id.imageView9);
		imageView9.setOnClickListener(this);

		imageView11 = (ImageView) findViewById(R.id.imageView11);
		imageView11.setOnClickListener(this);

		imageView13 = (ImageView) findViewById(R.id.imageView13);
		imageView13.setOnClickListener(this);

		layout_background = (LinearLayout) findViewById(R.id.layout_background);
		layout_background.setOnClickListener(this);
		
		// Must come after every findViewById above, because applySettings writes to
		// layout_background and the three labels.
		applySettings();

	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// When Data.getState("State_Pass") returns 1, coming back to this stopped screen first
		// opens Pass with CLEAR_TOP; 0 or any other value leaves the screen as it is.
		if (Data.getState("State_Pass") == 1) {
			Intent intent = new Intent(this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (Data.getState("State_Pass") == 0) {

		}

	}

	// ボタンのクリックに対する処理はここでまとめておこなう
	public void onClick(View v) {

		Intent intent;

		AlarmManager am;
		PendingIntent pIntent;

		pIntent = PendingIntent.getBroadcast(this, 88, new Intent(
				"canary.yranac.todolist.intent.action.STATUS"),
				0);
		am = (AlarmManager) getSystemService(ALARM_SERVICE);

		Uri uri;
		switch (v.getId()) {
		case R.id.textView10:
			// Forwarding with performClick runs the row's own case, so each destination is coded
			// once for label, row and icon.
			tableRow4.performClick();
			break;

		case R.id.textView13:
			tableRow5.performClick();
			break;

		case R.id.textView16:
			tableRow6.performClick();
			break;

		case R.id.imageView9: // a tap on the row's icon counts as one on the row
		case R.id.tableRow4:
			// FLAG_ACTIVITY_CLEAR_TOP brings an existing instance in the task forward and finishes
			// the activities above it, instead of stacking another copy.
			intent = new Intent(this, Config_Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		case R.id.imageView11: // a tap on the row's icon counts as one on the row
		case R.id.tableRow5:
			// Opens this package's store listing in whichever app handles the view intent.
			uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;

		case R.id.imageView13: // a tap on the row's icon counts as one on the row
		case R.id.tableRow6:
			intent = new Intent(this, Develop.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

			
		case R.id.layout_background:

			break;
			
		}

	}

	@Override
	public void onBackPressed() {
		// Back starts Config_1 with keyword1 set to 1; super.onBackPressed is not called, so this
		// activity is left only if CLEAR_TOP finishes it.
		Intent intent = new Intent(this, Config_1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("keyword1", 1);
		startActivity(intent);

	}
	
				/**
				 * Reloads Data.settings and applies three values: background at index 24, label
				 * font at 14 and label size at 26.
				 */
				void applySettings() {
					Data data = (Data) getApplication();

					try {
						// A failed load is only printed, so the checks below read whatever
						// Data.settings already held.
						data.loadSettings();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}

					// "1" gives pink, "2" black; any other value keeps the layout's own
					// background.
					if (String.valueOf(data.settings[24]).equals("1")) {
						layout_background.setBackgroundResource(R.drawable.bg_pink);
					} else if (String.valueOf(data.settings[24]).equals("2")) {
						layout_background.setBackgroundResource(R.drawable.bg_black);
					}

					// Font: 1 keeps the default, 2 to 6 each load one font file from the app's
					// files directory into all three labels, and other numbers change nothing.
					if (Integer.valueOf(data.settings[14]) == 1) {
					} else if (Integer.valueOf(data.settings[14]) == 2) {
						textView10.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/HuiFont29.ttf"));
						textView13.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/HuiFont29.ttf"));
						textView16.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/HuiFont29.ttf"));

					} else if (Integer.valueOf(data.settings[14]) == 3) {
						textView10.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/APJapanesefontT.ttf"));
						textView13.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/APJapanesefontT.ttf"));
						textView16.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/APJapanesefontT.ttf"));

					} else if (Integer.valueOf(data.settings[14]) == 4) {
						textView10.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/bokutachi.otf"));
						textView13.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/bokutachi.otf"));
						textView16.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/bokutachi.otf"));

					} else if (Integer.valueOf(data.settings[14]) == 5) {
						textView10.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/mikachan.otf"));
						textView13.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/mikachan.otf"));
						textView16.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/mikachan.otf"));

					} else if (Integer.valueOf(data.settings[14]) == 6) {
						textView10.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/FontopoNIHONGO.otf"));
						textView13.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/FontopoNIHONGO.otf"));
						textView16.setTypeface(Typeface.createFromFile(getFilesDir()
								.toString() + "/FontopoNIHONGO.otf"));

					}

					// 文字サイズ（既定は 20）
					int fontsize = 20;
					// 1, 2 and 3 map to 15, 20 and 25, any other value keeps 20; single-argument
					// setTextSize reads the number as scaled pixels.
					if (Integer.valueOf(data.settings[26]) == 1) {
						fontsize = 15;
					} else if (Integer.valueOf(data.settings[26]) == 2) {
						fontsize = 20;
					} else if (Integer.valueOf(data.settings[26]) == 3) {
						fontsize = 25;
					}

					textView10.setTextSize(fontsize);
					textView13.setTextSize(fontsize);
					textView16.setTextSize(fontsize);

				}
		

}
