/*
 * Lets the user assign one of eleven options to each of six pages, and shows the choices as icons.
 * Each page's choice lives in a state entry keyed "State_Husen" plus the page number. It is read
 * with Data.getState and written with Data.setState, so it outlasts this screen. onCreate binds
 * the views to the single onClick handler, fills the icon lookup tables and paints the first
 * icons. onClick then routes each tap to a page switch, an option choice or the share screen, and
 * an option choice calls refreshIcons to repaint from the stored states. Background colour and
 * label font come from the application's settings array, loaded once in onCreate.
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

/**
 * Every clickable view found in onCreate registers this activity as its listener, so taps are told
 * apart only by view id inside onClick.
 */
public class Husen_Config extends Activity implements View.OnClickListener {

	/**
	 * Rows 1 to 11 stand for options 1 to 11. Clicking row N stores N for the selected page, and
	 * the image and label in that row forward their taps here through performClick.
	 */
	private TableRow row1;
	private TableRow row2;
	private TableRow row3;
	private TableRow row4;
	private TableRow row5;
	private TableRow row6;
	private TableRow row7;
	private TableRow row8;
	private TableRow row9;
	private TableRow row10;
	private TableRow row11;

	/**
	 * Page number, 1 to 6, whose state entry receives the next option choice and whose page icon
	 * is drawn from selectedIcons. It starts at 1, which matches the icons painted in onCreate.
	 */
	private int selectedPage = 1;
	/**
	 * Maps a stored option value to the drawable shown on the selected page's icon. The stored
	 * value is used directly as the index, so it must lie between 0 and 99. onCreate fills indices
	 * 0 to 11, 51 and 52, and every other index keeps the array default of 0.
	 */
	int[] selectedIcons = new int[100];
	/**
	 * Indexed the same way as selectedIcons, and used for the five pages that are not selected.
	 */
	int[] unselectedIcons = new int[100];

	/**
	 * Opens the share screen. The textView102 label forwards its taps to this icon.
	 */
	private  ImageView shareIcon;

	/**
	 * One marker per option. A marker shows the checked image when at least one of the six pages
	 * holds that option.
	 */
	private  ImageView menuIcon1;
	private  ImageView menuIcon2;
	private  ImageView menuIcon3;
	private  ImageView menuIcon4;
	private  ImageView menuIcon5;
	private  ImageView menuIcon6;
	private  ImageView menuIcon7;
	private  ImageView menuIcon8;
	private  ImageView menuIcon9;
	private  ImageView menuIcon10;
	private  ImageView menuIcon11;

	/**
	 * One icon per page. Tapping it selects that page, and its image shows the option the page
	 * currently holds.
	 */
	private  ImageView pageIcon1;
	private  ImageView pageIcon2;
	private  ImageView pageIcon3;
	private  ImageView pageIcon4;
	private  ImageView pageIcon5;
	private  ImageView pageIcon6;

	/**
	 * Second image in each option row, imageView31 to imageView41. Its tap is forwarded to the
	 * row.
	 */
	private  ImageView optionIcon1;
	private  ImageView optionIcon2;
	private  ImageView optionIcon3;
	private  ImageView optionIcon4;
	private  ImageView optionIcon5;
	private  ImageView optionIcon6;
	private  ImageView optionIcon7;
	private  ImageView optionIcon8;
	private  ImageView optionIcon9;
	private  ImageView optionIcon10;
	private  ImageView optionIcon11;

	/**
	 * Labels 1 to 11 belong to the option rows and forward their taps. All fifteen labels receive
	 * the font chosen by settings[14].
	 */
	private  TextView label1;
	private  TextView label2;
	private  TextView label3;
	private  TextView label4;
	private  TextView label5;
	private  TextView label6;
	private  TextView label7;
	private  TextView label8;
	private  TextView label9;
	private  TextView label10;
	private  TextView label11;
	private  TextView label12;
	private  TextView label13;
	private  TextView label14;
	private  TextView label15;
	/**
	 * Root layout whose background follows settings[24].
	 */
	private  LinearLayout backgroundLayout;

	@Override
	public void onBackPressed() {
		// Closes this activity directly with finish() instead of passing the back press to the
		// superclass.
		finish();

		return;
	}

