/*
 * Lets the user reorder the task list. One row opens Sort_ListSelectActivity. Three rows each ask,
 * in a yes/no dialog, before ordering by sticky-note pattern, by date or by registration order.
 * onCreate binds labels, rows, icons and the add button to one click handler, then loads settings
 * to apply the background, font and text size. onClick first reloads names, done flags, types and
 * plans into the Data application object, then dispatches on the view id. Label taps are forwarded
 * to rows with performClick, so each action has a single code path. Each confirming button hands
 * this activity and the freshly loaded Data to a listener named for its order.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlertDialog;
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

public class Sort extends Activity implements View.OnClickListener {

	/**
	 * txt3, txt4 and txt5 are bound to textView7, textView10 and textView13, and txt9 to
	 * textView112. The field numbers therefore do not follow the view ids.
	 */
	private TextView txt1,txt2,txt3,txt4,txt5,txt9;
	private ImageView img1, img2, img3, img4;
	/**
	 * r1 to r4 are tableRow1, tableRow3, tableRow4 and tableRow5 in that order. The label
	 * forwarding in onClick depends on this mapping.
	 */
	private TableRow r1,r2,r3,r4;
	private LinearLayout layout_bg;

	private ImageView add;
	@Override
	public void onBackPressed(){
		finish();
	}
	@Override
	public void onClick(View v) {
		
		// Names, done flags, types and plans are reloaded on every click, whatever was tapped, so the
		// sort listeners receive current data. Each load failure is only printed.
		Data data = (Data)Sort.this.getApplication();
		
		// Each load has its own try block, so one failing file does not stop the others from
		// loading.
		try {
		  data.loadNames();
		} catch (FileNotFoundException e) {
		  e.printStackTrace();
		} catch (IOException e) {
		  e.printStackTrace();
		}

		try {
			data.loadDoneFlags();
		} catch (FileNotFoundException e) {
		  e.printStackTrace();
		} catch (IOException e) {
		  e.printStackTrace();
		}

		try {
			data.loadTypes();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		try {
			data.loadPlans();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		Intent intent;
		
		switch(v.getId()){
			case R.id.imageView111:
				
				if(Data.debugMode == 0){
					data.logSelectContent("Sort","Sort_TaskAddButtonClick");
				}
				
				intent = new Intent(Sort.this, TaskAddConfigSort.class);
				// With CLEAR_TOP, if the target activity is already in the task, the activities
				// above it are finished rather than a second copy being stacked on top.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
				
			case R.id.imageView3: // a tap on the row's icon counts as one on the row
			case R.id.tableRow1:

				if(Data.debugMode == 0){
					data.logSelectContent("Sort","Sort_Ziyuu");
				}
				
				intent = new Intent(Sort.this, Sort_ListSelectActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.imageView7: // a tap on the row's icon counts as one on the row
			case R.id.tableRow3:

				if(Data.debugMode == 0){
					data.logSelectContent("Sort","Sort_Husen");
				}
				
				// The message warns that the sort cannot be undone, so it runs only from the
				// neutral "はい" button. The negative button gets its own listener.
				AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
				builder3.setTitle("ふせんの柄順に並べ替える");
				builder3.setMessage("実行すると元に戻りません\n並び替えますか？");
				// The listener receives the Data reloaded at the top of onClick, so it works on
				// the lists as currently stored.
				builder3.setNeutralButton("はい", new SortByDesignListener(this, data));
				builder3.setNegativeButton("いいえ", new SortDismissListener(this));
				builder3.show();
				break;
			case R.id.imageView9: // a tap on the row's icon counts as one on the row
			case R.id.tableRow4:

				if(Data.debugMode == 0){
					data.logSelectContent("Sort","Sort_Hiduke");
				}
				
				AlertDialog.Builder builder4 = new AlertDialog.Builder(this);
				builder4.setTitle("日付順に並べ替える");
				builder4.setMessage("実行すると元に戻りません\n並び替えますか？");
				builder4.setNeutralButton("はい", new SortByDateListener(this, data));
				builder4.setNegativeButton("いいえ", new SortDismissListener2(this));
				builder4.show();
				break;
			case R.id.imageView11: // a tap on the row's icon counts as one on the row
			case R.id.tableRow5:

				if(Data.debugMode == 0){
					data.logSelectContent("Sort","Sort_Tourokujun");
				}
				
				AlertDialog.Builder builder5 = new AlertDialog.Builder(this);
				builder5.setTitle("登録順に並べ替える");
				builder5.setMessage("実行すると元に戻りません\n並び替えますか？");
				builder5.setNeutralButton("はい", new SortByRegistrationListener(this, data));
				builder5.setNegativeButton("いいえ", new SortNoOpListener(this));
				builder5.show();
				break;
			// Label taps are forwarded to the matching row or button
			case R.id.textView1:
				r1.performClick();
				break;
			case R.id.textView10:
				r3.performClick();
				break;
			case R.id.textView112:
				add.performClick();
				break;
			case R.id.textView13:
				r4.performClick();
				break;
			case R.id.textView7:
				r2.performClick();
				break;
		}
	}
	
	int sortState = 0;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sort);

        txt1 = (TextView)findViewById(R.id.textView1);
        txt1.setOnClickListener(this);

        txt2 = (TextView)findViewById(R.id.textView2);
        txt2.setOnClickListener(this);

        txt3 = (TextView)findViewById(R.id.textView7);
        txt3.setOnClickListener(this);

        txt4 = (TextView)findViewById(R.id.textView10);
        txt4.setOnClickListener(this);

        txt5 = (TextView)findViewById(R.id.textView13);
        txt5.setOnClickListener(this);

        r1 = (TableRow)findViewById(R.id.tableRow1);
        r1.setOnClickListener(this);

        r2 = (TableRow)findViewById(R.id.tableRow3);
        r2.setOnClickListener(this);

        r3 = (TableRow)findViewById(R.id.tableRow4);
        r3.setOnClickListener(this);

        r4 = (TableRow)findViewById(R.id.tableRow5);
        r4.setOnClickListener(this);

        img1 = (ImageView)findViewById(R.id.imageView3);
        img1.setOnClickListener(this);

        img2 = (ImageView)findViewById(R.id.imageView7);
        img2.setOnClickListener(this);

        img3 = (ImageView)findViewById(R.id.imageView9);
        img3.setOnClickListener(this);

        img4 = (ImageView)findViewById(R.id.imageView11);
        img4.setOnClickListener(this);

        txt9 = (TextView)findViewById(R.id.textView112);
        txt9.setOnClickListener(this);

        add = (ImageView)findViewById(R.id.imageView111);
        add.setOnClickListener(this);
        
        Data data = (Data)getApplication();

		try {
			// Settings must be loaded before settings[24], [14] and [26] are read below. A failure
			// is only printed.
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
    	// load a named font file from the app's internal files directory.
    	if(Integer.valueOf(data.settings[14]) != 1){
        	if(Integer.valueOf(data.settings[14]) == 2){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        		txt9.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/HuiFont29.ttf"));
        	} else if(Integer.valueOf(data.settings[14]) == 3){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        		txt9.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/APJapanesefontT.ttf"));
        	} else if(Integer.valueOf(data.settings[14]) == 4){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        		txt9.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/bokutachi.otf"));
        	} else if(Integer.valueOf(data.settings[14]) == 5){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        		txt9.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/mikachan.otf"));
        	} else if(Integer.valueOf(data.settings[14]) == 6){
        		txt1.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt2.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt3.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt4.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt5.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        		txt9.setTypeface(Typeface.createFromFile(this.getFilesDir().toString() + "/FontopoNIHONGO.otf"));
        	}
    	}
    	
    	// settings[26] maps 1 to 15, 2 to 18 and 3 to 25. Every other value keeps 20.
    	// setTextSize(float) takes scaled pixels, so a value of 2 gives 18sp text.
    	int fontsize = 20;
    	if(Integer.valueOf(data.settings[26]) == 1){
    		fontsize = 15;
    	} else if(Integer.valueOf(data.settings[26]) == 2){
    		fontsize = 18;
    	} else if(Integer.valueOf(data.settings[26]) == 3){
    		fontsize = 25;
    	}
    	
    	// Only the four row labels are resized. txt2 and the add label txt9 keep their size from
    	// the layout.
    	txt1.setTextSize(fontsize);
    	txt3.setTextSize(fontsize);
    	txt4.setTextSize(fontsize);
    	txt5.setTextSize(fontsize);
    	
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	
    	// Every restart while State_Pass is 1 brings up the Pass screen before the user can
    	// continue here.
    	if(Data.getState("State_Pass") == 1){
    		Intent intent = new Intent(this, Pass.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		startActivity(intent);
    	} else {
    		Data.getState("State_Pass");
    	}

    }
    
}
