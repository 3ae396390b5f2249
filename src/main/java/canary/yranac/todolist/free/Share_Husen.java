/*
 * Lets the user place one of two share-unlocked sticky-note kinds, stored as the values 51 and 52,
 * into one of six slots kept in Data under State_Husen1 to State_Husen6. Tapping a slot icon sets
 * selectedSlot. Tapping a kind's row writes that kind into the chosen slot only if the kind's
 * State_Share flag is 1, and updateIcons then redraws the menu checks and the slots and calls
 * WidgetRefresher. While a kind is locked its Twitter button shows; tapping it records the kind in
 * selectedShare and opens a tweet URL, and onRestart unlocks that kind when the user comes back.
 * onCreate builds the icon tables and applies the background and font from the loaded settings.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Implements OnClickListener itself, so every view registered in onCreate is handled by the single
 * onClick switch keyed by view id.
 */
public class Share_Husen extends Activity implements View.OnClickListener {

	private TextView label1001;
	private TextView label1002;
	private TextView label3;
	private TextView label6;

	private TableRow shareRow1;
	private ImageView twitterIcon1;
	private ImageView shareIcon1;
	private ImageView menuIcon1;

	private TableRow shareRow2;
	private ImageView twitterIcon2;
	private ImageView shareIcon2;
	private ImageView menuIcon2;

	private ImageView slotIcon1;
	private ImageView slotIcon2;
	private ImageView slotIcon3;
	private ImageView slotIcon4;
	private ImageView slotIcon5;
	private ImageView slotIcon6;

	private LinearLayout backgroundLayout;

	/**
	 * 0 until a Twitter button is tapped, then 1 or 2 for the kind whose tweet link was opened
	 * last. onRestart reads it to decide which kind to unlock.
	 */
	private int selectedShare = 0;

	/**
	 * Slot 1 to 6 that a tapped kind row writes into. It starts at 1, which matches onCreate
	 * drawing slot 1 with the active icon.
	 */
	private int selectedSlot = 1;

	/**
	 * Drawable ids indexed by the value stored in a State_Husen key: activeIcons for the selected
	 * slot, inactiveIcons for the others. onCreate fills indexes 0 to 11, 51 and 52; other entries
	 * keep the array default 0. A stored value below 0 or above 99 would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	int[] activeIcons = new int[100];
	int[] inactiveIcons = new int[100];

	/**
	 * Redraws everything that depends on the six State_Husen values after one of them changes: the
	 * menu check images for kinds 51 and 52, and all six slot icons chosen by selectedSlot.
	 */
	void updateIcons()
	{
		// Both icons are reset to the plain image first, so a kind removed from every slot loses
		// its check. The tests below only ever set the check image.
		menuIcon1.setImageResource(R.drawable.menu_base);
		menuIcon2.setImageResource(R.drawable.menu_base);

		if(Data.getState("State_Husen1") == 51 || Data.getState("State_Husen2") == 51 || Data.getState("State_Husen3") == 51 || Data.getState("State_Husen4") == 51 || Data.getState("State_Husen5") == 51 || Data.getState("State_Husen6") == 51)
			menuIcon1.setImageResource(R.drawable.menu_base_check);

		if(Data.getState("State_Husen1") == 52 || Data.getState("State_Husen2") == 52 || Data.getState("State_Husen3") == 52 || Data.getState("State_Husen4") == 52 || Data.getState("State_Husen5") == 52 || Data.getState("State_Husen6") == 52)
			menuIcon2.setImageResource(R.drawable.menu_base_check);

		// Example: with selectedSlot 3 and State_Husen3 = 51, slot 3 shows activeIcons[51], the
		// ic51_1 drawable, while the other five slots use inactiveIcons.
		if(selectedSlot == 1)
			slotIcon1.setImageResource(activeIcons[Data.getState("State_Husen1")]);
		else
			slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);

