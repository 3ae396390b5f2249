/*
 * Shows a second help screen with seven body text views, styled from the settings stored in the
 * Data application object. onCreate inflates the layout, finds the title, the seven text views and
 * the background, and sets this activity as each one's click listener. It then calls
 * applyPreferences, which reloads the settings and uses entry 24 for the background, entry 14 for
 * the typeface and entry 26 for the body text size. When the activity restarts, a pass state of 1
 * opens the Pass screen, and a state of 0 re-runs applyPreferences so that any settings changed
 * elsewhere take effect.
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

public class Help3 extends Activity implements View.OnClickListener {
    /**
     * All eight views get the chosen typeface, while only text1 to text7 receive the computed
     * size; the title keeps the size from its layout.
     */
    private TextView titleText, text1, text2, text3, text4,text5, text6, text7;
    /**
     * Found by its layout_background id; applyPreferences swaps its drawable.
     */
    LinearLayout background;

    /**
     * Dereferences every view field, so it is only valid after onCreate has assigned them.
     */
    void applyPreferences() {

		Data app = (Data) getApplication();
		// A FileNotFoundException or other IOException is printed and swallowed, and the settings
		// then read are the ones app held before this call.
		try {
			app.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// String.valueOf turns entry 24 into text before comparing it: "1" selects bg_pink, "2"
		// selects bg_black, and anything else keeps the background already shown.
		if(String.valueOf(app.settings[24]).equals("1")){
			background.setBackgroundResource(R.drawable.bg_pink);
		}
		else if(String.valueOf(app.settings[24]).equals("2")){
			background.setBackgroundResource(R.drawable.bg_black);
		}


		// Entry 14 chooses the font: 1 keeps the layout typeface, and each of 2 to 6 builds a
		// Typeface from a font file in getFilesDir() and sets it on all eight views. A value such
		// as 7 leaves every view as it was.
		if(Integer.valueOf(app.settings[14]) == 1){
		}
		else if(Integer.valueOf(app.settings[14]) == 2){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			text7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 3){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			text7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 4){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			text7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 5){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			text7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		}
		else if(Integer.valueOf(app.settings[14]) == 6){
			titleText.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text2.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text3.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text5.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text6.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			text7.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		}


        // Entry 26 chooses the size, and 20 is the fallback when it is not 1, 2 or 3. For example,
        // 1 gives 15 and 2 gives 20.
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

		// The size is passed to TextView.setTextSize(float), so it is in scaled pixels and follows
		// the user's system font scale.
		text1.setTextSize(fontsize);
		text2.setTextSize(fontsize);
		text3.setTextSize(fontsize);
		text4.setTextSize(fontsize);
		text5.setTextSize(fontsize);
		text6.setTextSize(fontsize);
		text7.setTextSize(fontsize);

	}

	@Override
    protected void onRestart() {
		super.onRestart();
		// Any pass state other than 0 or 1 neither opens Pass nor re-applies the settings.
		if (Data.getState("State_Pass")==1) {
            Intent intent = new Intent(this, Pass.class);
            // FLAG_ACTIVITY_CLEAR_TOP means that an existing Pass in this task is brought to the
            // front, and the activities above it, this one included, are finished.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (Data.getState("State_Pass")==0) {
            // Runs on each return to this screen, so changes made elsewhere appear without
            // recreating the activity.
            applyPreferences();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define the textView100, textView1 to textView7 and layout_background
        // ids, or the lookups below return null and the listener calls fail.
        setContentView(R.layout.help3);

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
		text5 = (TextView)findViewById(R.id.textView5);
		text5.setOnClickListener(this);
		text6 = (TextView)findViewById(R.id.textView6);
		text6.setOnClickListener(this);
		text7 = (TextView)findViewById(R.id.textView7);
		text7.setOnClickListener(this);

		background = (LinearLayout)findViewById(R.id.layout_background);
		background.setOnClickListener(this);

		// Called last so that the view fields it styles are already assigned.
		applyPreferences();
    }

    @Override
    public void onBackPressed(){
		// Ends just this activity, so the screen below it in the back stack becomes visible again.
		finish();
    }

    @Override
    public void onClick(View v) {
		Data app = (Data) getApplication();

		// The background and the eight text views all route their clicks here, and every id ends
		// in a break with no effect.
		switch(v.getId()) {	

		case R.id.layout_background:
			break;

			
		default:
			break;
		}
    }
}
