/*
 * Shows a help menu whose rows each open a separate help page, styled from the app-wide settings
 * held by the Data application object. onCreate binds the labels and rows, loads the settings and
 * applies background, font file and text size; onRestart either sends the user to the Pass screen
 * or reloads the settings and re-applies font and size to two labels. Clicks on a label are
 * forwarded to its row, so logging and navigation run only in the row cases. Back navigates to
 * Config_1 instead of finishing this screen directly.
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
 * One listener instance (this) serves every clickable view, and onClick tells them apart by view
 * id.
 */
public class Help extends Activity implements View.OnClickListener {
    
    /**
     * Labels inside the rows; their clicks are redirected to the matching row's click handling
     * instead of being handled directly.
     */
    private TextView labelView1;
    private TextView labelView4;
    private TextView labelView10;
    private TextView labelView13;
    private TextView labelView16;
    
    /**
     * Rows that each start one help page: row1 opens Help1, row2 Help2, row4 Help4, row5 Help5,
     * row6 Help6.
     */
    private TableRow row1;
    private TableRow row2;
    private TableRow row4;
    
    private TableRow row5;
    private TableRow row6;
    
    private ImageView imageView10;
    private ImageView imageView11;
    
    /**
     * Set to 1 in onCreate before it is tested.
     */
    int layoutVariant;
    
    LinearLayout backgroundLayout;
    
