/*
 * Shows a screen that opens a prefilled tweet through an ACTION_VIEW intent, and marks ads as
 * hidden for 14 days each time the activity is restarted. onCreate binds the views and shows the
 * stored hidden-until date when State_Koukoku is 1. It then loads settings into the Data
 * application object and applies the chosen background and font. onClick builds the tweet link.
 * onRestart writes State_Koukoku and the year, month and day fields through Data's static state
 * accessors, then refreshes the same two labels onCreate fills. Analytics go through the Data
 * instance returned by getApplication.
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
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;

public class Share_Koukoku extends Activity implements View.OnClickListener{

	/**
	 * txt4 and txt5 carry the ad status and the hidden-until date, set both in onCreate and in
	 * onRestart. All six labels receive the chosen typeface. Only textView10002 has its own case
	 * in onClick.
	 */
	private TextView txt1,txt2,txt3,txt4,txt5,txt6;
	private ImageView twitter;
	private LinearLayout layout_bg;

	@Override
	public void onBackPressed(){
		finish();
	}
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// The image is the share button. The label textView10002 reaches this case too, through
		// performClick.
		case R.id.imageView10001:
			// Analytics events are logged only while Data.debugMode is 0, here and in
			// onRestart.
			if(Data.debugMode == 0){
				((Data)getApplication()).logSelectContent("Share_Koukoku","Share_Koukoku_TwitterShare");
			}
			// The text and the hashtag are encoded separately and joined by a literal '+', which
			// decodes as a space in a query string, so the tweet reads the text, a space, then the
			// hashtag. URLEncoder turns '#' into %23, so the hashtag is not read as a URL
			// fragment. The store link goes in the url parameter, also encoded.
			String uriStr = "";
			try {
				uriStr = "http://twitter.com/intent/tweet?text="
					+ URLEncoder.encode("かわいいToDoリストアプリがシンプルで使いやすいです！「POP List！」をぜひ一度。","UTF-8") + "+"
					+ URLEncoder.encode("#AGF_ToDo", "UTF-8") + "&url="
					+ URLEncoder.encode("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free", "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// ACTION_VIEW lets the system choose an app or browser for the link. Once that
			// activity covers this one and it is stopped, returning here runs onRestart.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uriStr)));
			break;
		case R.id.textView10002:
			// Forwarding the click keeps a single path for the analytics event and the intent.
			twitter.performClick();
			break;
		}
	}
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_koukoku);

        txt1 = (TextView)findViewById(R.id.textView1);
        txt1.setOnClickListener(this);
        
        txt2 = (TextView)findViewById(R.id.textView2);
        txt2.setOnClickListener(this);

        txt3 = (TextView)findViewById(R.id.textView3);
        txt3.setOnClickListener(this);

        txt4 = (TextView)findViewById(R.id.textView4);
        txt4.setOnClickListener(this);

        txt5 = (TextView)findViewById(R.id.textView5);
        txt5.setOnClickListener(this);

        txt6 = (TextView)findViewById(R.id.textView10002);
        txt6.setOnClickListener(this);

        twitter = (ImageView)findViewById(R.id.imageView10001);
        twitter.setOnClickListener(this);
        
        // The month is stored zero-based, as Calendar returns it, so it is shown plus one: a
        // stored month of 1 appears as 2月.
        if(Data.getState("State_Koukoku") == 1){

	        txt4.setText("現在、広告が非表示になっています");
	        txt5.setText(Data.getState("State_Koukoku_year") + "年" + (Data.getState("State_Koukoku_month") + 1) + "月" + Data.getState("State_Koukoku_day") + "日まで");
        	
        }
        
        Data data = (Data)getApplication();
		try {
			// This must run before data.settings is read below. A failure is only printed, and the
			// method still goes on to read the settings.
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		layout_bg = (LinearLayout)findViewById(R.id.layout_background);
		layout_bg.setOnClickListener(this);

		// A value of "1" gives the pink background and "2" the black one. Any other value keeps
		// the background from the layout.
		if( String.valueOf(data.settings[24]).equals("1") ){
			layout_bg.setBackgroundResource(R.drawable.bg_pink);
		} else if( String.valueOf(data.settings[24]).equals("2") ){
			layout_bg.setBackgroundResource(R.drawable.bg_black);
		}
        
    	// Value 1, or any value outside 2 to 6, keeps the layout's typeface. Values 2 to 6 each
    	// load one font file by name from the app's internal files directory, so that file has to
    	// be present there.
    	if(Integer.valueOf(data.settings[14]) != 1){
        	if(Integer.valueOf(data.settings[14]) == 2){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        	} else if(Integer.valueOf(data.settings[14]) == 3){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        	} else if(Integer.valueOf(data.settings[14]) == 4){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        	} else if(Integer.valueOf(data.settings[14]) == 5){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        	} else if(Integer.valueOf(data.settings[14]) == 6){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt6.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        	}
    	}
    }
	
	@Override
    protected void onDestroy() {
    	super.onDestroy();
    }
    @Override
    protected void onPause() {
    	super.onPause();
    }
    @Override
    protected void onRestart() {
    	super.onRestart();
    	
    	if(Data.debugMode == 0){
    		((Data)getApplication()).logSelectContent("Share_Koukoku","Share_Koukoku_TwitterShare_onRestart");
    	}
    	
    	// Coming back to this screen hides ads for the next 14 days
    	Data.setState("State_Koukoku", 1);

    	// Calendar.add carries into larger fields. For example, the 25th of a 31-day month plus 14
    	// days gives the 8th of the next month, with the month index up by one. In December the
    	// year rolls over as well.
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeInMillis(System.currentTimeMillis());
    	calendar.add(Calendar.DAY_OF_MONTH, 14);
    	int year = calendar.get(Calendar.YEAR);
    	int month = calendar.get(Calendar.MONTH);
    	int day = calendar.get(Calendar.DAY_OF_MONTH);

    	Data.setState("State_Koukoku_year", year);
    	Data.setState("State_Koukoku_month", month);
    	Data.setState("State_Koukoku_day", day);

    	// Refreshes both labels from the values just stored, so the new date appears without
    	// recreating the activity.
    	if(Data.getState("State_Koukoku") == 1){

	        txt4.setText("現在、広告が非表示になっています");
	        txt5.setText(Data.getState("State_Koukoku_year") + "年" + (Data.getState("State_Koukoku_month") + 1) + "月" + Data.getState("State_Koukoku_day") + "日まで");
        	
        }
    	
    }
    @Override
    protected void onStop() {
    	super.onStop();
    }
	
}
