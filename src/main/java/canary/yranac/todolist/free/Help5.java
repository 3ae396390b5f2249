/*
 * Shows a help screen of six text views over a background layout, styled from the stored settings
 * in the same way as the other help screens. onCreate inflates help5, binds the views, makes this
 * activity their click listener, and then calls applySettings. onRestart either starts Pass when
 * State_Pass is 1, or re-applies settings when it is 0. applySettings reloads the settings and
 * reads slot 24 for the background, slot 14 for the font file and slot 26 for the text size.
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

public class Help5 extends Activity implements View.OnClickListener 
{	 
	 /**
	  * Bound to textView100; it gets the selected typeface but keeps the text size from the
	  * layout.
	  */
	 private TextView specialText;
	 private TextView firstText;
	 private TextView secondText;
	 private TextView thirdText;
	 private TextView fourthText;
	 private TextView fifthText;
	 
	 /**
	  * Layout looked up by layout_background, whose background applySettings replaces.
	  */
	 LinearLayout backgroundLayout;
	 	 	 	 	 	 	
	 /**
	  * Runs when the activity returns from the stopped state; any State_Pass value other than 0 or
	  * 1 leaves the screen untouched.
	  */
	 @Override
	protected void onRestart()
	 {
		super.onRestart();
	
		if(Data.getState("State_Pass")==1)
		{
			Intent intent = new Intent(Help5.this, Pass.class);
			// CLEAR_TOP brings an existing Pass instance in the task forward and closes the
			// activities above it, rather than pushing a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
		
		else if(Data.getState("State_Pass")==0)
		{
			applySettings();
		}
		
	 }
	 
	 /**
	  * Reloads settings, then sets the background, the typeface and the size. Unrecognised values
	  * change nothing, so each view keeps its current look.
	  */
	 void applySettings()
	 {
		 		 
		 	 Data appState = ((Data)this.getApplication());
			try{
					// Load errors are printed and swallowed, and the code below works from
					// whatever the settings array already contains.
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
		 		// Slot 24 = 1 gives the pink drawable and 2 gives the black one; any other value
		 		// leaves the background alone.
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
		 		// Slot 14 = 1 changes no typeface. Values 2 to 6 each read one font file from
		 		// getFilesDir(), which must already hold that file. Every view creates its own
		 		// Typeface, so the file is read six times.
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==3)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==4)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==5)
		 	{
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"   ) );
		 	}
		 	else if(Integer.valueOf(appState.settings[14])==6)
		 	{
		 		// Values past 6, or below 1, match no branch, so the typefaces stay as they are.
		 		specialText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		firstText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		secondText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		thirdText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		fourthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 		fifthText.setTypeface( Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"   ) );
		 	}
		 	
		 	
		 	//Font Size
		 	
		 	int fontSize=20;
		 	
		 	// The size starts at 20. For example, slot 26 = 1 gives 15, 3 gives 25, and 0 or 4
		 	// keep 20; the value is in scaled pixels.
		 	if(Integer.valueOf(appState.settings[26])==1)
		 		fontSize = 15;
		 	else if(Integer.valueOf(appState.settings[26])==2)
		 		fontSize = 20;
		 	else if(Integer.valueOf(appState.settings[26])==3)
		 		fontSize = 25;
		 	
		 	
		 	// The five numbered views are resized; specialText is left out.
		 	firstText.setTextSize(fontSize);
		 	secondText.setTextSize(fontSize);
		 	thirdText.setTextSize(fontSize);
		 	fourthText.setTextSize(fontSize);
		 	fifthText.setTextSize(fontSize);
		 	
	 }
	 
	 @Override
	 public void onBackPressed()
		{
		  // Back closes this activity.
		  finish();
		}
	 
	 @Override
	 public void onCreate( Bundle savedInstanceState )
	 {
	     super.onCreate( savedInstanceState );
	     // The layout must be inflated before findViewById can return these views.
	     setContentView(R.layout.help5);
		 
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
		 	 
		 	 backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		 	 backgroundLayout.setOnClickListener( this );
		 	 
		 	 // Called after every field is assigned, since applySettings uses each one and would
		 	 // throw NullPointerException if any were still null.
		 	 applySettings();		
	 }
	 
	 
	 /**
	  * Receives taps from the seven views registered in onCreate and branches on the tapped view's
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