    @Override
    public void onBackPressed(){
    	Intent intent = new Intent(this,Config_1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("keyword1", 1);
	    startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help);
        
        // Each label and row is registered with this listener right after lookup; onClick depends
        // on these registrations to receive the events.
        labelView1 = (TextView)findViewById(R.id.textView1);
        labelView1.setOnClickListener(this);
        labelView4 = (TextView)findViewById(R.id.textView4);
        labelView4.setOnClickListener(this);
        labelView10 = (TextView)findViewById(R.id.textView10);
        labelView10.setOnClickListener(this);
        labelView13 = (TextView)findViewById(R.id.textView13);
        labelView13.setOnClickListener(this);
        labelView16 = (TextView)findViewById(R.id.textView16);
        labelView16.setOnClickListener(this);
        
        row1 = (TableRow)findViewById(R.id.tableRow1);
        row1.setOnClickListener(this);
        row2 = (TableRow)findViewById(R.id.tableRow2);
        row2.setOnClickListener(this);
        row4 = (TableRow)findViewById(R.id.tableRow4);
        row4.setOnClickListener(this);
        row5 = (TableRow)findViewById(R.id.tableRow5);
        row5.setOnClickListener(this);
        row6 = (TableRow)findViewById(R.id.tableRow6);
        row6.setOnClickListener(this);
        
        // The background layout is registered too, but onClick has no case for its id, so its taps
        // do nothing.
        backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
        backgroundLayout.setOnClickListener(this);
        
        layoutVariant = 1;
        
      //レイアウトが1以外の場合
    	if(layoutVariant != 1){
    		row5.setVisibility(View.GONE);
    		
    		imageView10 = (ImageView)findViewById(R.id.imageView10);
    		imageView10.setOnClickListener(this);
    		imageView11 = (ImageView)findViewById(R.id.imageView11);
    		imageView11.setOnClickListener(this);
    		
    		imageView10.setVisibility(View.GONE);
    		imageView11.setVisibility(View.GONE);
    		
    	}
        
        // Settings are loaded into the shared Data application object; on FileNotFoundException or
        // IOException only a stack trace is printed and the code goes on with whatever
        // data.settings already holds.
        Data data = (Data)getApplication();
        
		try {
			//環境設定のロード
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
      //背景設定
        if(String.valueOf(data.settings[24]).equals("1")){
    		backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
    	}else if(String.valueOf(data.settings[24]).equals("2")){
    		backgroundLayout.setBackgroundResource(R.drawable.bg_black);
    	}
      //フォント種別設定
        if(Integer.valueOf(data.settings[14]) != 1){
        	if(Integer.valueOf(data.settings[14]) == 2){
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView16.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        	}else if(Integer.valueOf(data.settings[14]) == 3){
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView16.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	}else if(Integer.valueOf(data.settings[14]) == 4){
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView16.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        	}else if(Integer.valueOf(data.settings[14]) == 5){
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView16.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        	}else if(Integer.valueOf(data.settings[14]) == 6){
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView10.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView16.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        	}
        }
      //フォントサイズ設定
        int fontSize = 20;
        if(Integer.valueOf(data.settings[26]) == 1){
        	fontSize = 15;
        }else if(Integer.valueOf(data.settings[26]) == 2){
        	fontSize = 20;
        }else if(Integer.valueOf(data.settings[26]) == 3){
        	fontSize = 25;
        }
        
        labelView1.setTextSize(fontSize);
        labelView4.setTextSize(fontSize);
        labelView10.setTextSize(fontSize);
        // labelView13 always gets size 17, whatever the size setting says.
        labelView13.setTextSize(17);
        labelView16.setTextSize(fontSize);
        
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        
      //パスワード設定が有効ならロック画面へ移行
        if(Data.getState("State_Pass") == 1){
			Intent intent2 = new Intent(this,Pass.class);
	        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
		}else if(Data.getState("State_Pass") == 0){
	        
			Data data = (Data)getApplication();
			
	        try {
				//環境設定のロード
				data.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
	      //フォント種別設定
	        if(Integer.valueOf(data.settings[14]) != 1){
	        	if(Integer.valueOf(data.settings[14]) == 2){
	        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
	        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
	        	}else if(Integer.valueOf(data.settings[14]) == 3){
	        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
	        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
	        	}else if(Integer.valueOf(data.settings[14]) == 4){
	        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
	        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
	        	}else if(Integer.valueOf(data.settings[14]) == 5){
	        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
	        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
	        	}else if(Integer.valueOf(data.settings[14]) == 6){
	        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
	        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
	        	}
	        }
	      //フォントサイズ設定
	        int fontSize = 20;
	        if(Integer.valueOf(data.settings[26]) == 1){
	        	fontSize = 15;
	        }else if(Integer.valueOf(data.settings[26]) == 2){
	        	fontSize = 20;
	        }else if(Integer.valueOf(data.settings[26]) == 3){
	        	fontSize = 25;
	        }
	        
	        labelView1.setTextSize(fontSize);
	        labelView4.setTextSize(fontSize);
	    	
	    	
		}
				
    }
    
    @Override
    public void onClick(View v) {
    	Data data = (Data)getApplication();
        
        switch (v.getId()) {
        	case R.id.textView1:
        		row1.performClick();
        		break;
        	case R.id.tableRow1:
        		//ログ記録
	        	if(Data.debugMode == 0){
	        		data.logSelectContent("Help", "Help1_Select");
	        	}
        		// FLAG_ACTIVITY_CLEAR_TOP reuses an existing Help1 in the task and removes
        		// activities above it, instead of stacking a second copy.
        		Intent intent1 = new Intent(this,Help1.class);
        		intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent1);
        	    break;
        	case R.id.textView4:
        		row2.performClick();
        		break;
        	case R.id.tableRow2:
        		//ログ記録
	        	if(Data.debugMode == 0){
	        		data.logSelectContent("Help", "Help2_Select");
	        	}
        		Intent intent2 = new Intent(this,Help2.class);
        		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent2);
        	    break;
        	case R.id.textView10:
        		row4.performClick();
        		break;
        	case R.id.tableRow4:
        		//ログ記録
	        	if(Data.debugMode == 0){
	        		data.logSelectContent("Help", "Help4_Select");
	        	}
        		Intent intent4 = new Intent(this,Help4.class);
        		intent4.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent4);
        	    break;
        	// textView13 maps to row5 and so to Help5, and textView10 to row4 and Help4; the label
        	// numbers do not match the row numbers.
        	case R.id.textView13:
        		row5.performClick();
        		break;
        	case R.id.tableRow5:
        		//ログ記録
	        	if(Data.debugMode == 0){
	        		data.logSelectContent("Help", "Help5_Select");
	        	}
	    		Intent intent5 = new Intent(this,Help5.class);
        		intent5.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent5);
        	    break;
        	case R.id.textView16:
        		row6.performClick();
        		break;
        	case R.id.tableRow6:
        		//ログ記録
	        	if(Data.debugMode == 0){
	        		data.logSelectContent("Help", "Help6_Select");
	        	}
	    		Intent intent6 = new Intent(this,Help6.class);
        		intent6.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent6);
        	    break;
        }
        
    }
    
}
