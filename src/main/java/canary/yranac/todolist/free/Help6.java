/*
 * Help screen whose text views and background take their look from the settings in the
 * application-wide Data object. onCreate inflates the layout, binds eight text views and the
 * background layout, and registers the activity as click listener on each of them. It then calls
 * applyUserSettings, which reloads the settings and applies three entries: the background choice,
 * a font file from the app's private files directory, and a text size. On restart the activity
 * either sends the user to the Pass screen or styles the views again, depending on the shared
 * "State_Pass" flag. Clicks on the registered views lead to no action.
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

public class Help6 extends Activity implements View.OnClickListener{
	
	/**
	 * Gets the chosen typeface like the other labels, but keeps the text size from the layout.
	 */
	private TextView previewLabel;
	private TextView titleView;
	private TextView firstLabel;
	private TextView secondLabel;
	private TextView thirdLabel;
	private TextView fourthLabel;
	private TextView fifthLabel;
	private TextView sixthLabel;
	
	LinearLayout backgroundLayout;//ビューグループの背景設定用
	
	private int lastState = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before the findViewById calls, since they search this inflated layout.
    setContentView(R.layout.help6);
    
    previewLabel = (TextView) findViewById(R.id.textView100);
 	previewLabel.setOnClickListener(this);
 	
    titleView = (TextView) findViewById(R.id.textView000);
   	titleView.setOnClickListener(this);
   	
   	firstLabel = (TextView) findViewById(R.id.textView1);
    firstLabel.setOnClickListener(this);
    
   	secondLabel = (TextView) findViewById(R.id.textView2);
   	secondLabel.setOnClickListener(this);
   	
   	thirdLabel = (TextView) findViewById(R.id.textView3);
   	thirdLabel.setOnClickListener(this);
   	
   	fourthLabel = (TextView) findViewById(R.id.textView4);
   	fourthLabel.setOnClickListener(this);
   	
   	fifthLabel = (TextView) findViewById(R.id.textView5);
   	fifthLabel.setOnClickListener(this);
   	
   	sixthLabel = (TextView) findViewById(R.id.textView6);
   	sixthLabel.setOnClickListener(this);
   	
   	backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
	backgroundLayout.setOnClickListener(this);
   	
   	// Runs last because it dereferences every bound view field, which would be null if this call
   	// came first.
   	applyUserSettings();	
    }
	
	void applyUserSettings() {
	    // The cast holds only while the app's Application class is Data.
	    Data oApp = ((Data)this.getApplication());//グローバルクラスを定義

	 	   try {
			// A failed load is only printed, and styling goes on with whatever settings already
			// holds.
			oApp.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		   
		   	//画面の背景色の変更
			if(String.valueOf(oApp.settings[24]).equals("1") ){//ピンク
				  // Any value other than "1" or "2" leaves the background the layout gave.
				  backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
			  }else if(String.valueOf(oApp.settings[24]).equals("2") ){//黒
				  backgroundLayout.setBackgroundResource(R.drawable.bg_black);
			  }
		   
		   // Choice 1 and any value outside 1 to 6 keep the default typeface.
		   if(Integer.valueOf(oApp.settings[14]) == 1) {
		   }else if(Integer.valueOf(oApp.settings[14]) == 2){
			   // Each call loads the font file again and builds a separate Typeface for each view.
			   previewLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   titleView.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   secondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   thirdLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   fifthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   sixthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 3){
			   previewLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   titleView.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   secondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   thirdLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   fifthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   sixthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 4){
			   previewLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   titleView.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   secondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   thirdLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   fifthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   sixthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 5){
			   previewLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   titleView.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   secondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   thirdLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   fifthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   sixthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 6){
			   previewLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   titleView.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   firstLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   secondLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   thirdLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   fourthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   fifthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   sixthLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		   }
		   
		   // Stays 20 when the size setting is not 1, 2 or 3; for example setting 3 gives 25.
		   int nFontsize1 = 20;//フォントサイズの設定
			   if(Integer.valueOf(oApp.settings[26]) == 1) {//フォントサイズの変更(小)
				   nFontsize1 = 15;
				   
			   }else if(Integer.valueOf(oApp.settings[26]) == 2){//フォントサイズの変更(中)
				   nFontsize1 = 20;
				   
			   }else if(Integer.valueOf(oApp.settings[26]) == 3){//フォントサイズの変更(大)
				   nFontsize1 = 25;
			   }
		   
			   // setTextSize with one number uses scaled pixels, so the final size also follows
			   // the system font scale.
			   titleView.setTextSize(nFontsize1);
			   firstLabel.setTextSize(nFontsize1);
			   secondLabel.setTextSize(nFontsize1);
			   thirdLabel.setTextSize(nFontsize1);
			   fourthLabel.setTextSize(nFontsize1);
			   fifthLabel.setTextSize(nFontsize1);
			   sixthLabel.setTextSize(nFontsize1);
	}
	
	@Override
	public void onBackPressed() {
    // Closes only this screen and returns to the activity below it.
    finish();
	}	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	  	// With flag 1 the Pass screen opens with CLEAR_TOP and the styling is skipped; only flag 0
	  	// reapplies the settings, and other values do neither.
	  	if( Data.getState("State_Pass") == 1) {
			Intent oIntent = new Intent(this, Pass.class);
				oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(oIntent);
			}else if(Data.getState("State_Pass") == 0){
				applyUserSettings();	
			}
		}
	@Override
	public void onClick(View v) {
	 	Data oApp;
	    oApp = ((Data)this.getApplication());//グローバルクラスを定義
		v.getId();
	}

}
