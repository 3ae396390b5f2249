/*
 * Screen for choosing one of five task sort modes, kept as the integer state "Sort": 1 up, 2 down,
 * 3 husen, 4 hiduke, 5 touroku. onCreate loads settings, styles the labels from the background,
 * font and size entries, and marks the row for the stored mode. onClick then stores the new mode,
 * moves the check mark and logs the choice. For modes 3 to 5 it also opens a yes/no dialog. Yes
 * hands this activity and the Data object to a separate listener; no does nothing.
 */
package canary.yranac.todolist.free;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.IOException;

public class TaskAddConfigSort extends AppCompatActivity implements View.OnClickListener {

	private TextView upLabel;
	private TextView downLabel;
	private TextView husenLabel;
	private TextView tourokuLabel;
	/**
	 * Shows the debug mode status. It is visible when settings[131] is 1, hidden when it is 0, and
	 * otherwise left as the layout sets it.
	 */
	private TextView debugLabel;
	private TextView hidukeLabel;

	/**
	 * The rows are the real click targets. Labels forward to them through performClick, so every
	 * tap path ends in the same case of onClick.
	 */
	private TableRow upRow;
	private TableRow downRow;
	private TableRow husenRow;
	private TableRow tourokuRow;
	private TableRow hidukeRow;
	/**
	 * After any row tap exactly one of these shows menu_base_check. Each is also clickable and
	 * shares its row's case.
	 */
	private ImageView upCheck;
	private ImageView downCheck;
	private ImageView husenCheck;
	private ImageView tourokuCheck;
	private ImageView hidukeCheck;
	/**
	 * Painted from settings[24]. It is registered for clicks, but onClick has no case for its id,
	 * so a tap on the bare background does nothing.
	 */
	LinearLayout backgroundLayout;

	/**
	 * Dispatches on the tapped view's id. An icon and its row share one case, and a label calls
	 * performClick on its row, which re-enters this method with the row's id.
	 */
	@Override
	public void onClick(View v) {
		// The cast only works if Data is the app's Application class; otherwise it throws
		// ClassCastException on every tap.
		Data data = (Data)getApplication();
        switch (v.getId()) {
            case R.id.imageView3: // a tap on the row's icon counts as one on the row
            case R.id.tableRow1:{
            	// All five check images are reset in every case so only the chosen one stays
            	// marked. A new row would need a line here in each case.
            	this.upCheck.setImageResource(R.drawable.menu_base_check);
                downCheck.setImageResource(R.drawable.menu_base);
                husenCheck.setImageResource(R.drawable.menu_base);
                hidukeCheck.setImageResource(R.drawable.menu_base);
                tourokuCheck.setImageResource(R.drawable.menu_base);

                // onCreate reads this number back to restore the check mark, so the numbers set
                // here must match the tests at the end of onCreate.
                Data.setState("Sort", 1);
                data.logSelectContent("TaskAddSort", "TaskAddSort_Up");
                break;
            }
            case R.id.imageView5: // a tap on the row's icon counts as one on the row
            case R.id.tableRow2:{
            	this.upCheck.setImageResource(R.drawable.menu_base);
                downCheck.setImageResource(R.drawable.menu_base_check);
                husenCheck.setImageResource(R.drawable.menu_base);
                hidukeCheck.setImageResource(R.drawable.menu_base);
                tourokuCheck.setImageResource(R.drawable.menu_base);

                Data.setState("Sort", 2);
                data.logSelectContent("TaskAddSort", "TaskAddSort_Down");
                break;
            }
            case R.id.imageView7: // a tap on the row's icon counts as one on the row
            case R.id.tableRow3:{
            	this.upCheck.setImageResource(R.drawable.menu_base);
                downCheck.setImageResource(R.drawable.menu_base);
                husenCheck.setImageResource(R.drawable.menu_base_check);
                hidukeCheck.setImageResource(R.drawable.menu_base);
                tourokuCheck.setImageResource(R.drawable.menu_base);

                // The mode is stored before the dialog opens, so it is kept even if the dialog is
                // dismissed or answered no.
                Data.setState("Sort", 3);
                data.logSelectContent("TaskAddSort", "TaskAddSort_Husen");
            	// The neutral button serves as yes and the negative button as no. The yes listener
            	// receives both this activity and data.
            	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
            	alertDlg.setTitle("ふせんの柄順に並べ替える");
            	alertDlg.setMessage("即時に並び替えますか？(いいえ選択時でもタスク登録時に自動で並び替えます)");
            	alertDlg.setNeutralButton("はい", new SortByDesignAndReturnListener(this, data));
            	alertDlg.setNegativeButton("いいえ", new SortByDesignCancelListener(this));
            	alertDlg.show();
                break;
            }
            case R.id.imageView11: // a tap on the row's icon counts as one on the row
            case R.id.tableRow5:{
            	this.upCheck.setImageResource(R.drawable.menu_base);
                downCheck.setImageResource(R.drawable.menu_base);
                husenCheck.setImageResource(R.drawable.menu_base);
                hidukeCheck.setImageResource(R.drawable.menu_base);
                tourokuCheck.setImageResource(R.drawable.menu_base_check);

                // tableRow5 sets mode 5 and tableRow4 sets mode 4. The cases appear in mode order
                // 3, 5, 4, not in row order.
                Data.setState("Sort", 5);
                data.logSelectContent("TaskAddSort", "TaskAddSort_Touroku");
            	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
            	alertDlg.setTitle("登録順に並べ替える");
            	alertDlg.setMessage("即時に並び替えますか？(いいえ選択時でもタスク登録時に自動で並び替えます)");
            	alertDlg.setNeutralButton("はい", new SortByRegistrationAndReturnListener(this, data));
            	alertDlg.setNegativeButton("いいえ", new SortByRegistrationCancelListener(this));
            	alertDlg.show();
                break;
            }
            case R.id.imageView9: // a tap on the row's icon counts as one on the row
            case R.id.tableRow4:{
            	this.upCheck.setImageResource(R.drawable.menu_base);
                downCheck.setImageResource(R.drawable.menu_base);
                husenCheck.setImageResource(R.drawable.menu_base);
                hidukeCheck.setImageResource(R.drawable.menu_base_check);
                tourokuCheck.setImageResource(R.drawable.menu_base);

                Data.setState("Sort", 4);
                data.logSelectContent("TaskAddSort", "TaskAddSort_Hiduke");
            	AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
            	alertDlg.setTitle("日付順に並べ替える");
            	alertDlg.setMessage("即時に並び替えますか？(いいえ選択時でもタスク登録時に自動で並び替えます)");
            	alertDlg.setNeutralButton("はい", new SortByDateAndReturnListener(this, data));
            	alertDlg.setNegativeButton("いいえ", new SortByDateCancelListener(this));
            	alertDlg.show();
                break;
            }
            /* ラベルのタップは対応する行のクリックとして扱う */
            case R.id.textView1:
            	this.upRow.performClick();
            	break;
            case R.id.textView4:
            	this.downRow.performClick();
            	break;
            case R.id.textView7:
            	this.husenRow.performClick();
            	break;
            case R.id.textView10:
            	this.hidukeRow.performClick();
            	break;
            case R.id.textView13:
            	this.tourokuRow.performClick();
            	break;
	    }
	}

