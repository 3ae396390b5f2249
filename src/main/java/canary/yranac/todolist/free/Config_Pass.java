/*
 * Lets the user turn a password on or off and, on back, checks the typed password and stores its
 * SHA-1 hex hash. Two pieces of shared state link the methods: the static flag read and written
 * through Data.getState/setState("State_Pass"), and the app's settings array. Slot 25 of that
 * array holds the hash, or "-1" when the password is off, and the array goes back to storage
 * through writeRow(settings, 1). onClick switches the mode and shows or hides the two entry
 * fields. onBackPressed runs savePassword, which writes the hash only when every check passes.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Config_Pass extends Activity implements View.OnClickListener{
	private TextView noPassLabel;
	private TextView passLabel;
	private TextView passInputLabel;
	private TextView confirmPassLabel;
	private ImageView noPassCheck;
	private ImageView passCheck;
	private TableRow noPassRow;
	private TableRow passRow;
	private LinearLayout backgroundLayout;
	TextView hintText;
	EditText passEdit;
	EditText confirmEdit;
	/**
	 * These two are filled only inside savePassword, from the two fields' current text, and hold
	 * nothing before the first save attempt.
	 */
	SpannableStringBuilder passText;
	SpannableStringBuilder confirmText;
	
	/**
	 * Back never closes this screen directly. It closes only when savePassword reaches finish(),
	 * so an entry that fails a check keeps the user here with a toast.
	 */
	@Override
	public void onBackPressed(){
		savePassword();
		return;
	}

	@Override
	public void onClick(View v) {
		
		Data app;
        app = (Data)this.getApplication();
        
        // Settings are reloaded on every tap. A failed load is only logged, and the handler
        // carries on with whatever app.settings already holds.
        try {
			app.loadSettings();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
        
		switch (v.getId()) {
		
		case R.id.imageView5: // a tap on the row's icon counts as one on the row
		case R.id.tableRow2:
			noPassCheck.setImageResource(R.drawable.menu_base);
			passCheck.setImageResource(R.drawable.menu_base_check);
			// Only the flag changes here. No hash is written until savePassword runs on back, and
			// both fields are cleared so the next save uses only what is typed after this tap.
			Data.setState("State_Pass", 1);
			passEdit.setVisibility(View.VISIBLE);
			passEdit.setText("");
			passInputLabel.setVisibility(View.VISIBLE);
			confirmEdit.setVisibility(View.VISIBLE);
			confirmEdit.setText("");
			confirmPassLabel.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);
			hintText.setText("パスワードを入力してください");
			break;
		
		case R.id.textView4:
			// performClick re-enters onClick with the row's id, so a tap on the label runs the
			// same branch as a tap on the row.
			passRow.performClick();
			break;
			
		case R.id.textView1:
			noPassRow.performClick();
			break;
			
		case R.id.imageView3: // a tap on the row's icon counts as one on the row
		case R.id.tableRow1:
			noPassCheck.setImageResource(R.drawable.menu_base_check);
			passCheck.setImageResource(R.drawable.menu_base);
			Data.setState("State_Pass", 0);
			// Turning the password off takes effect at once: slot 25 gets "-1" and row 1 is
			// written now, not on back.
			app.settings[25]= "-1";
			try {
				app.writeRow(app.settings, 1);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			passEdit.setVisibility(View.GONE);
			passInputLabel.setVisibility(View.GONE);
			confirmEdit.setVisibility(View.GONE);
			confirmPassLabel.setVisibility(View.GONE);
			hintText.setVisibility(View.GONE);
			break;
		
		default:
			break;
		}
		return;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {//画面構成のセット
		super.onCreate(savedInstanceState);
		setContentView(R.layout.config_pass);
		
		noPassLabel = (TextView)this.findViewById(R.id.textView1);
		noPassLabel.setOnClickListener(this);
		passLabel = (TextView)this.findViewById(R.id.textView4);
		passLabel.setOnClickListener(this);
		passInputLabel = (TextView)this.findViewById(R.id.textView11);
		passInputLabel.setOnClickListener(this);
		confirmPassLabel = (TextView)this.findViewById(R.id.textView12);
		confirmPassLabel.setOnClickListener(this);
		hintText = (TextView)this.findViewById(R.id.textView13);
		hintText.setOnClickListener(this);
		noPassRow = (TableRow)this.findViewById(R.id.tableRow1);
		noPassRow.setOnClickListener(this);
		passRow = (TableRow)this.findViewById(R.id.tableRow2);
		passRow.setOnClickListener(this);
		noPassCheck = (ImageView)this.findViewById(R.id.imageView3);
		noPassCheck.setOnClickListener(this);
		passCheck = (ImageView)this.findViewById(R.id.imageView5);
		passCheck.setOnClickListener(this);
		passEdit = (EditText)this.findViewById(R.id.editText10);
		confirmEdit = (EditText)this.findViewById(R.id.editText11);
		
		Data app;
        app = (Data)this.getApplication();
        
        try {
			app.loadSettings();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		backgroundLayout = (LinearLayout)findViewById(R.id.layout_background);
		backgroundLayout.setOnClickListener(this);
		// Slot 24 picks the background: "1" is pink, "2" is black, and anything else keeps the
		// layout's own. String.valueOf turns a null slot into "null", which falls through to the
		// layout's background.
		if (String.valueOf(app.settings[24]).equals("1")){
			backgroundLayout.setBackgroundResource(R.drawable.bg_pink);
		}else if(String.valueOf(app.settings[24]).equals("2")){
			backgroundLayout.setBackgroundResource(R.drawable.bg_black);
		}
		
		// Slot 14 picks a font file in the app's files directory for all five labels. A value of
		// 1, or any value outside 2 to 6, leaves the default face. Integer.valueOf throws
		// NumberFormatException if the slot is not a plain integer.
		if(Integer.valueOf(app.settings[14])!=1){
    		if(Integer.valueOf(app.settings[14])==2){
				noPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				passLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				passInputLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				confirmPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
				hintText.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/HuiFont29.ttf"));
    		}else if(Integer.valueOf(app.settings[14])==3){
				noPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				passLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				passInputLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				confirmPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
				hintText.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/APJapanesefontT.ttf"));
    		}else if(Integer.valueOf(app.settings[14])==4){
				noPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				passLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				passInputLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				confirmPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
				hintText.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/bokutachi.otf"));
    		}else if(Integer.valueOf(app.settings[14])==5){
				noPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				passLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				passInputLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				confirmPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));
				hintText.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/mikachan.otf"));				
    		}else if(Integer.valueOf(app.settings[14])==6){
				noPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				passLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				passInputLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				confirmPassLabel.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
				hintText.setTypeface(Typeface.createFromFile(getFilesDir().toString()+"/FontopoNIHONGO.otf"));
    		}
    	}

		// Any nonzero State_Pass is treated as password on.
		if(Data.getState("State_Pass") == 0){//パスワードを使用しない=0
			noPassCheck.setImageResource(R.drawable.menu_base_check);
			passEdit.setVisibility(View.GONE);
			passInputLabel.setVisibility(View.GONE);
			confirmEdit.setVisibility(View.GONE);
			confirmPassLabel.setVisibility(View.GONE);
			hintText.setVisibility(View.GONE);
			
		}else{//パスワードを使用する=1
			passCheck.setImageResource(R.drawable.menu_base_check);
			passEdit.setVisibility(View.VISIBLE);
			passEdit.setText("");
			passInputLabel.setVisibility(View.VISIBLE);
			confirmEdit.setVisibility(View.VISIBLE);
			confirmEdit.setText("");
			confirmPassLabel.setVisibility(View.VISIBLE);
			hintText.setVisibility(View.VISIBLE);
			hintText.setText("新しいパスワードを入力してください");
		}

		// These listeners are attached only after the setText("") calls above, so those clears
		// happen before any watcher exists.
		passEdit.setOnKeyListener(new EnterKeyListener(this));
		
		passEdit.addTextChangedListener(new PasswordMatchWatcher(this));
		
		confirmEdit.addTextChangedListener(new PasswordMatchWatcher(this));
		
		return;
	}

	void savePassword(){
		
		Data app=(Data)this.getApplication();
		
		if(Data.getState("State_Pass") == 0){//パスワードを使用しない=0
			if(Data.debugMode!=0){
				return;
			}
		}else{//パスワードを使用する=1
			// The four checks below run in this order. The first one that fails shows a toast and
			// returns without finish(), so the screen stays open.
			passText=(SpannableStringBuilder) passEdit.getText();
			confirmText=(SpannableStringBuilder) confirmEdit.getText();
			
			if(passText.toString().contains(",")){//カンマが入っていたとき
				String text=",は入力できません";
				Toast toast=Toast.makeText(this, text , Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			
			if(passText.toString().length()==0){//パスワードが入力されていないとき
				String text="パスワードを入力するか、OFFにしてください";
				Toast toast=Toast.makeText(this, text , Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			
			// Length counts UTF-16 chars: 100 passes and 101 is rejected.
			if(passText.toString().length()>100){//パスワードの入力文字数が100文字より多いとき
				String text="100文字以内で入力してください";
				Toast toast=Toast.makeText(this, text, Toast.LENGTH_LONG);
				toast.show();//エラー文を表示
				return;//処理を終了
			}
			
			if(passText.toString().equals(confirmText.toString())==false){//２つの入力欄の内容が一致しないとき
				String text="パスワードが一致していません";
				Toast toast=Toast.makeText(this, text , Toast.LENGTH_LONG);
				toast.show();
				return;
			}
			
			if(passText.toString().equals(confirmText.toString())==true){//２つの入力欄の内容が一致するとき
				
				try {
					// Reload before changing slot 25 so that writeRow stores the current values of
					// every other slot.
					app.loadSettings();
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				} 
				
				try {
					MessageDigest md;
					md = MessageDigest.getInstance("SHA-1");
					// getBytes() with no argument encodes the text in the platform default charset
					// before hashing.
					byte[] digest = md.digest((passText.toString()).getBytes());
					// BigInteger(1, digest) reads the 20 bytes as a positive number, and %040x
					// pads the result to 40 hex digits. A digest starting 00 1f therefore still
					// yields "001f..." and keeps its leading zeros.
					app.settings[25]=(String.format("%040x", new BigInteger(1,digest)));//パスワードのハッシュをsettingsにセット
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
				
				try {
					app.writeRow(app.settings,1 );//1の行にsettingsの内容を書き込み更新
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		finish();
	}
}
