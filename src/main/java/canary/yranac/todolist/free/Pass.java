/*
 * Password gate in front of Record_1. When Data.getState("InitState") is 0 it first unpacks
 * font.zip from the assets into the app's files directory, then loads the shared settings held by
 * the Data application object. If settings[25] is "-1" it starts Record_1 at once; otherwise it
 * styles its two labels from settings[14] (typeface) and settings[26] (size) and waits. A tap on
 * the confirm image, or on textView2, which forwards to it, hashes the typed text with SHA-1 and
 * compares the hex string with settings[25].
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Pass extends Activity implements View.OnClickListener {

	
	
	private int passState = 0;

	private EditText passwordInput;
	ImageView confirmButton ;
	/**
	 * Holds the password field's text as read on the latest confirm tap; it is reassigned on every
	 * tap.
	 */
	SpannableStringBuilder src;


	private TextView title;
	private TextView text1;


	@Override
	public void onBackPressed() {
		// Back sends the whole task to the background instead of finishing this screen, so it does
		// not return to whatever activity lies below.
		moveTaskToBack(true);
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.imageView1:

			
			Data data = (Data) getApplication();
			try {
				// Settings are reloaded on each attempt, so the comparison uses the value as
				// currently stored.
				data.loadSettings();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
			src = (SpannableStringBuilder) passwordInput.getText();
			String md5Hash = null;
            try {
            	MessageDigest md=MessageDigest.getInstance("SHA-1");
                // getBytes() encodes with the platform default charset, so the digest depends on
                // that encoding as well as on the text.
                md.update(src.toString().getBytes());
                // Formats the digest as lowercase hex padded to 40 digits; e.g. a digest whose
                // first byte is 0x0a gives "0a…" instead of a 39-digit string, so every result is
                // 40 characters.
                md5Hash = String.format("%040x",new BigInteger(1, md.digest()));
			} catch (NoSuchAlgorithmException e1) {
				e1.printStackTrace();
			}

				
			// Exact, case-sensitive match: the lowercase hex must equal settings[25] character for
			// character.
			if(md5Hash.equals(data.settings[25])){// パスワードが一致すれば

				Intent intent = new Intent(Pass.this, Record_1.class);
				// If Record_1 is already in the task, the activities above it are finished before
				// it is shown.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				// keyword1 = 1 is sent only on this path; the path in onCreate that skips the
				// check starts Record_1 without it.
				intent.putExtra("keyword1", 1);
				startActivity(intent);

			} else {// 本人ではない

				Toast.makeText(Pass.this, "パスワードが正しくありません", Toast.LENGTH_LONG).show();
			}

			break;
		case R.id.textView2:
			// A tap on textView2 runs the same check as a tap on the confirm image.
			confirmButton.performClick();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pass);

		
		// Files are written under their entry names directly in getFilesDir(), which is where the
		// typeface lookups below read them from.
		if(Data.getState("InitState")==0){
		    // フォントを解凍します; both streams are closed also when a read or write fails
		    try (InputStream is = getResources().getAssets().open(
		          "font.zip",
		          AssetManager.ACCESS_STREAMING);
		        ZipInputStream zis = new ZipInputStream(is)) {
		      while (true) {
		        ZipEntry ze = zis.getNextEntry();
		        if (ze == null) {
		          break;
		        }
		        String filename = getFilesDir().toString() + "/" + ze.getName();
		        // Passing false opens each file for overwrite, so an existing file of the same
		        // name is replaced, not appended to.
		        try (FileOutputStream fos = new FileOutputStream(filename, false)) {
		          byte[] b = new byte[1024];
		          int size = 0;
		          // read returns -1 at the end of the current entry, not of the whole archive, so
		          // this loop copies one file; closeEntry and getNextEntry then move on.
		          while ((size = zis.read(b, 0, b.length)) > -1) {
		            fos.write(b, 0, size);
		          }
		        }
		        zis.closeEntry();
		      }
		    } catch (Exception e) {
		      e.printStackTrace();
		    }
		    }
		    
		    
		    
		Data data = (Data)this.getApplication();
		try {
 		  data.loadSettings();
 		} catch (FileNotFoundException e) {
 		  e.printStackTrace();
 		} catch (IOException e) {
 		  e.printStackTrace();
 		}

		try {
			data.loadSettings();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		passwordInput = (EditText) findViewById(R.id.editText1);
		confirmButton = (ImageView) findViewById(R.id.imageView1);

		confirmButton.setOnClickListener(this);

		// With settings[25] equal to "-1" no password is asked: Record_1 opens at once, and title
		// and text1 are never looked up or styled.
		if (data.settings[25].equals("-1")) {

			Intent intent = new Intent(Pass.this, Record_1.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			startActivity(intent);

		} else {

			title  = (TextView) findViewById(R.id.textView1);
			title.setOnClickListener(this);
			
		
			text1  = (TextView) findViewById(R.id.textView2);
			text1.setOnClickListener(this);
			
			Data dat = (Data)this.getApplication();
		    try {
		    	dat.loadSettings();
		    } catch (FileNotFoundException e) {
		      e.printStackTrace();
		    } catch (IOException e) {
		      e.printStackTrace();
		    }
		    
			   // settings[14] picks the typeface from the unpacked files: 2 to 6 each load one
			   // file, while 1 or any other number keeps the layout's own; a non-numeric value
			   // makes Integer.valueOf throw NumberFormatException.
			   if(Integer.valueOf(dat.settings[14]) == 1){
				     }else if(Integer.valueOf(dat.settings[14]) == 2){
		  	   
				    
		   		   title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
		   		 text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/HuiFont29.ttf"));
			     }else if(Integer.valueOf(dat.settings[14]) == 3){// Ap 行書体 
			    	 
		   		     title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
		  		   text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/APJapanesefontT.ttf"));
			     }else if(Integer.valueOf(dat.settings[14]) == 4){// ぼくたちの明朝 体 
			    	 
		   		     title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
		   		  text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/bokutachi.otf"));
			     }else if(Integer.valueOf(dat.settings[14]) == 5){// みかちゃんフォント 
			    	 
		   		     title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
		   		  text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/mikachan.otf"));
			     }else if(Integer.valueOf(dat.settings[14]) == 6){// フォントポ 
			    	 
		   		     title.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
		   		  text1.setTypeface(Typeface.createFromFile(getFilesDir().toString() + "/FontopoNIHONGO.otf"));
			     }
		   
		   
			   // settings[26] maps 1, 2, 3 to 15, 20, 25 sp; any other number keeps the default
			   // 20.
			   int fontA = 20;
			   if(Integer.valueOf(data.settings[26]) == 1){//　小
				   fontA = 15;
			   }else if(Integer.valueOf(data.settings[26]) == 2){//　中
				   fontA = 20;
			   }else if(Integer.valueOf(data.settings[26]) == 3){//　大
				   fontA = 25;
			   }
		   
		   
		   title.setTextSize(fontA);
		   text1.setTextSize(fontA);


		}
		
		// The key listener is attached on both branches, including the one that has already
		// started Record_1.
		passwordInput.setOnKeyListener(new PassKeyListener(this));
		

		
	} 

	
}
