/*
 * Shows a help screen of eight text views over a background layout and restyles them from the
 * application's stored settings. onCreate binds the views, registers this activity as their click
 * listener, then calls applySettings. onRestart calls applySettings again, or starts Pass instead
 * when the State_Pass state is 1. applySettings reloads settings through the Data application
 * object and reads three slots: 24 picks the background drawable, 14 picks a font file from the
 * app's files directory, and 26 picks the text size.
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

public class Help4 extends Activity implements View.OnClickListener 
{	 
	 /**
	  * Bound to textView100; applySettings changes its typeface but never its size, so it keeps
	  * the size set by the layout.
	  */
	 private TextView specialText;
	 private TextView firstText;
	 private TextView secondText;
	 private TextView thirdText;
	 private TextView fourthText;
	 private TextView fifthText;
	 private TextView sixthText;
	 private TextView seventhText;
	 
	 /**
	  * Found by the layout_background id; applySettings swaps its background drawable.
	  */
	 LinearLayout backgroundLayout;
	 	 	 	 	 	 	
	 /**
	  * Runs when the activity comes back after being stopped, so settings changed on another
	  * screen meanwhile are picked up here. A State_Pass value other than 0 or 1 does nothing at
	  * all.
	  */
	 @Override
	protected void onRestart()
	 {
		super.onRestart();
	
		if(Data.getState("State_Pass")==1)
		{
			Intent intent = new Intent(Help4.this, Pass.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if Pass is already in the task, the activities above
			// it are closed and that instance receives the intent, instead of a second copy being
			// stacked.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		
		else if(Data.getState("State_Pass")==0)
		{
			applySettings();
		}
		
	 }
	 
	 /**
	  * Called from onCreate once every field is bound, and from onRestart. Each step changes a
	  * view only for a value it recognises, so an unrecognised value leaves the view as it already
	  * is.
	  */
	 void applySettings()
	 {
		 		 
		 	 Data appState = ((Data)this.getApplication());
			// A failed load is only printed, so the steps below still run on whatever the settings
			// array already holds.
			try{
					appState.loadSettings();
				} catch (FileNotFoundException e)
				{ 
					e.printStackTrace();
					 
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
		
			
			/*     SETTINGS
			* int[14]: Font
			* int[24]: Background
			* int[26]: Font Size
			*/
		 
		 	//Background
		 	
		 	if( String.valueOf(appState.settings[24]).equals("1") )
		 	{
		 		// Slot 24 = 1 gives the pink drawable and 2 gives the black one. Any other value
		 		// keeps the current background, which after onCreate is the layout's own.
		 		backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		 	}
		 	else if(  String.valueOf(appState.settings[24]).equals("2") )
		 	{
		 		backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		 	}
		 	
		 	
		 	//Japanese Font
		 	
		 	if(Integer.valueOf(appState.settings[14])==1)
		 	{
		 		
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==2)
		 	{
		 		// Slot 14 = 1 makes no typeface change. Values 2 to 6 each load one font file by
		 		// full path under getFilesDir(), so that file must already be in the app's private
		 		// files directory. Each view builds its own Typeface from the same path, so one
		 		// call loads the font eight times.
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		sixthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		seventhText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==3)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		sixthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		seventhText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==4)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		sixthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		seventhText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==5)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		sixthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		seventhText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==6)
		 	{
		 		// Value 6 is the last one handled. A value of 0, or of 7 and above, falls through
		 		// and leaves every typeface as it was.
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		sixthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		seventhText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 	}
		 	
		 	
		 	//Font Size
		 	
		 	int fontSize=20;
		 	
		 	// The size starts at 20, so any value outside 1 to 3 gives 20. For example, 1 gives 15
		 	// and 3 gives 25. setTextSize(float) takes scaled-pixel units, so the system font
		 	// scale still applies on top.
		 	if(Integer.valueOf(appState.settings[26])==1)
		 		fontSize = 15;
		 	else if(Integer.valueOf(appState.settings[26])==2)
		 		fontSize = 20;
		 	else if(Integer.valueOf(appState.settings[26])==3)
		 		fontSize = 25;
		 	
		 	
		 	// Only the seven numbered views are resized; specialText keeps its layout size.
		 	firstText.setTextSize(fontSize);
		 	secondText.setTextSize(fontSize);
		 	thirdText.setTextSize(fontSize);
		 	fourthText.setTextSize(fontSize);
		 	fifthText.setTextSize(fontSize);
		 	sixthText.setTextSize(fontSize);
		 	seventhText.setTextSize(fontSize);
		 	
	 }
	 
	 
	 /**
	  * Back simply closes this activity.
	  */
	 @Override
	 public void onBackPressed()
		{
		  finish();
		}
	 
	 
	 @Override
	 public void onCreate( Bundle savedInstanceState )
	 {
	     // setContentView has to come first, because the findViewById calls below look only in the
	     // inflated help4 layout.
	     super.onCreate( savedInstanceState );
	     setContentView(R.layout.help4);
		 
		 	 specialText = (TextView)findViewById(R.id.textView100);
		 	 specialText.setOnClickListener( this );
		 
		 	 firstText = (TextView)findViewById(R.id.textView1);
		 	 firstText.setOnClickListener( this );
		 	 
		 	 secondText = (TextView)findViewById(R.id.textView2);
		 	 secondText.setOnClickListener( this );
		 	 
		 	 thirdText = (TextView)findViewById(R.id.textView3);
		 	 thirdText.setOnClickListener( this );
		 	 
		 	 fourthText = (TextView)findViewById(R.id.textView4);
		 	 fourthText.setOnClickListener( this );
		 	 
		 	 fifthText = (TextView)findViewById(R.id.textView5);
		 	 fifthText.setOnClickListener( this );
		 	 
		 	 sixthText = (TextView)findViewById(R.id.textView6);
		 	 sixthText.setOnClickListener( this );
		 	 
		 	 seventhText = (TextView)findViewById(R.id.textView7);
		 	 seventhText.setOnClickListener( this );
		 	 
		 	 backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		 	 backgroundLayout.setOnClickListener( this );
		 	 
		 	 // Runs last because applySettings dereferences every field bound above; calling it
		 	 // earlier would throw NullPointerException.
		 	 applySettings();		
	 }
	 
	 
	 /**
	  * Receives taps from all nine views registered in onCreate and branches on the tapped view's
	  * id.
	  */
	 @Override
	 public void onClick( View v )
	 {
	    Data appState = ((Data)getApplication());
	    
		switch( v.getId() )
	    {       
		}
	 }
}
