/*
 * Sticky-note menu screen with two rows, one that opens Husen_Config and one that opens
 * Share_Husen. Each row has a title text and an icon, and tapping either one counts as tapping the
 * row. applyUserSettings reloads the shared Data settings, sets the background, and applies the
 * chosen font file to both titles. The first title takes the chosen size and the second is fixed
 * at 18. onRestart may send the user to the Pass screen first, and it always restyles the views.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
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

public class Husen extends Activity implements View.OnClickListener{
	
	private TableRow configRow;
	private TableRow shareRow;
	
	private TextView titleText1;
	private TextView titleText4;
	private ImageView logoImage;
	private ImageView logoImageSecond;
	private LinearLayout backgroundLayout;//ビューグループの背景設定用

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.husen);
		
		titleText1 = (TextView) findViewById(R.id.textView1);
		titleText1.setOnClickListener(this);
		
		titleText4 = (TextView) findViewById(R.id.textView4);
		titleText4.setOnClickListener(this);
		
		configRow = (TableRow) findViewById(R.id.tableRow1);
		configRow.setOnClickListener(this);
		
		shareRow = (TableRow) findViewById(R.id.tableRow2);
		shareRow.setOnClickListener(this);
		
		logoImage = (ImageView) findViewById(R.id.imageView3);
	 	logoImage.setOnClickListener(this);
	 	
	 	logoImageSecond = (ImageView) findViewById(R.id.imageView5);
	    logoImageSecond.setOnClickListener(this);
	 	
	 	backgroundLayout = (LinearLayout) findViewById(R.id.layout_background);
		// Registered as a listener, but onClick has no case for its id, so tapping it does
		// nothing.
		backgroundLayout.setOnClickListener(this);
	 	
		// Called after every view is bound, because it uses titleText1, titleText4 and
		// backgroundLayout.
		applyUserSettings();
	}
	
	void applyUserSettings() {
	    Data oApp = ((Data)this.getApplication());//グローバルクラスを定義

	 	   try {
			// Load errors are only printed, and the styling below uses the settings as they then
			// stand.
			oApp.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		   
		   	//画面の背景色の変更
			if(String.valueOf(oApp.settings[24]).equals("1") ){//ピンク
				  backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
			  }else if(String.valueOf(oApp.settings[24]).equals("2") ){//黒
				  // Other background values keep the layout's own background.
				  backgroundLayout.setBackgroundResource(R.drawable.bg_black);
			  }
		   
		   // Values 1 and anything outside 1 to 6 keep the default typeface on both titles.
		   if(Integer.valueOf(oApp.settings[14]) == 1) {
		   }else if(Integer.valueOf(oApp.settings[14]) == 2){
			   titleText1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			   titleText4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 3){
			   titleText1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			   titleText4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 4){
			   titleText1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			   titleText4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 5){
			   titleText1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			   titleText4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		   }else if(Integer.valueOf(oApp.settings[14]) == 6){
			   titleText1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			   titleText4.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		   }
		   
		   int nFontsize1 = 20;//フォントサイズの設定
			   if(Integer.valueOf(oApp.settings[26]) == 1) {//フォントサイズの変更(小)
				   nFontsize1 = 15;
				   
			   }else if(Integer.valueOf(oApp.settings[26]) == 2){//フォントサイズの変更(中)
				   nFontsize1 = 20;
				   
			   }else if(Integer.valueOf(oApp.settings[26]) == 3){//フォントサイズの変更(大)
				   nFontsize1 = 25;
			   }
		   
			   // Takes 15, 20 or 25 for settings 1 to 3 and 20 otherwise; the second title ignores
			   // the setting.
			   titleText1.setTextSize(nFontsize1);
			   titleText4.setTextSize(18);
	}
	
	@Override
	public void onBackPressed() {
    finish();
	}	
	
	@Override
	public void onClick(View v) {
		PendingIntent contentIntent = PendingIntent.getBroadcast(this,88,new Intent("canary.yranac.todolist.intent.action.STATUS"),0);
		AlarmManager alarmManager = (AlarmManager)this.getSystemService(this.ALARM_SERVICE);
			
		switch(v.getId())
		{
			case R.id.textView1:
				// performClick sends the tap back into this method under tableRow1, so the text,
				// icon and row all share one path.
				configRow.performClick();
			break;
				
			case R.id.imageView3: // a tap on the row's icon counts as one on the row
			case R.id.tableRow1:
					
					Intent oIntent2 = new Intent(Husen.this, Husen_Config.class);
					// CLEAR_TOP makes the launch reuse an instance already in the task by removing
					// the activities above it, instead of stacking another copy.
					oIntent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(oIntent2); 
				
				break;
					
			case R.id.textView4:
					shareRow.performClick();
			break;
					
			case R.id.imageView5: // a tap on the row's icon counts as one on the row
			case R.id.tableRow2:
					
					Intent oIntent3 = new Intent(Husen.this, Share_Husen.class);
					oIntent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(oIntent3); 
				
				break;		
		}
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
	  	// When the flag is 1 the Pass screen is started, yet applyUserSettings below still runs in
	  	// every case.
	  	if( Data.getState("State_Pass") == 1) {
			Intent oIntent = new Intent(this, Pass.class);
				oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(oIntent);
			}else{
				Data.getState("State_Pass");
			}
	  	applyUserSettings();	
		}
}