		if(selectedSlot == 2)
			slotIcon2.setImageResource(activeIcons[Data.getState("State_Husen2")]);
		else
			slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);

		if(selectedSlot == 3)
			slotIcon3.setImageResource(activeIcons[Data.getState("State_Husen3")]);
		else
			slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);

		if(selectedSlot == 4)
			slotIcon4.setImageResource(activeIcons[Data.getState("State_Husen4")]);
		else
			slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);

		if(selectedSlot == 5)
			slotIcon5.setImageResource(activeIcons[Data.getState("State_Husen5")]);
		else
			slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);

		if(selectedSlot == 6)
			slotIcon6.setImageResource(activeIcons[Data.getState("State_Husen6")]);
		else
			slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);

    	// The refresh runs after the stored slot values have changed, so it sees the new value.
    	new WidgetRefresher().refresh(getBaseContext());
	}

    @Override
    public void onBackPressed() {
    	Data state = (Data) this.getApplication();

		// Usage is logged only when Data.debugMode is 0, the same condition used for every
		// logSelectContent call here. One event is sent per kind in use, not one per slot.
		if((Data.getState("State_Husen1") == 51 || Data.getState("State_Husen2") == 51 || Data.getState("State_Husen3") == 51 || Data.getState("State_Husen4") == 51 || Data.getState("State_Husen5") == 51 || Data.getState("State_Husen6") == 51) && Data.debugMode == 0)
			state.logSelectContent("Share_Husen", "Share_Husen_Share_Husen_Use51");

		if((Data.getState("State_Husen1") == 52 || Data.getState("State_Husen2") == 52 || Data.getState("State_Husen3") == 52 || Data.getState("State_Husen4") == 52 || Data.getState("State_Husen5") == 52 || Data.getState("State_Husen6") == 52) && Data.debugMode == 0)
			state.logSelectContent("Share_Husen", "Share_Husen_Share_Husen_Use52");

		this.finish();
    }

	/**
	 * Dispatches by view id. A click on a row's menu icon, kind icon or label is forwarded to the
	 * row itself, so all three act like tapping the row.
	 */
	@Override
	public void onClick(View v) {
		Data state = (Data) this.getApplication();

		Uri     uri     = null;
	    Intent  intent;
	    String  url = "";

		switch( v.getId() )
        {
        	case R.id.imageView3:
        	case R.id.imageView31:
        	case R.id.textView3:
        		// performClick re-enters onClick with the row's id and reaches the tableRow1 case
        		// below. This depends on onCreate having set the row's listener.
        		shareRow1.performClick();
        		break;

        	case R.id.imageView5:
        	case R.id.imageView32:
        	case R.id.textView6:
        		shareRow2.performClick();
        		break;

        	case R.id.tableRow1:
        		// Only an unlocked kind (State_Share1 == 1) can be placed. The kind overwrites
        		// whatever the selected slot held; for example, with selectedSlot 4 it sets
        		// State_Husen4 to 51. The same kind may sit in several slots.
        		if(Data.getState("State_Share1") == 1)
        		{
    				Data.setState("State_Husen"+selectedSlot, 51);

    				updateIcons();
        		}
        		else
        			Toast.makeText(this, "ふせんが有効になってません\nTwitterで共有してください", Toast.LENGTH_LONG).show();
        		break;

        	case R.id.tableRow2:
        		if(Data.getState("State_Share2") == 1)
        		{
    				Data.setState("State_Husen"+selectedSlot, 52);

    				updateIcons();
        		}
        		else
        			Toast.makeText(this, "ふせんが有効になってません\nTwitterで共有してください", Toast.LENGTH_LONG).show();
        		break;

        	// This button is visible only while kind 51 is locked. selectedShare is set before
        	// startActivity so that onRestart knows which kind to unlock when the user returns.
        	case R.id.imageView1001:
        		if(Data.debugMode == 0)
        			state.logSelectContent("Share_Husen", "Share_Husen_TwitterShare51");

        		selectedShare = 1;

	    		try
	    		{
	    			// Each part is form-encoded separately: spaces become '+', and the '#' of the
	    			// hashtag becomes %23, so it stays inside the text parameter instead of
	    			// starting a URL fragment. The literal '+' between the message and the hashtag
	    			// decodes as a space.
	    			url = "http://twitter.com/intent/tweet?text=" + URLEncoder.encode("かわいいToDoリストアプリがシンプルで使いやすいです！「POP　List！」をぜひ一度。", "UTF-8") + "+" + URLEncoder.encode("#AGF_ToDo", "UTF-8") + "&url=" + URLEncoder.encode("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free", "UTF-8");
	    		}
	    		catch(UnsupportedEncodingException e)
	    		{
	    			e.printStackTrace();
	    		}

				uri     = Uri.parse( url );
	    		// ACTION_VIEW on an http URI hands the link to an app that handles web links. This
	    		// activity is stopped meanwhile and comes back through onRestart.
	    		intent  = new Intent( Intent.ACTION_VIEW, uri );

	            startActivity( intent );
        		break;

        	case R.id.imageView1002:
        		if(Data.debugMode == 0)
        			state.logSelectContent("Share_Husen", "Share_Husen_TwitterShare52");

        		selectedShare = 2;

        		try
        		{
        			// Same tweet URL as in the kind 51 case; only the logged event and the value
        			// of selectedShare differ.
        			url = "http://twitter.com/intent/tweet?text=" + URLEncoder.encode("かわいいToDoリストアプリがシンプルで使いやすいです！「POP　List！」をぜひ一度。", "UTF-8") + "+" + URLEncoder.encode("#AGF_ToDo", "UTF-8") + "&url=" + URLEncoder.encode("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free", "UTF-8");
        		}
        		catch(UnsupportedEncodingException e)
        		{
        			e.printStackTrace();
        		}

        		uri     = Uri.parse( url );
        		intent  = new Intent( Intent.ACTION_VIEW, uri );

        		startActivity( intent );
        		break;

        	// Choosing a slot only moves the highlight. selectedSlot changes and all six icons are
        	// redrawn, with the chosen slot taken from activeIcons. Stored values and the widget
        	// are not touched. The five cases below follow the same pattern.
        	case R.id.imageView51:
        		selectedSlot = 1;

        		slotIcon1.setImageResource(activeIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);
        		break;

        	case R.id.imageView52:
        		selectedSlot = 2;

        		slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(activeIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);
        		break;

        	case R.id.imageView53:
        		selectedSlot = 3;

        		slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(activeIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);
        		break;

        	case R.id.imageView54:
        		selectedSlot = 4;

        		slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(activeIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);
        		break;

        	case R.id.imageView55:
        		selectedSlot = 5;

        		slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(activeIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);
        		break;

        	case R.id.imageView56:
        		selectedSlot = 6;

        		slotIcon1.setImageResource(inactiveIcons[Data.getState("State_Husen1")]);
        		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
        		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
        		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
        		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
        		slotIcon6.setImageResource(activeIcons[Data.getState("State_Husen6")]);
        		break;
        }
	}

	/**
	 * Views are wired and drawn from the current Data state, with slot 1 highlighted. Settings are
	 * loaded only afterwards, because they affect only the background and the label fonts.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		Data state = (Data) this.getApplication();

        super.onCreate(savedInstanceState);

        setContentView(R.layout.share_husen);

    	// Index 0 maps to resource id 0 in both tables. The values 1 to 11, 51 and 52 map to the
    	// _1 (highlighted) and _0 (plain) drawables.
    	activeIcons[0] = 0;
    	activeIcons[1] = R.drawable.ic1_1;
    	activeIcons[2] = R.drawable.ic2_1;
    	activeIcons[3] = R.drawable.ic3_1;
    	activeIcons[4] = R.drawable.ic4_1;
    	activeIcons[5] = R.drawable.ic5_1;
    	activeIcons[6] = R.drawable.ic6_1;
    	activeIcons[7] = R.drawable.ic7_1;
    	activeIcons[8] = R.drawable.ic8_1;
    	activeIcons[9] = R.drawable.ic9_1;
    	activeIcons[10] = R.drawable.ic10_1;
    	activeIcons[11] = R.drawable.ic11_1;
    	activeIcons[51] = R.drawable.ic51_1;
    	activeIcons[52] = R.drawable.ic52_1;

    	inactiveIcons[0] = 0;
    	inactiveIcons[1] = R.drawable.ic1_0;
    	inactiveIcons[2] = R.drawable.ic2_0;
    	inactiveIcons[3] = R.drawable.ic3_0;
    	inactiveIcons[4] = R.drawable.ic4_0;
    	inactiveIcons[5] = R.drawable.ic5_0;
    	inactiveIcons[6] = R.drawable.ic6_0;
    	inactiveIcons[7] = R.drawable.ic7_0;
    	inactiveIcons[8] = R.drawable.ic8_0;
    	inactiveIcons[9] = R.drawable.ic9_0;
    	inactiveIcons[10] = R.drawable.ic10_0;
    	inactiveIcons[11] = R.drawable.ic11_0;
    	inactiveIcons[51] = R.drawable.ic51_0;
    	inactiveIcons[52] = R.drawable.ic52_0;

		// Unless defaultPriority is 1, both kinds count as unlocked without sharing. This must run
		// before the State_Share checks below, which choose each kind's icon and whether its
		// Twitter button shows.
		if(Data.defaultPriority != 1)
		{
			Data.setState("State_Share1", 1);
			Data.setState("State_Share2", 1);
		}

		label1001 = (TextView) 		this.findViewById(R.id.textView1001);
        label1001.setOnClickListener(this);

		label1002 = (TextView) 		this.findViewById(R.id.textView1002);
        label1002.setOnClickListener(this);

		shareRow1 = (TableRow) 		this.findViewById(R.id.tableRow1);
		shareRow1.setOnClickListener(this);

		shareIcon1 = (ImageView) 	this.findViewById(R.id.imageView31);
		shareIcon1.setOnClickListener(this);

		label3 = (TextView) 		this.findViewById(R.id.textView3);
        label3.setOnClickListener(this);

		menuIcon1 = (ImageView) 	this.findViewById(R.id.imageView3);
		menuIcon1.setOnClickListener(this);

		twitterIcon1 = (ImageView) 	this.findViewById(R.id.imageView1001);
		twitterIcon1.setOnClickListener(this);

		// When locked (0), the row shows the plain kind icon and a visible Twitter button. For any
		// other value it shows the highlighted icon, and GONE removes the button from the layout.
		if(Data.getState("State_Share1") == 0)
		{
			shareIcon1.setImageResource(R.drawable.ic51_0);
			twitterIcon1.setVisibility(View.VISIBLE);
		}
		else
		{
			shareIcon1.setImageResource(R.drawable.ic51_1);
			twitterIcon1.setVisibility(View.GONE);
		}

		shareRow2 = (TableRow) 		this.findViewById(R.id.tableRow2);
		shareRow2.setOnClickListener(this);

		shareIcon2 = (ImageView) 	this.findViewById(R.id.imageView32);
		shareIcon2.setOnClickListener(this);

		label6 = (TextView) 		this.findViewById(R.id.textView6);
        label6.setOnClickListener(this);

		menuIcon2 = (ImageView) 	this.findViewById(R.id.imageView5);
		menuIcon2.setOnClickListener(this);

		twitterIcon2 = (ImageView) 	this.findViewById(R.id.imageView1002);
		twitterIcon2.setOnClickListener(this);

		if(Data.getState("State_Share2") == 0)
		{
			shareIcon2.setImageResource(R.drawable.ic52_0);
			twitterIcon2.setVisibility(View.VISIBLE);
		}
		else
		{
			shareIcon2.setImageResource(R.drawable.ic52_1);
			twitterIcon2.setVisibility(View.GONE);
		}

		slotIcon1 = (ImageView) 	this.findViewById(R.id.imageView51);
		slotIcon1.setOnClickListener(this);

		slotIcon2 = (ImageView) 	this.findViewById(R.id.imageView52);
		slotIcon2.setOnClickListener(this);

		slotIcon3 = (ImageView) 	this.findViewById(R.id.imageView53);
		slotIcon3.setOnClickListener(this);

		slotIcon4 = (ImageView) 	this.findViewById(R.id.imageView54);
		slotIcon4.setOnClickListener(this);

		slotIcon5 = (ImageView) 	this.findViewById(R.id.imageView55);
		slotIcon5.setOnClickListener(this);

		slotIcon6 = (ImageView) 	this.findViewById(R.id.imageView56);
		slotIcon6.setOnClickListener(this);

    	// Same test as in updateIcons, but both outcomes are set here directly with an else
    	// branch.
    	if(Data.getState("State_Husen1") == 51 || Data.getState("State_Husen2") == 51 || Data.getState("State_Husen3") == 51 || Data.getState("State_Husen4") == 51 || Data.getState("State_Husen5") == 51 || Data.getState("State_Husen6") == 51)
    		menuIcon1.setImageResource(R.drawable.menu_base_check);
    	else
    		menuIcon1.setImageResource(R.drawable.menu_base);

    	if(Data.getState("State_Husen1") == 52 || Data.getState("State_Husen2") == 52 || Data.getState("State_Husen3") == 52 || Data.getState("State_Husen4") == 52 || Data.getState("State_Husen5") == 52 || Data.getState("State_Husen6") == 52)
    		menuIcon2.setImageResource(R.drawable.menu_base_check);
    	else
    		menuIcon2.setImageResource(R.drawable.menu_base);

		// Slot 1 is drawn active to match the initial selectedSlot of 1; changing that default
		// means changing this line as well.
		slotIcon1.setImageResource(activeIcons[Data.getState("State_Husen1")]);
		slotIcon2.setImageResource(inactiveIcons[Data.getState("State_Husen2")]);
		slotIcon3.setImageResource(inactiveIcons[Data.getState("State_Husen3")]);
		slotIcon4.setImageResource(inactiveIcons[Data.getState("State_Husen4")]);
		slotIcon5.setImageResource(inactiveIcons[Data.getState("State_Husen5")]);
		slotIcon6.setImageResource(inactiveIcons[Data.getState("State_Husen6")]);

    	backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
        backgroundLayout.setOnClickListener(this);

		// If loading throws, the stack trace is printed and whatever settings already holds is
		// used for the reads below.
		try
		{
			state.loadSettings();
		}
		catch(FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}

		// "1" gives the pink background and "2" the black one; any other value keeps the layout's
		// own background.
		if(String.valueOf(state.settings[24]).equals("1"))
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		else if(String.valueOf(state.settings[24]).equals("2"))
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);

		// A value of 1 keeps the default typeface. Values 2 to 6 each load one font file from the
		// app's files directory and apply it to the four labels; other values change nothing. Each
		// label loads the file again through its own createFromFile call.
		if(Integer.valueOf(state.settings[14]) != 1)
		{
			if(Integer.valueOf(state.settings[14]) == 2)
			{
				label3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				label6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				label1001.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				label1002.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
			}
			else if(Integer.valueOf(state.settings[14]) == 3)
			{
				label3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				label6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				label1001.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				label1002.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
			}
			else if(Integer.valueOf(state.settings[14]) == 4)
			{
				label3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
				label6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
				label1001.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
				label1002.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
			}
			else if(Integer.valueOf(state.settings[14]) == 5)
			{
				label3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				label6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				label1001.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				label1002.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
			}
			else if(Integer.valueOf(state.settings[14]) == 6)
			{
				label3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				label6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				label1001.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				label1002.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			}
		}
	}

	/**
	 * These lifecycle overrides only call through. Nothing is saved in a Bundle, so selectedShare
	 * and selectedSlot start over if the activity is recreated.
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}

	/**
	 * Runs when the activity returns after being stopped, as after the tweet page opened from
	 * onClick. Returning is taken to mean the share happened: the chosen kind's State_Share
	 * becomes 1, and its row switches to the unlocked look that onCreate shows for an unlocked
	 * kind.
	 */
	@Override
	protected void onRestart()
	{
		Data state = (Data) this.getApplication();

    	super.onRestart();

	   	// selectedShare keeps its value after this, so a later restart logs again and sets the
	   	// same flag again.
	   	if(selectedShare == 1)
	   	{
    		if(Data.debugMode == 0)
    			state.logSelectContent("Share_Husen", "Share_Husen_TwitterShare_onRestart51");

    		// Only the flag and the row's look change here. No slot is filled; the user still has
    		// to tap the row to place the kind.
    		Data.setState("State_Share1", 1);

    		shareIcon1.setImageResource(R.drawable.ic51_1);
    		twitterIcon1.setVisibility(View.GONE);
	   	}
	   	else if(selectedShare == 2)
	   	{
    		if(Data.debugMode == 0)
    			state.logSelectContent("Share_Husen", "Share_Husen_TwitterShare_onRestart52");

    		Data.setState("State_Share2", 1);

    		shareIcon2.setImageResource(R.drawable.ic52_1);
    		twitterIcon2.setVisibility(View.GONE);
	   	}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}
}