	/**
	 * Builds the screen: it loads settings, wires every label, icon and row to onClick, applies
	 * background, font and text size, and finally marks the stored sort mode.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById call, or the lookups return null.
		setContentView(R.layout.task_add_config_sort);

		// The debug label is registered for clicks, but onClick has no case for textView3, so
		// tapping it has no effect.
		this.debugLabel = (TextView)findViewById(R.id.textView3);
		this.debugLabel.setOnClickListener(this);

		/* 設定の読み込み */
        Data data = (Data)this.getApplication();
        try {
			// Load failures are only printed. The code below then reads data.settings in whatever
			// state loadSettings left it.
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

        // Values of debugMode other than 0 or 1 leave the label text as set in the layout.
        if(data.debugMode == 1){
        	this.debugLabel.setText("デバッグモード有効");
        } else if( data.debugMode == 0 ){
        	this.debugLabel.setText("デバッグモード無効:運用状態");
        }

        // Settings entries are strings. Integer.valueOf throws NumberFormatException on
        // non-numeric text, which would end onCreate here.
        if((Integer.valueOf(data.settings[131]).intValue()) == 1){
        	this.debugLabel.setVisibility(View.VISIBLE);
        } else if((Integer.valueOf(data.settings[131]).intValue()) == 0){
        	this.debugLabel.setVisibility(View.GONE);
        }

		// Each label is kept in a field so performClick can reach its row and the font and size
		// code below can style it.
		this.upLabel = (TextView)findViewById(R.id.textView1);
		this.upLabel.setOnClickListener(this);
		this.downLabel = (TextView)findViewById(R.id.textView4);
		this.downLabel.setOnClickListener(this);
		this.husenLabel = (TextView)findViewById(R.id.textView7);
		this.husenLabel.setOnClickListener(this);
		this.hidukeLabel = (TextView)findViewById(R.id.textView10);
		this.hidukeLabel.setOnClickListener(this);
		this.tourokuLabel = (TextView)findViewById(R.id.textView13);
		this.tourokuLabel.setOnClickListener(this);

		this.upCheck = (ImageView)findViewById(R.id.imageView3);
		this.upCheck.setOnClickListener(this);
		this.downCheck = (ImageView)findViewById(R.id.imageView5);
		this.downCheck.setOnClickListener(this);
		this.husenCheck = (ImageView)findViewById(R.id.imageView7);
		this.husenCheck.setOnClickListener(this);
		this.hidukeCheck = (ImageView)findViewById(R.id.imageView9);
		this.hidukeCheck.setOnClickListener(this);
		this.tourokuCheck = (ImageView)findViewById(R.id.imageView11);
		this.tourokuCheck.setOnClickListener(this);

		this.upRow = (TableRow)findViewById(R.id.tableRow1);
		this.upRow.setOnClickListener(this);
		this.downRow = (TableRow)findViewById(R.id.tableRow2);
		this.downRow.setOnClickListener(this);
		this.husenRow = (TableRow)findViewById(R.id.tableRow3);
		this.husenRow.setOnClickListener(this);
		this.hidukeRow = (TableRow)findViewById(R.id.tableRow4);
		this.hidukeRow.setOnClickListener(this);
		this.tourokuRow = (TableRow)findViewById(R.id.tableRow5);
		this.tourokuRow.setOnClickListener(this);

		this.backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		this.backgroundLayout.setOnClickListener(this);

		// getApplication returns the same Data instance as before. This second load therefore
		// refreshes the same settings array before the background entry is read.
		Data data_fin = (Data)this.getApplication();
		 try {
		     data_fin.loadSettings();
		} catch (FileNotFoundException e) {
		     e.printStackTrace();
		} catch (IOException e) {
			     e.printStackTrace();
		 }

		// String.valueOf turns a null entry into "null" instead of throwing. "1" paints pink, "2"
		// paints black, and any other value keeps the layout background.
		if (String.valueOf(data_fin.settings[24]).equals("1")) {
			this.backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		} else if(String.valueOf(data_fin.settings[24]).equals("2")){
			this.backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}

		/* テーマ適用 */
		if((Integer.valueOf(data.settings[14]).intValue()) != 1){
			if((Integer.valueOf(data.settings[14]).intValue()) == 2){
				this.upLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
				this.downLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
				this.husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
				this.hidukeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
				this.tourokuLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			} else if((Integer.valueOf(data.settings[14]).intValue()) == 3){
				this.upLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
				this.downLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
				this.husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
				this.hidukeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
				this.tourokuLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 4){
				this.upLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
				this.downLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
				this.husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
				this.hidukeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
				this.tourokuLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 5){
				this.upLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
				this.downLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
				this.husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
				this.hidukeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
				this.tourokuLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		 	} else if((Integer.valueOf(data.settings[14]).intValue()) == 6){
				this.upLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				this.downLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				this.husenLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				this.hidukeLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
				this.tourokuLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		 	}
		}

		/* 文字サイズ設定 */
		int size = 20;
		if((Integer.valueOf(data.settings[26]).intValue()) == 1){
			size = 15;
		} else if((Integer.valueOf(data.settings[26]).intValue()) == 2){
			size = 18;
		} else if((Integer.valueOf(data.settings[26]).intValue()) == 3){
			size = 25;
		}
		this.upLabel.setTextSize(size);
		this.downLabel.setTextSize(size);
		this.husenLabel.setTextSize(size);
		this.hidukeLabel.setTextSize(size);
		this.tourokuLabel.setTextSize(size);

		Data.getState("Sort");
		// Only the image for a stored mode between 1 and 5 is marked here. Any other value marks
		// none of them.
		if(Data.getState("Sort") == 1){
           this.upCheck.setImageResource(R.drawable.menu_base_check);
       } else if(Data.getState("Sort") == 2){
           this.downCheck.setImageResource(R.drawable.menu_base_check);
       } else if(Data.getState("Sort") == 3){
           this.husenCheck.setImageResource(R.drawable.menu_base_check);
       } else if(Data.getState("Sort") == 4){
           this.hidukeCheck.setImageResource(R.drawable.menu_base_check);
       } else if(Data.getState("Sort") == 5){
           this.tourokuCheck.setImageResource(R.drawable.menu_base_check);
       }
	}


	/**
	 * Finishes without further work, because each tap already stored the mode and logged it.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	/* アクティビティ復帰時処理 */
	@Override
	protected void onRestart() {
		// On return to this activity, a State_Pass of 1 starts Pass with FLAG_ACTIVITY_CLEAR_TOP.
		// If Pass is already in the task, the activities above it are cleared.
		super.onRestart();
		this.getIntent().getIntExtra("keyword1", -1);
		if(Data.getState("State_Pass") == 1){
			Intent passcheck = new Intent(this, Pass.class);
			passcheck.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(passcheck);
		} else {
			Data.getState("State_Pass");
		}
	}

	@Override
    protected void onStart() {
        super.onStart();
    }

}
