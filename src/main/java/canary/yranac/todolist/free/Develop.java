/*
 * Builds the about screen. Every label, icon, row and the background are routed to one click
 * handler. Before the theme background, the version text and the font are applied, the stored
 * settings are loaded into the shared Data application object. Icons and labels forward their
 * clicks to one of two table rows, and each row opens a Google Play page in a viewer. When the app
 * comes back from the background, a pass screen is shown first if the pass state is on.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

public class Develop extends Activity implements View.OnClickListener{
	
    private ImageView imageView16;
    private ImageView imageView17;
    private TextView textView1;
    private TextView textView4;
    private TextView textView31;
    private TextView textView32;
    private TextView textView21;
    private TextView textView22;
    private TextView textView23;
    private TextView textView24;
    private TextView textView25;
    private TextView textView26;
    /**
     * The two rows are the only views whose clicks open a page; the labels and icons beside them
     * only forward to them.
     */
    private TableRow tableRow1;
    private TableRow tableRow2;
    private LinearLayout layout_background;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.develop);
		
		textView1=(TextView) findViewById(R.id.textView1);
		textView1.setOnClickListener(this);
		textView4=(TextView) findViewById(R.id.textView4);
		textView4.setOnClickListener(this);
		textView31=(TextView) findViewById(R.id.textView31);
		textView31.setOnClickListener(this);
		textView32=(TextView) findViewById(R.id.textView32);
		textView32.setOnClickListener(this);
		textView21=(TextView) findViewById(R.id.textView21);
		textView21.setOnClickListener(this);
		textView22=(TextView) findViewById(R.id.textView22);
		textView22.setOnClickListener(this);
		textView23=(TextView) findViewById(R.id.textView23);
		textView23.setOnClickListener(this);
		textView24=(TextView) findViewById(R.id.textView24);
		textView24.setOnClickListener(this);
		textView25=(TextView) findViewById(R.id.textView25);
		textView25.setOnClickListener(this);
		textView26=(TextView) findViewById(R.id.textView26);
		textView26.setOnClickListener(this);
		
		tableRow1=(TableRow) findViewById(R.id.tableRow1);
		tableRow1.setOnClickListener(this);
		tableRow2=(TableRow) findViewById(R.id.tableRow2);
		tableRow2.setOnClickListener(this);

        imageView16=(ImageView) findViewById(R.id.imageView16);
        imageView16.setOnClickListener(this);
        imageView17=(ImageView) findViewById(R.id.imageView17);
        imageView17.setOnClickListener(this);
		
		//setting読み込み
		Data data = ((Data)this.getApplication());
		// A failed load only prints a stack trace, and the code below still reads data.settings.
		try {
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		layout_background=(LinearLayout)findViewById(R.id.layout_background);
		layout_background.setOnClickListener(this);
		
		//テーマの選択
		if(String.valueOf(data.settings[24]).equals("1")){
			layout_background.setBackgroundResource(R.drawable.bg_pink);
		}else if(String.valueOf(data.settings[24]).equals("2")){
			layout_background.setBackgroundResource(R.drawable.bg_black);
		}
		
		// When the package lookup fails, getAppVersion returns "", so the label reads just
		// "Version".
		textView26.setText("Version"+getAppVersion(this));
		
		//フォントの選択
		if(Integer.valueOf(data.settings[14])==1){
    		//setting14が1なら何もしない
    		
    	}else if(Integer.valueOf(data.settings[14])==2){
    		// settings[14] picks a font file from the app's files directory: 2 for HuiFont29.ttf,
    		// 3 for APJapanesefontT.ttf, 4 for bokutachi.otf, 5 for mikachan.otf, 6 for
    		// FontopoNIHONGO.otf. Each branch sets that typeface on textView1, 4 and 21 to 26,
    		// while textView31 and 32 keep the default font. Every call builds a new Typeface by
    		// reading the file again.
    		textView1.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
    		textView4.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
    		textView21.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
        	textView22.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
        	textView23.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
        	textView24.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
        	textView25.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
        	textView26.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
    	}else if(Integer.valueOf(data.settings[14])==3){
    		textView1.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
    		textView4.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
    		textView21.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	textView22.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	textView23.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	textView24.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	textView25.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	textView26.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
    	}else if(Integer.valueOf(data.settings[14])==4){
    		textView1.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
    		textView4.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
    		textView21.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
        	textView22.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
        	textView23.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
        	textView24.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
        	textView25.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
        	textView26.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
    	}else if(Integer.valueOf(data.settings[14])==5){
    		textView1.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
    		textView4.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
    		textView21.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
        	textView22.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
        	textView23.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
        	textView24.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
        	textView25.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
        	textView26.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
    	} else if(Integer.valueOf(data.settings[14]) == 6){
			// A value of 1, or anything outside 1 to 6, leaves every label in the system font.
			textView1.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView4.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView21.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView22.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView23.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView24.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView25.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
			textView26.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
		}
	}
	
	/**
	 * Asks the PackageManager for this app's own package entry with no extra flags and returns its
	 * versionName. When the entry is not found, it logs the error and returns the empty string it
	 * started with.
	 */
	public static String getAppVersion(Context context) {
	    PackageManager pm = context.getPackageManager();
		String packageName=context.getPackageName();
	    String versionName = "";

	    try {
	        PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
	        versionName = packageInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }

	    return versionName;
	}

	@Override
	public void onBackPressed() {
		// Closes this screen directly, without calling the superclass.
		finish();
	}	
		
		
	@Override
	public void onClick(View v) {
		Intent sendIntent = null;
		TableRow temp;
		Uri uri;
		// Views that are registered but have no case here (textView21 to 26 and layout_background)
		// do nothing when clicked. For example, tapping imageView16 calls
		// tableRow1.performClick(), which comes back into this method with tableRow1's id and
		// opens the first store page.
		switch(v.getId()){
		case R.id.imageView16:
		case R.id.textView1:
		case R.id.textView31:
			temp=tableRow1;
			temp.performClick();
			break;
		case R.id.imageView17:
		case R.id.textView32:
		case R.id.textView4:
			temp=tableRow2;
			temp.performClick();
			break;
		case R.id.tableRow1:
			// The first row opens the store page for the package ending in ".free".
			uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free");
			sendIntent = new Intent(Intent.ACTION_VIEW, uri);
			this.startActivity(sendIntent);
			break;
		case R.id.tableRow2:
			// The second row opens the store page for the package without the ".free" suffix.
			uri = Uri.parse("https://play.google.com/store/apps/details?id=canary.yranac.todolist");
			sendIntent = new Intent(Intent.ACTION_VIEW, uri);
			this.startActivity(sendIntent);
			break;
		}
	}
	
	//アプリがバックグラウンドから戻った際
	@Override
	protected void onRestart() {
		super.onRestart();

		// When State_Pass is 1, coming back from the background sends the user to the Pass
		// activity, clearing anything above it in the stack.
		if (Data.getState("State_Pass") == 1) {
			Intent intent = new Intent(this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (Data.getState("State_Pass") != 1) {

		}
	}
	
}
