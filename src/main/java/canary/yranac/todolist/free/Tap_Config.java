/*
 * Screen with two toggle switches backed by entries 15 and 16 of the shared Data settings array,
 * with its three text views styled from other entries of the same array. onCreate loads the
 * settings from the Application object, applies background, font and text size, then sets both
 * toggles from the stored "1"/"0" values. Each toggle change reloads the settings, updates one
 * entry and writes the whole array back with writeRow(..., 1). On restart,
 * Data.getState("State_Pass") decides whether the Pass screen is brought up first.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.FileNotFoundException;
import java.io.IOException;

public class  Tap_Config extends Activity  implements CompoundButton.OnCheckedChangeListener {
	

	private ToggleButton Toggle_First;
	private ToggleButton Toggle_Second;


	private TextView firstText;
	private TextView secondText;
	private TextView thirdText;

	private LinearLayout backgroundLayout;
	

	@Override
	public void onBackPressed(){
		
		finish();

	}
	/**
	 * Both cases follow the same order: reload, change one entry, write the whole array back.
	 * Because the array is reloaded first, the write carries the currently stored values for every
	 * other entry rather than whatever the in-memory copy held.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch(buttonView.getId()) {
		case R.id.toggleButton1:
			Data data= (Data)this.getApplication();
			
			// Load failures are only printed; execution continues, and the write below still runs
			// with whatever the array held before.
			try {
				data.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

     if (isChecked == true){
       // On stores "1" and off stores "0". onCreate reads this entry back with Integer.valueOf, so
       // it must always hold a numeric string.
       data.settings[15] = "1";
     } else {
    data.settings[15] = "0";
     }
    
		
		try {

            		data.writeRow(data.settings,1);

        	} catch (FileNotFoundException e) {
        		e.printStackTrace();
        	} catch (IOException e) {
        		e.printStackTrace();
        	} 
    
		
		
		
			break;
		case R.id.toggleButton2:
			
			// The second toggle owns entry 16 and repeats the reload, set and write sequence of
			// the first case.
			Data data1= (Data)this.getApplication();
			
			
			
			
			try {
				data1.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

     if (isChecked == true){
       data1.settings[16] = "1";
     } else {
      data1.settings[16] = "0";
     }
    
		
		try {

            		data1.writeRow(data1.settings,1);

        	} catch (FileNotFoundException e) {
        		e.printStackTrace();
        	} catch (IOException e) {
        		e.printStackTrace();
        	} 			
			
			break;
		}

		
		
	}
	
	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tap_config);
	
		Toggle_First=(ToggleButton) findViewById(R.id.toggleButton1);
		Toggle_Second=(ToggleButton) findViewById(R.id.toggleButton2);
		
		// The listeners are attached before the setChecked calls below. Restoring a state that
		// differs from the layout's initial one therefore fires onCheckedChanged, which reloads
		// and writes back the value it just read.
		Toggle_First.setOnCheckedChangeListener(this);
		Toggle_Second.setOnCheckedChangeListener(this);
		
		firstText=(TextView)findViewById(R.id.textView1);
		secondText=(TextView)findViewById(R.id.textView2);
		thirdText=(TextView)findViewById(R.id.textView3);

		
		Data data= (Data)this.getApplication();
		
			try {
				data.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			backgroundLayout=( LinearLayout )findViewById(R.id.layout_background);
			// String.valueOf turns a null entry into "null", so a missing value falls through to
			// the empty else and the layout keeps its own background.
			if(String.valueOf(data.settings[24]).equals("1")){
				backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
				
			}else if(String.valueOf(data.settings[24]).equals("2")){
				backgroundLayout.setBackgroundResource(R.drawable.bg_black);
			}else{
				
			};			
		
		
		
		
		// Integer.valueOf throws NumberFormatException for a non-numeric entry. Any number other
		// than 1 leaves the toggle unchecked.
		if(Integer.valueOf(data.settings[15]).intValue()==1){
		Toggle_First.setChecked(true);
		}
		else{
		Toggle_First.setChecked(false);
		}
		
		if(Integer.valueOf(data.settings[16]).intValue()==1){
		Toggle_Second.setChecked(true);
		}
		else{
		Toggle_Second.setChecked(false);
		}

		Data data1= (Data)this.getApplication();
		
			try {
				data1.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			
		// Entry 14 picks a font. Values 2 to 6 each load one font file from the app's files
		// directory into all three text views; 1 and any other value keep the default typeface.
		if (Integer.valueOf(data1.settings[14]).intValue() == 1){

			}else if (Integer.valueOf(data1.settings[14]).intValue() == 2){
				firstText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				secondText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				thirdText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
				
			}else if (Integer.valueOf(data1.settings[14]).intValue() == 3){
				
				firstText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				secondText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				thirdText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
				
			}else if (Integer.valueOf(data1.settings[14]).intValue() == 4){
				firstText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
				secondText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
				thirdText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
			
			}else if (Integer.valueOf(data1.settings[14]).intValue() == 5){
	

				firstText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				secondText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				thirdText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
				
			}else if (Integer.valueOf(data1.settings[14]).intValue() == 6){
	
				firstText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				secondText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				thirdText.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			
			}else{
				
			}


int text_size;
		
		
		// Entry 26 maps 1 to 15, 2 to 20 and 3 to 25, with anything else falling back to 20.
		// setTextSize(float) treats the number as scaled pixels.
		if (Integer.valueOf(data.settings[26]).intValue() == 1){
			text_size = 15;
		}else if (Integer.valueOf(data.settings[26]).intValue() == 2){
			text_size = 20;
		}else if (Integer.valueOf(data.settings[26]).intValue() == 3){
			text_size = 25;
		}else {
			text_size = 20;
		}
		
		firstText.setTextSize(text_size);
		secondText.setTextSize(text_size);
		thirdText.setTextSize(text_size);
		
		
}
	
	
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// A value of 1 starts Pass with FLAG_ACTIVITY_CLEAR_TOP, which finishes any activities
		// above an existing Pass in the task instead of stacking a second copy. Every other value
		// leaves this screen showing.
		if(Data.getState("State_Pass") == 1){
			Intent i = new Intent(this, Pass.class);
			i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		}else if(Data.getState("State_Pass") == 0){
			
		}else{
			
		}
	}




	
}
