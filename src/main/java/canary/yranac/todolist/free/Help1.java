/*
 * Shows the first help page, a set of text labels whose background, font file and text size follow
 * the app-wide settings in the Data application object. onCreate binds the views and calls
 * applySettings; onRestart either starts the Pass screen or calls applySettings again, so both
 * entry points style the page the same way. applySettings first loads the settings, then reads
 * index 24 for background, 14 for font and 26 for size. Back simply finishes the page, and tapping
 * textView13 opens Help4.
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

/**
 * All clickable views share this one listener, and onClick tells them apart by view id.
 */
public class Help1 extends Activity implements View.OnClickListener {
    
    private TextView labelView1;
    private TextView labelView2;
    private TextView labelView3;
    private TextView labelView4;
    private TextView labelView12;
    private TextView labelView13;
    /**
     * labelView100 gets the chosen font in applySettings but is left out of the text-size step.
     */
    private TextView labelView100;
    
    LinearLayout backgroundLayout;
    
    @Override
    public void onBackPressed(){
    	// Finishing returns to the activity below, normally the Help menu that started this page.
    	finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help1);
        
        // Each label and the background layout are registered with this listener, but onClick has
        // a case only for textView13, so taps on the others do nothing.
        labelView100 = (TextView)findViewById(R.id.textView100);
        labelView100.setOnClickListener(this);
        labelView1 = (TextView)findViewById(R.id.textView1);
        labelView1.setOnClickListener(this);
        labelView2 = (TextView)findViewById(R.id.textView2);
        labelView2.setOnClickListener(this);
        labelView3 = (TextView)findViewById(R.id.textView3);
        labelView3.setOnClickListener(this);
        labelView4 = (TextView)findViewById(R.id.textView4);
        labelView4.setOnClickListener(this);
        labelView12 = (TextView)findViewById(R.id.textView12);
        labelView12.setOnClickListener(this);
        labelView13 = (TextView)findViewById(R.id.textView13);
        labelView13.setOnClickListener(this);
        
        backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
        backgroundLayout.setOnClickListener(this);
        
        // Views must be bound before this call, because applySettings writes to every label field
        // and to backgroundLayout.
        applySettings();
    
    }
    
    @Override
    protected void onRestart() {
        // Runs when the user comes back to this page after it was stopped.
        super.onRestart();
        
      //パスワード設定が有効ならロック画面へ移行
        if(Data.getState("State_Pass") == 1){
			Intent intent2 = new Intent(this,Pass.class);
	        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent2);
		}else if(Data.getState("State_Pass") == 0){
	        
			applySettings();  	
	    	
		}
				
    }
    
    /**
     * Reads fresh settings on every call, so changes saved elsewhere show up when the page
     * restarts.
     */
    void applySettings(){
    	
		Data data = (Data)getApplication();
        
        // On FileNotFoundException or IOException only a stack trace is printed, and styling goes
        // on with whatever data.settings already holds.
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
        		labelView100.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView12.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/HuiFont29.ttf"));
        	}else if(Integer.valueOf(data.settings[14]) == 3){
        		labelView100.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView12.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/APJapanesefontT.ttf"));
        	}else if(Integer.valueOf(data.settings[14]) == 4){
        		labelView100.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView12.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/bokutachi.otf"));
        	}else if(Integer.valueOf(data.settings[14]) == 5){
        		labelView100.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView12.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/mikachan.otf"));
        	}else if(Integer.valueOf(data.settings[14]) == 6){
        		labelView100.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView12.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
        		labelView13.setTypeface(Typeface.createFromFile(this.getFilesDir().toString()+"/FontopoNIHONGO.otf"));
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
        
        // Six labels get the computed size; labelView100 keeps its layout size.
        labelView1.setTextSize(fontSize);
        labelView2.setTextSize(fontSize);
        labelView3.setTextSize(fontSize);
        labelView4.setTextSize(fontSize);
        labelView12.setTextSize(fontSize);
        labelView13.setTextSize(fontSize);
        
    }
    
    @Override
    public void onClick(View v) {
    	Data data = (Data)getApplication();
        
        switch (v.getId()) {
        	// FLAG_ACTIVITY_CLEAR_TOP reuses an existing Help4 in the task and removes activities
        	// above it, rather than stacking a new copy.
        	case R.id.textView13:
        		Intent intent13 = new Intent(this,Help4.class);
        		intent13.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	    startActivity(intent13);
        	    break;
        }
        
    }
    
}
