/*
 * Builds a help screen whose look follows the settings held by the application object, which is
 * cast to Data. onCreate inflates the layout, looks up the title, four text views and the
 * background, registers the activity as their click listener, and then calls applyPreferences.
 * applyPreferences reloads the settings and picks the background, the typeface and the body text
 * size from three entries of the settings array. On restart, a pass state of 1 sends the user to
 * the Pass screen, and a state of 0 re-applies the settings.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;

public class Help2 extends Activity implements View.OnClickListener {
    /**
     * The title and the four body views all take the chosen typeface, but only the four body views
     * are resized.
     */
    private TextView titleText, text1, text2, text3, text4;
    LinearLayout background;

    /**
     * Must run only after onCreate has looked up the views, since every branch dereferences these
     * fields.
     */
    void applyPreferences() {

		Data app = (Data) getApplication();
		// If loading fails, the stack trace is printed and the method goes on with whatever values
		// app.settings already holds.
		try {
			app.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Entry 24 picks the background: "1" gives pink, "2" gives black, and any other value
		// leaves the current background in place.
		if(String.valueOf(app.settings[24]).equals("1")){
			background.setBackgroundResource(R.drawable.bg_pink);
		}
		else if(String.valueOf(app.settings[24]).equals("2")){
			background.setBackgroundResource(R.drawable.bg_black);
		}


		// Entry 14 picks the typeface: 1 keeps the current one, and 2 to 6 each load a font file
		// from the app's internal files directory. Any other value changes nothing.
		if(Integer.valueOf(app.settings[14]) == 1){
		}
		else if(Integer.valueOf(app.settings[14]) == 2){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 3){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 4){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 5){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 6){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		}


        // Entry 26 maps 1, 2 and 3 to 15, 20 and 25; any other number keeps the default of 20. For
        // example, a value of 3 makes every body view 25.
        int fontsize =20;
		if(Integer.valueOf(app.settings[26]) == 1){
            fontsize = 15;
		}
		else if(Integer.valueOf(app.settings[26]) == 2){
            fontsize = 20;
		}
		else if(Integer.valueOf(app.settings[26]) == 3){
            fontsize = 25;
		}

		// The int goes to TextView.setTextSize(float), which reads it in scaled pixels; the title
		// keeps its layout size.
		text1.setTextSize(fontsize);
		text2.setTextSize(fontsize);
		text3.setTextSize(fontsize);
		text4.setTextSize(fontsize);

	}

	@Override
    protected void onRestart() {
		super.onRestart();
		// A state of 1 routes the user to Pass instead of redrawing, and any value other than 0 or
		// 1 does neither.
		if (Data.getState("State_Pass")==1) {
            Intent intent = new Intent(this, Pass.class);
            // With CLEAR_TOP, if Pass already sits in this task, the activities above it are
            // removed and it is brought forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (Data.getState("State_Pass")==0) {
            // Re-reading here lets settings changed on another screen show when the user returns.
            applyPreferences();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help2);

		titleText = (TextView)findViewById(R.id.textView100);
		titleText.setOnClickListener(this);
		text1 = (TextView)findViewById(R.id.textView1);
		text1.setOnClickListener(this);
		text2 = (TextView)findViewById(R.id.textView2);
		text2.setOnClickListener(this);
		text3 = (TextView)findViewById(R.id.textView3);
		text3.setOnClickListener(this);
		text4 = (TextView)findViewById(R.id.textView4);
		text4.setOnClickListener(this);

		background = (LinearLayout)findViewById(R.id.layout_background);
		background.setOnClickListener(this);

		// Called last, because it needs every view field set and the layout inflated.
		applyPreferences();
    }

    @Override
    public void onBackPressed(){
		// Closes only this activity, returning to whatever lies below it in the back stack.
		finish();
    }

    @Override
    public void onClick(View v) {
		Data app = (Data) getApplication();
	

		// Every view registered in onCreate reaches this switch, and no branch changes any state.
		switch(v.getId()) {	

		case R.id.layout_background:
			break;

			
		default:
			break;
		}
    }
}
