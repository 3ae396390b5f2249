/*
 * Menu screen with four rows that open the Theme, Husen, Font_Config and Font2_Config screens;
 * each row's label and icon act as the row itself. Its look comes from the settings array: slot 24
 * sets the background, slot 14 the font file and slot 26 the text size. applyAppearance applies
 * these in onCreate and again in onRestart, so changes made in a sub-screen show on return. On
 * restart with State_Pass at 1 it also opens Pass on top, and back returns to Config_1 with an
 * extra.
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

public class Design extends Activity implements View.OnClickListener{
	private TextView themeLabel;
	private TextView husenLabel;
	private TextView fontLabel;
	private TextView font2Label;
	private ImageView themeIcon;
	private ImageView husenIcon;
	private ImageView fontIcon;
	private ImageView font2Icon;
	private TableRow themeRow;
	private TableRow husenRow;
	private TableRow fontRow;
	private TableRow font2Row;
	private LinearLayout backgroundLayout;
	
	/**
	 * Back starts Config_1 with extra keyword1 = 1 instead of calling super. CLEAR_TOP finishes
	 * the activities above an existing Config_1 in the task, this one included.
	 */
	@Override
	public void onBackPressed(){
		Intent i=new Intent(this, Config_1.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.putExtra("keyword1", 1);
		startActivity(i);
		return;
	}
	
	@Override
	public void onClick(View v) {
		Intent i;
		
		switch (v.getId()) {
		
		// A label forwards to its row through performClick, which calls back into this method with
		// the row's id. Rows and icons then open the matching sub-screen.
		case R.id.textView1:
			themeRow.performClick();
			break;
			
		case R.id.textView4:
			husenRow.performClick();
			break;
			
		case R.id.textView7:
			fontRow.performClick();
			break;
	
		case R.id.textView10:
			font2Row.performClick();
			break;
			
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:
			// With CLEAR_TOP, if the target is already in the task, the activities above it are
			// cleared rather than a second copy being stacked.
			i=new Intent(this, Theme.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
		
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:
			i=new Intent(this, Husen.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
			
		case R.id.imageView7: // a tap on the row's icon counts as one on the row
		case R.id.tableRow3:
			i=new Intent(this, Font_Config.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
			
		case R.id.imageView9: // a tap on the row's icon counts as one on the row
		case R.id.tableRow4:
			i=new Intent(this, Font2_Config.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			break;
			
		default:
			break;
		}
		
		return;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {//画面構成のセット
		super.onCreate(savedInstanceState);
		setContentView(R.layout.design);

		themeLabel = (TextView)this.findViewById(R.id.textView1);
		themeLabel.setOnClickListener(this);
		husenLabel = (TextView)this.findViewById(R.id.textView4);
		husenLabel.setOnClickListener(this);
		fontLabel = (TextView)this.findViewById(R.id.textView7);
		fontLabel.setOnClickListener(this);
		font2Label = (TextView)this.findViewById(R.id.textView10);
		font2Label.setOnClickListener(this);
		themeRow = (TableRow)this.findViewById(R.id.tableRow1);
		themeRow.setOnClickListener(this);
		husenRow = (TableRow)this.findViewById(R.id.tableRow2);
		husenRow.setOnClickListener(this);
		fontRow = (TableRow)this.findViewById(R.id.tableRow3);
		fontRow.setOnClickListener(this);
		font2Row = (TableRow)this.findViewById(R.id.tableRow4);
		font2Row.setOnClickListener(this);
		themeIcon = (ImageView)this.findViewById(R.id.imageView3);
		themeIcon.setOnClickListener(this);
		husenIcon = (ImageView)this.findViewById(R.id.imageView5);
		husenIcon.setOnClickListener(this);
		fontIcon = (ImageView)this.findViewById(R.id.imageView7);
		fontIcon.setOnClickListener(this);
		font2Icon = (ImageView)this.findViewById(R.id.imageView9);
		font2Icon.setOnClickListener(this);
		backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		backgroundLayout.setOnClickListener(this);
		
		// The views must be bound before this call, because applyAppearance writes to them.
		applyAppearance();
		return;
	}
	
	@Override
	protected void onRestart(){
		super.onRestart();
		
		// A password in use makes Pass open on top on every return to this screen. The appearance
		// is still refreshed underneath it.
		if(Data.getState("State_Pass")==1){//パスが使用されている時
			Intent i=new Intent(this,Pass.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}else if(Data.getState("State_Pass")==0){//パスが使用されていない時
		}
		
		applyAppearance();
		
		return;
	}


	/**
	 * Reloads settings and applies slots 24, 14 and 26 to the background and four labels. It is
	 * called both at creation and on every restart.
	 */
	void applyAppearance(){
		Data app;
        app = (Data)this.getApplication();
		
        // A failed load is only logged, and the values already in app.settings are used.
        try {
			app.loadSettings();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
		if (String.valueOf(app.settings[24]).equals("1")){
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		}else if(String.valueOf(app.settings[24]).equals("2")){
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}
		
		if(Integer.valueOf(app.settings[14])!=1){
    		// Values 2 to 6 each load one font file from the files directory; any other value
    		// other than 1 changes nothing.
    		if(Integer.valueOf(app.settings[14])==2){
				themeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				fontLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				font2Label.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
    		}else if(Integer.valueOf(app.settings[14])==3){
				themeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				fontLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				font2Label.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
    		}else if(Integer.valueOf(app.settings[14])==4){
				themeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				fontLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				font2Label.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
    		}else if(Integer.valueOf(app.settings[14])==5){
				themeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				fontLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				font2Label.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
    		}else if(Integer.valueOf(app.settings[14])==6){
				themeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				fontLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				font2Label.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
    		}
    	}else{// the system font, also after a custom one was shown
			// Setting DEFAULT explicitly matters on restart, where the same views may still carry
			// a custom face from an earlier pass.
			themeLabel.setTypeface(Typeface.DEFAULT);
			husenLabel.setTypeface(Typeface.DEFAULT);
			fontLabel.setTypeface(Typeface.DEFAULT);
			font2Label.setTypeface(Typeface.DEFAULT);
    	}
		
		//フォントサイズを設定
		int x=20;
		// Size starts at 20. Slot 26 maps 1 to 15, 2 to 20 and 3 to 25, and any other value keeps
		// 20.
		if(Integer.valueOf(app.settings[26])==1){//小
			x=15;
		}else if(Integer.valueOf(app.settings[26])==2){//中
			x=20;
		}else if(Integer.valueOf(app.settings[26])==3){//大
			x=25;
		}
		// setTextSize(float) takes scaled pixels, so these sizes also follow the system font
		// scale.
		themeLabel.setTextSize(x);
		husenLabel.setTextSize(x);
		fontLabel.setTextSize(x);
		font2Label.setTextSize(x);
	}
}