	/**
	 * Repaints every icon from the stored states after option menuState was written for the
	 * selected page. It first resets all eleven markers to the plain image, then sets the checked
	 * image for each option found in any of the six states. Last, each page icon takes its image
	 * from selectedIcons if it is the selected page, and from unselectedIcons otherwise. menuState
	 * only feeds the logged content name; the icons depend on stored state alone.
	 */
	void refreshIcons(int menuState) {
		// The application object is cast to Data here and is used only for the logging call below.
		Data data = (Data)getApplication();
		// Content selection is logged only while Data.debugMode is 0. The content name joins
		// the class name and the chosen option, so option 3 gives "Husen_Config3".
		if(Data.debugMode == 0) {
			String className = "Husen_Config" + menuState;
			String className2 = "Husen_Config";
			data.logSelectContent(className2, className);
		}
		// The reset is needed because the checks below only set the checked image and never clear
		// it. Without it, a marker whose option no page holds any more would keep its check.
		menuIcon1.setImageResource(R.drawable.menu_base);
		menuIcon2.setImageResource(R.drawable.menu_base);
		menuIcon3.setImageResource(R.drawable.menu_base);
		menuIcon4.setImageResource(R.drawable.menu_base);
		menuIcon5.setImageResource(R.drawable.menu_base);
		menuIcon6.setImageResource(R.drawable.menu_base);
		menuIcon7.setImageResource(R.drawable.menu_base);
		menuIcon8.setImageResource(R.drawable.menu_base);
		menuIcon9.setImageResource(R.drawable.menu_base);
		menuIcon10.setImageResource(R.drawable.menu_base);
		menuIcon11.setImageResource(R.drawable.menu_base);
		
		// Marker N is checked when any page state equals N, and two pages holding the same option
		// still give a single check. Stored values outside 1 to 11, such as 51 or 52, check no
		// marker.
		if(Data.getState("State_Husen1") == 1 || Data.getState("State_Husen2") == 1 || Data.getState("State_Husen3") == 1 || Data.getState("State_Husen4") == 1 || Data.getState("State_Husen5") == 1 || Data.getState("State_Husen6") == 1) menuIcon1.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 2 || Data.getState("State_Husen2") == 2 || Data.getState("State_Husen3") == 2 || Data.getState("State_Husen4") == 2 || Data.getState("State_Husen5") == 2 || Data.getState("State_Husen6") == 2) menuIcon2.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 3 || Data.getState("State_Husen2") == 3 || Data.getState("State_Husen3") == 3 || Data.getState("State_Husen4") == 3 || Data.getState("State_Husen5") == 3 || Data.getState("State_Husen6") == 3) menuIcon3.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 4 || Data.getState("State_Husen2") == 4 || Data.getState("State_Husen3") == 4 || Data.getState("State_Husen4") == 4 || Data.getState("State_Husen5") == 4 || Data.getState("State_Husen6") == 4) menuIcon4.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 5 || Data.getState("State_Husen2") == 5 || Data.getState("State_Husen3") == 5 || Data.getState("State_Husen4") == 5 || Data.getState("State_Husen5") == 5 || Data.getState("State_Husen6") == 5) menuIcon5.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 6 || Data.getState("State_Husen2") == 6 || Data.getState("State_Husen3") == 6 || Data.getState("State_Husen4") == 6 || Data.getState("State_Husen5") == 6 || Data.getState("State_Husen6") == 6) menuIcon6.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 7 || Data.getState("State_Husen2") == 7 || Data.getState("State_Husen3") == 7 || Data.getState("State_Husen4") == 7 || Data.getState("State_Husen5") == 7 || Data.getState("State_Husen6") == 7) menuIcon7.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 8 || Data.getState("State_Husen2") == 8 || Data.getState("State_Husen3") == 8 || Data.getState("State_Husen4") == 8 || Data.getState("State_Husen5") == 8 || Data.getState("State_Husen6") == 8) menuIcon8.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 9 || Data.getState("State_Husen2") == 9 || Data.getState("State_Husen3") == 9 || Data.getState("State_Husen4") == 9 || Data.getState("State_Husen5") == 9 || Data.getState("State_Husen6") == 9) menuIcon9.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 10 || Data.getState("State_Husen2") == 10 || Data.getState("State_Husen3") == 10 || Data.getState("State_Husen4") == 10 || Data.getState("State_Husen5") == 10 || Data.getState("State_Husen6") == 10) menuIcon10.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 11 || Data.getState("State_Husen2") == 11 || Data.getState("State_Husen3") == 11 || Data.getState("State_Husen4") == 11 || Data.getState("State_Husen5") == 11 || Data.getState("State_Husen6") == 11) menuIcon11.setImageResource(R.drawable.menu_base_check);		

		
		// Example: with selectedPage 2 and State_Husen2 equal to 4, pageIcon2 gets
		// selectedIcons[4], which is ic4_1. The other five pages take their _0 images from
		// unselectedIcons.
		if(selectedPage == 1) pageIcon1.setImageResource(selectedIcons[Data.getState("State_Husen1")]);
		else pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
		if(selectedPage == 2) pageIcon2.setImageResource(selectedIcons[Data.getState("State_Husen2")]);
		else pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
		if(selectedPage == 3) pageIcon3.setImageResource(selectedIcons[Data.getState("State_Husen3")]);
		else pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
		if(selectedPage == 4) pageIcon4.setImageResource(selectedIcons[Data.getState("State_Husen4")]);
		else pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
		if(selectedPage == 5) pageIcon5.setImageResource(selectedIcons[Data.getState("State_Husen5")]);
		else pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
		if(selectedPage == 6) pageIcon6.setImageResource(selectedIcons[Data.getState("State_Husen6")]);
		else pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
	}

	@Override
	public void onClick(View v) {

		// Icons and labels forward their tap to the matching table row
		switch(v.getId()) {
		case R.id.tableRow1:
			// The state is written before refreshIcons runs, so the repaint already sees the new
			// value. Example: with selectedPage 3, a tap on row 5 stores 5 under State_Husen3,
			// checks marker 5 and shows ic5_1 on page icon 3. While logging is on, it also logs
			// Husen_Config5.
			Data.setState("State_Husen" + selectedPage, 1);
			refreshIcons(1);
			return;
		case R.id.imageView3:
		case R.id.imageView31:
		case R.id.textView3:
			// performClick sends the tap back into onClick with row1's id, so the
			// store-and-refresh steps exist only once per option.
			row1.performClick();
			return;
		case R.id.tableRow2:
			Data.setState("State_Husen" + selectedPage, 2);
			refreshIcons(2);
			return;
		case R.id.imageView5:
		case R.id.imageView32:
		case R.id.textView6:
			row2.performClick();
			return;
		case R.id.tableRow3:
			Data.setState("State_Husen" + selectedPage, 3);
			refreshIcons(3);
			return;
		case R.id.imageView7:
		case R.id.imageView33:
		case R.id.textView9:
			row3.performClick();
			return;
		case R.id.tableRow4:
			Data.setState("State_Husen" + selectedPage, 4);
			refreshIcons(4);
			return;
		case R.id.imageView9:
		case R.id.imageView34:
		case R.id.textView12:
			row4.performClick();
			return;
		case R.id.tableRow5:
			Data.setState("State_Husen" + selectedPage, 5);
			refreshIcons(5);
			return;
		case R.id.imageView11:
		case R.id.imageView35:
		case R.id.textView15:
			row5.performClick();
			return;
		case R.id.tableRow6:
			Data.setState("State_Husen" + selectedPage, 6);
			refreshIcons(6);
			return;
		case R.id.imageView13:
		case R.id.imageView36:
		case R.id.textView18:
			row6.performClick();
			return;
		case R.id.tableRow7:
			Data.setState("State_Husen" + selectedPage, 7);
			refreshIcons(7);
			return;
		case R.id.imageView15:
		case R.id.imageView37:
		case R.id.textView21:
			row7.performClick();
			return;
		case R.id.tableRow8:
			Data.setState("State_Husen" + selectedPage, 8);
			refreshIcons(8);
			return;
		case R.id.imageView17:
		case R.id.imageView38:
		case R.id.textView24:
			row8.performClick();
			return;
		case R.id.tableRow9:
			Data.setState("State_Husen" + selectedPage, 9);
			refreshIcons(9);
			return;
		case R.id.imageView19:
		case R.id.imageView39:
		case R.id.textView27:
			row9.performClick();
			return;
		case R.id.tableRow10:
			Data.setState("State_Husen" + selectedPage, 10);
			refreshIcons(10);
			return;
		case R.id.imageView21:
		case R.id.imageView40:
		case R.id.textView30:
			row10.performClick();
			return;
		case R.id.tableRow11:
			Data.setState("State_Husen" + selectedPage, 11);
			refreshIcons(11);
			return;
		case R.id.imageView23:
		case R.id.imageView41:
		case R.id.textView33:
			row11.performClick();
			return;

		// A page switch changes selectedPage and redraws only the six page icons. Stored states
		// and markers stay as they were, and nothing is logged. Each of these branches gives the
		// selected image to exactly one page, the one tapped.
		case R.id.imageView56:
			selectedPage = 6;
			pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(selectedIcons[Data.getState("State_Husen6")]);
			break;
		case R.id.imageView55:
			selectedPage = 5;
			pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(selectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
			break;
		case R.id.imageView54:
			selectedPage = 4;
			pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(selectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
			break;
		case R.id.imageView53:
			selectedPage = 3;
			pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(selectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
			break;
		case R.id.imageView52:
			selectedPage = 2;
			pageIcon1.setImageResource(unselectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(selectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
			break;
		case R.id.imageView51:
			selectedPage = 1;
			pageIcon1.setImageResource(selectedIcons[Data.getState("State_Husen1")]);
			pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
			pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
			pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
			pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
			pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);
			break;

		// CLEAR_TOP brings an existing Share_Husen instance in this task to the front and closes
		// the activities above it, instead of stacking a new copy.
		case R.id.imageView101:
			Intent intent8 = new Intent(this, Share_Husen.class);
			intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent8);
			break;
		case R.id.textView102:
			// The share label reuses the icon's branch through performClick.
			shareIcon.performClick();
			break;

		// The background layout, and any other registered view whose id is not listed above, ends
		// here without effect.
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must define every id looked up below. findViewById returns null for a missing
		// id, and the setOnClickListener call after it would then throw a NullPointerException.
		setContentView(R.layout.husen_config);

		// Index 0 is set to 0, so a page whose stored state is 0 is given resource 0. These tables
		// must be filled before the page icons are painted further down.
		selectedIcons[0] = 0;
		selectedIcons[1] = R.drawable.ic1_1;
		selectedIcons[2] = R.drawable.ic2_1;
		selectedIcons[3] = R.drawable.ic3_1;
		selectedIcons[4] = R.drawable.ic4_1;
		selectedIcons[5] = R.drawable.ic5_1;
		selectedIcons[6] = R.drawable.ic6_1;
		selectedIcons[7] = R.drawable.ic7_1;
		selectedIcons[8] = R.drawable.ic8_1;
		selectedIcons[9] = R.drawable.ic9_1;
		selectedIcons[10] = R.drawable.ic10_1;
		selectedIcons[11] = R.drawable.ic11_1;
		selectedIcons[51] = R.drawable.ic51_1;
		selectedIcons[52] = R.drawable.ic52_1;

		// Filled in the same slots as selectedIcons. Each entry uses the drawable of the same
		// number with the _0 suffix in place of _1.
		unselectedIcons[0] = 0;
		unselectedIcons[1] = R.drawable.ic1_0;
		unselectedIcons[2] = R.drawable.ic2_0;
		unselectedIcons[3] = R.drawable.ic3_0;
		unselectedIcons[4] = R.drawable.ic4_0;
		unselectedIcons[5] = R.drawable.ic5_0;
		unselectedIcons[6] = R.drawable.ic6_0;
		unselectedIcons[7] = R.drawable.ic7_0;
		unselectedIcons[8] = R.drawable.ic8_0;
		unselectedIcons[9] = R.drawable.ic9_0;
		unselectedIcons[10] = R.drawable.ic10_0;
		unselectedIcons[11] = R.drawable.ic11_0;
		unselectedIcons[51] = R.drawable.ic51_0;
		unselectedIcons[52] = R.drawable.ic52_0;

		// Labels 1 to 11 map to textView3 through textView33 in steps of 3. These are the same ids
		// that onClick forwards to rows 1 to 11.
		label1 = (TextView) findViewById(R.id.textView3);
		label1.setOnClickListener(this);
		label2 = (TextView) findViewById(R.id.textView6);
		label2.setOnClickListener(this);
		label3 = (TextView) findViewById(R.id.textView9);
		label3.setOnClickListener(this);
		label4 = (TextView) findViewById(R.id.textView12);
		label4.setOnClickListener(this);
		label5 = (TextView) findViewById(R.id.textView15);
		label5.setOnClickListener(this);
		label6 = (TextView) findViewById(R.id.textView18);
		label6.setOnClickListener(this);
		label7 = (TextView) findViewById(R.id.textView21);
		label7.setOnClickListener(this);
		label8 = (TextView) findViewById(R.id.textView24);
		label8.setOnClickListener(this);
		label9 = (TextView) findViewById(R.id.textView27);
		label9.setOnClickListener(this);
		label10 = (TextView) findViewById(R.id.textView30);
		label10.setOnClickListener(this);
		label11 = (TextView) findViewById(R.id.textView33);
		label11.setOnClickListener(this);
		label12 = (TextView) findViewById(R.id.textView100);
		label12.setOnClickListener(this);
		label13 = (TextView) findViewById(R.id.textView101);
		label13.setOnClickListener(this);
		label14 = (TextView) findViewById(R.id.textView102);
		label14.setOnClickListener(this);
		label15 = (TextView) findViewById(R.id.textView103);
		label15.setOnClickListener(this);

		// Share icon at imageView101. onClick opens Share_Husen for this id.
		shareIcon = (ImageView) findViewById(R.id.imageView101);
		shareIcon.setOnClickListener(this);

		// Option images imageView31 to imageView41 pair with rows 1 to 11 in order.
		optionIcon1 = (ImageView) findViewById(R.id.imageView31);
		optionIcon1.setOnClickListener(this);
		optionIcon2 = (ImageView) findViewById(R.id.imageView32);
		optionIcon2.setOnClickListener(this);
		optionIcon3 = (ImageView) findViewById(R.id.imageView33);
		optionIcon3.setOnClickListener(this);
		optionIcon4 = (ImageView) findViewById(R.id.imageView34);
		optionIcon4.setOnClickListener(this);
		optionIcon5 = (ImageView) findViewById(R.id.imageView35);
		optionIcon5.setOnClickListener(this);
		optionIcon6 = (ImageView) findViewById(R.id.imageView36);
		optionIcon6.setOnClickListener(this);
		optionIcon7 = (ImageView) findViewById(R.id.imageView37);
		optionIcon7.setOnClickListener(this);
		optionIcon8 = (ImageView) findViewById(R.id.imageView38);
		optionIcon8.setOnClickListener(this);
		optionIcon9 = (ImageView) findViewById(R.id.imageView39);
		optionIcon9.setOnClickListener(this);
		optionIcon10 = (ImageView) findViewById(R.id.imageView40);
		optionIcon10.setOnClickListener(this);
		optionIcon11 = (ImageView) findViewById(R.id.imageView41);
		optionIcon11.setOnClickListener(this);

		// Markers use imageView3 to imageView23 in steps of 2. refreshIcons dereferences these and
		// the page icons, so it can only run after these lookups.
		menuIcon1 = (ImageView) findViewById(R.id.imageView3);
		menuIcon1.setOnClickListener(this);
		menuIcon2 = (ImageView) findViewById(R.id.imageView5);
		menuIcon2.setOnClickListener(this);
		menuIcon3 = (ImageView) findViewById(R.id.imageView7);
		menuIcon3.setOnClickListener(this);
		menuIcon4 = (ImageView) findViewById(R.id.imageView9);
		menuIcon4.setOnClickListener(this);
		menuIcon5 = (ImageView) findViewById(R.id.imageView11);
		menuIcon5.setOnClickListener(this);
		menuIcon6 = (ImageView) findViewById(R.id.imageView13);
		menuIcon6.setOnClickListener(this);
		menuIcon7 = (ImageView) findViewById(R.id.imageView15);
		menuIcon7.setOnClickListener(this);
		menuIcon8 = (ImageView) findViewById(R.id.imageView17);
		menuIcon8.setOnClickListener(this);
		menuIcon9 = (ImageView) findViewById(R.id.imageView19);
		menuIcon9.setOnClickListener(this);
		menuIcon10 = (ImageView) findViewById(R.id.imageView21);
		menuIcon10.setOnClickListener(this);
		menuIcon11 = (ImageView) findViewById(R.id.imageView23);
		menuIcon11.setOnClickListener(this);

		// Page icons imageView51 to imageView56 both show each page's choice and select the page.
		// onClick matches these ids to set selectedPage from 1 to 6.
		pageIcon1 = (ImageView) findViewById(R.id.imageView51);
		pageIcon1.setOnClickListener(this);
		pageIcon2 = (ImageView) findViewById(R.id.imageView52);
		pageIcon2.setOnClickListener(this);
		pageIcon3 = (ImageView) findViewById(R.id.imageView53);
		pageIcon3.setOnClickListener(this);
		pageIcon4 = (ImageView) findViewById(R.id.imageView54);
		pageIcon4.setOnClickListener(this);
		pageIcon5 = (ImageView) findViewById(R.id.imageView55);
		pageIcon5.setOnClickListener(this);
		pageIcon6 = (ImageView) findViewById(R.id.imageView56);
		pageIcon6.setOnClickListener(this);

		// The rows carry the option handlers, and every other control in a row forwards its tap to
		// one of them.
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
		row6 = (TableRow) findViewById(R.id.tableRow6);
		row6.setOnClickListener(this);
		row7 = (TableRow) findViewById(R.id.tableRow7);
		row7.setOnClickListener(this);
		row8 = (TableRow) findViewById(R.id.tableRow8);
		row8.setOnClickListener(this);
		row9 = (TableRow) findViewById(R.id.tableRow9);
		row9.setOnClickListener(this);
		row10 = (TableRow) findViewById(R.id.tableRow10);
		row10.setOnClickListener(this);
		row11 = (TableRow) findViewById(R.id.tableRow11);
		row11.setOnClickListener(this);



		// The markers start from the layout's own image here, so only the checked ones need to be
		// set. These checks are the same as in refreshIcons.
		if(Data.getState("State_Husen1") == 1 || Data.getState("State_Husen2") == 1 || Data.getState("State_Husen3") == 1 || Data.getState("State_Husen4") == 1 || Data.getState("State_Husen5") == 1 || Data.getState("State_Husen6") == 1) menuIcon1.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 2 || Data.getState("State_Husen2") == 2 || Data.getState("State_Husen3") == 2 || Data.getState("State_Husen4") == 2 || Data.getState("State_Husen5") == 2 || Data.getState("State_Husen6") == 2) menuIcon2.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 3 || Data.getState("State_Husen2") == 3 || Data.getState("State_Husen3") == 3 || Data.getState("State_Husen4") == 3 || Data.getState("State_Husen5") == 3 || Data.getState("State_Husen6") == 3) menuIcon3.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 4 || Data.getState("State_Husen2") == 4 || Data.getState("State_Husen3") == 4 || Data.getState("State_Husen4") == 4 || Data.getState("State_Husen5") == 4 || Data.getState("State_Husen6") == 4) menuIcon4.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 5 || Data.getState("State_Husen2") == 5 || Data.getState("State_Husen3") == 5 || Data.getState("State_Husen4") == 5 || Data.getState("State_Husen5") == 5 || Data.getState("State_Husen6") == 5) menuIcon5.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 6 || Data.getState("State_Husen2") == 6 || Data.getState("State_Husen3") == 6 || Data.getState("State_Husen4") == 6 || Data.getState("State_Husen5") == 6 || Data.getState("State_Husen6") == 6) menuIcon6.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 7 || Data.getState("State_Husen2") == 7 || Data.getState("State_Husen3") == 7 || Data.getState("State_Husen4") == 7 || Data.getState("State_Husen5") == 7 || Data.getState("State_Husen6") == 7) menuIcon7.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 8 || Data.getState("State_Husen2") == 8 || Data.getState("State_Husen3") == 8 || Data.getState("State_Husen4") == 8 || Data.getState("State_Husen5") == 8 || Data.getState("State_Husen6") == 8) menuIcon8.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 9 || Data.getState("State_Husen2") == 9 || Data.getState("State_Husen3") == 9 || Data.getState("State_Husen4") == 9 || Data.getState("State_Husen5") == 9 || Data.getState("State_Husen6") == 9) menuIcon9.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 10 || Data.getState("State_Husen2") == 10 || Data.getState("State_Husen3") == 10 || Data.getState("State_Husen4") == 10 || Data.getState("State_Husen5") == 10 || Data.getState("State_Husen6") == 10) menuIcon10.setImageResource(R.drawable.menu_base_check);
		if(Data.getState("State_Husen1") == 11 || Data.getState("State_Husen2") == 11 || Data.getState("State_Husen3") == 11 || Data.getState("State_Husen4") == 11 || Data.getState("State_Husen5") == 11 || Data.getState("State_Husen6") == 11) menuIcon11.setImageResource(R.drawable.menu_base_check);		

		
		// Page 1 gets its selected image because selectedPage starts at 1.
		pageIcon1.setImageResource(selectedIcons[Data.getState("State_Husen1")]);
		pageIcon2.setImageResource(unselectedIcons[Data.getState("State_Husen2")]);
		pageIcon3.setImageResource(unselectedIcons[Data.getState("State_Husen3")]);
		pageIcon4.setImageResource(unselectedIcons[Data.getState("State_Husen4")]);
		pageIcon5.setImageResource(unselectedIcons[Data.getState("State_Husen5")]);
		pageIcon6.setImageResource(unselectedIcons[Data.getState("State_Husen6")]);

		// The background layout is looked up here so that the colour from settings[24] can be
		// applied below.
		backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
		backgroundLayout.setOnClickListener(this);

		// Settings are loaded before settings[24] and settings[14] are read. A
		// FileNotFoundException or IOException is only printed, and the code then goes on to read
		// whatever the settings array holds.
		final Data data = (Data)getApplication();
		try {
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Setting 24 picks the background: "1" gives the pink one and "2" the black one. Any other
		// value keeps the layout's own background. String.valueOf makes the comparison work on the
		// text form of the element.
		if(String.valueOf(data.settings[24]).equals("1")) {
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		} else if(String.valueOf(data.settings[24]).equals("2")) {
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}

		// Setting 14 picks the label font. A value of 1 keeps the layout typeface, and 2 to 6 each
		// load the font file named in their branch. Any other value also leaves the typeface
		// unchanged.
		if(Integer.valueOf(data.settings[14]) == 1) {
			;
		} else if(Integer.valueOf(data.settings[14]) == 2) {
			// The path is the app's private files directory plus the file name. This screen only
			// reads the file from getFilesDir(); nothing here puts it there. Each label gets its
			// own Typeface.createFromFile call on the same path.
			label1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label8.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label9.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label10.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label11.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label12.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label13.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label14.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			label15.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		} else if(Integer.valueOf(data.settings[14]) == 3) {
			label1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label8.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label9.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label10.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label11.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label12.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label13.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label14.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			label15.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		} else if(Integer.valueOf(data.settings[14]) == 4) {
			label1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label8.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label9.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label10.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label11.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label12.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label13.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label14.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			label15.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		} else if(Integer.valueOf(data.settings[14]) == 5) {
			label1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label8.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label9.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label10.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label11.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label12.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label13.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label14.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			label15.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		} else if(Integer.valueOf(data.settings[14]) == 6) {
			label1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label8.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label9.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label10.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label11.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label12.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label13.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label14.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			label15.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		if(Data.getState("State_Pass")  == 1) {
			Intent intent8 = new Intent(this, Pass.class);
			intent8.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent8);
		} else Data.getState("State_Pass");
	}
}
