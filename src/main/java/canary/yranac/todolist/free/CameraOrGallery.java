/*
 * Lets the user take a photo with the camera or pick a JPEG from the document picker, and hands
 * the chosen file path over through the static Data.photoPath. Touches on the two image buttons
 * swap their pressed and released images, and on release launch the camera (request code 1) or the
 * picker (request code 2). On API 23 and above, the camera launch first asks for the CAMERA
 * permission. onActivityResult reads "keyword0" from the intent that opened this screen: for 1 it
 * restarts Planconfig with the path, and for 2 it returns the path as this screen's result.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Calendar;

/**
 * Screen for picking a plan image by camera or gallery; the chosen file path is passed back
 * through the static Data.photoPath, not the result Intent.
 */
public class CameraOrGallery extends Activity implements View.OnTouchListener {
	
	ImageView cameraButton;
	ImageView galleryButton;
	/**
	 * File the camera app is told to write to; its path is stored in Data.photoPath before the
	 * camera launches.
	 */
	File imageFile;
	
	//保存時に使用する写真のファイル名を作成する。
	protected String createTimestampName(){
		//現在日時をstring型のtimeStampに保存
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so March gives 2 and is written as 3; no field is
		// zero-padded, so minute 5 appears as "5", not "05".
		int month = calendar.get(Calendar.MONTH)+1;
		int day = calendar.get(Calendar.DATE);
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);
		String timeStamp = year+"_"+month+"_"+day+"_"+hour+"_"+minute+"_"+second+".jpg";
		return timeStamp;
	}
	
	//カメラ、ギャラリーの結果を所得するメソッド。
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		// Extras of the launching intent: keyword0 picks the caller type and keyword1 is forwarded
		// unchanged to Planconfig.
		Intent it = getIntent();
		//計画編集画面からの遷移か、作戦編集画面からの遷移かを識別する。
		int sakuzyoPlanOrNot = it.getIntExtra("keyword0", 0);
		int planTimeID = it.getIntExtra("keyword2", 0);
		// Result intent shared by every branch below; it stays empty except in the keyword0 == 2
		// camera case.
		Intent it2 = new Intent();
		
		//requestCode=1はカメラ画像をプランに設定したい
		if(requestCode==1&&resultCode==RESULT_OK){
			//プランの場合前の状況への保持
			if(sakuzyoPlanOrNot==1){
				//新しくplanconfigを制作し、必要な情報を送る。
				Intent planIntent = new Intent(this,Planconfig.class);
				// CLEAR_TOP clears the activities above an existing Planconfig in the task,
				// including this screen, instead of stacking another copy on top.
				planIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				planIntent.putExtra("keyword0",sakuzyoPlanOrNot);
				planIntent.putExtra("keyword1",it.getStringExtra("keyword1"));
				// Data.photoPath was set in onTouch just before the camera launched, so it names
				// the file the camera was asked to write.
				planIntent.putExtra("keyword3",Data.photoPath);
				startActivity(planIntent);
			}
			//作業の場合前の状況への保持
			else if(sakuzyoPlanOrNot==2){
				// For keyword0 == 2 the path goes back to the caller as extra "keyword3" on the
				// result; other keyword0 values neither set a result nor finish here.
				Bundle bundle = new Bundle();
				bundle.putString("keyword3",Data.photoPath);
				it2.putExtras(bundle);
				setResult(RESULT_OK,it2);
				finish();
			}
		}
		//バック操作に対しては前の状況に復帰する
		else if(requestCode==1&&resultCode!=RESULT_OK){
			Data app = (Data)this.getApplication();
			//画像URIのstatic変数を初期化する
			Data.photoPath = "0";
			setResult(RESULT_CANCELED,it2);
			finish();
		}
		
		//requestCode=2はギャラリー画像をプランに設定したい
		if(requestCode==2&&resultCode==RESULT_OK){
			//KITKATの場合はURIの不要な部分を削除する
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
		    	Uri returnUri = data.getData();
		    	// getDocumentId expects a document Uri, which is what the ACTION_OPEN_DOCUMENT
		    	// picker launched in onTouch returns.
		    	String documentId = DocumentsContract.getDocumentId(returnUri);
		    	// The media provider's document IDs look like "image:42"; the part after the last
		    	// colon is the MediaStore _ID. Other providers' IDs (downloads, storage) are not.
		    	String[] aryStr = documentId.split(":");
		    	String id = aryStr[aryStr.length-1];
		    	// Asks MediaStore for the DATA column (the file path) of the image row whose _ID
		    	// equals the trailing ID part; the query runs before the authority is checked.
		    	Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,new String[] { MediaStore.Images.Media.DATA },MediaStore.Images.Media._ID+"=?",new String[] {id}, null);
		    	// If no row matches, photoPath keeps its previous value and the pick is cancelled.
		    	if("com.android.providers.media.documents".equals(returnUri.getAuthority()) && cursor.moveToFirst()){
		    		String path = cursor.getString(0);
		    		//URIの情報を変数に保存する。
		    		Data.photoPath = path;
		    	}else{
		    		// Changes the local resultCode so that the setResult call below reports a
		    		// cancel.
		    		resultCode = RESULT_CANCELED;
		    	}
		    	cursor.close();
			}
			// Below KitKat, photoPath is not updated but the result is still OK.
			setResult(resultCode,it2);
			finish();
		}
		//ギャラリー画像の選択を中止した場合の設定
		else if(requestCode==2&&resultCode!=RESULT_OK){
			// Sets a cancel result without finishing, so the screen stays open for another choice.
			setResult(RESULT_CANCELED,it2);
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cameraorgallery);
		//カメラボタン
		cameraButton=(ImageView)findViewById(R.id.imageView1);
		cameraButton.setOnTouchListener(this);
		//ギャラリーボタン
		galleryButton=(ImageView)findViewById(R.id.imageView2);
		// Both buttons share this activity as their touch listener; onTouch tells them apart by
		// view ID.
		galleryButton.setOnTouchListener(this);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	    if (Build.VERSION.SDK_INT >= 23) {
	        // Data.cameraRequestCode matches the code passed to requestPermissions in onTouch; a
	        // grant needs no action here.
	        if (requestCode == Data.cameraRequestCode) {
	                // Anything other than exactly one granted result counts as a denial.
	                if (!(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

	                    AlertDialog.Builder builder;
	                    DialogInterface.OnClickListener listener;
	                    String message = "";

	                    // This returns false once the user has chosen not to be asked again, so
	                    // the dialog then points to the app settings and uses the other listener.
	                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
	                        message = "アプリを利用する為には、許可が必要です。再度Requestボタンを押してください";
	                        listener = new CameraGalleryCancelListener(this);
	                    } else {
	                        message = "今後は許可しないが選択されました。アプリ設定＞権限をチェックしてください（権限をON/OFFすることで状態はリセットされます）";
	                        listener = new CameraGalleryNoOpListener(this);
	                    }

	                    builder = new AlertDialog.Builder(this);
	                    builder.setTitle("パーミッション取得エラー");
	                    builder.setMessage(message);
	                    builder.setPositiveButton(android.R.string.ok, listener);
	                    builder.create().show();

	                    return;
	                }
	        } else {
	                // Results for other request codes are passed on to the superclass.
	                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	        }
	    }
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		//カメラのオペレーション
		if(v.getId()==R.id.imageView1){
			// ACTION_DOWN shows the pressed image; returning true consumes it, so the matching
			// ACTION_UP still reaches this listener.
			if(e.getAction()==MotionEvent.ACTION_DOWN){
				cameraButton.setImageResource(R.drawable.camera1);
			}
			else if(e.getAction()==MotionEvent.ACTION_UP){
				cameraButton.setImageResource(R.drawable.camera2);
			    if (Build.VERSION.SDK_INT >= 23 && !PermissionUtil.hasPermissions(this,Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, Data.cameraRequestCode);
                    // The camera starts on the next tap, once the permission is granted.
                    return true;
                }
				String path = Environment.getExternalStorageDirectory().getPath()+"/ToDoListFree";
				Data app = (Data)this.getApplication();
				//URIを一時的にstatic変数に保持する
				Data.photoPath = path+"/"+createTimestampName();
				//カメラの起動
				imageFile = new File(Data.photoPath);
				Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				//写真の保存
				intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(imageFile));
				// Request code 1 selects the camera branch in onActivityResult.
				startActivityForResult(intent,1);
			}
			return true;
		}
		else if(v.getId()==R.id.imageView2){
			if(e.getAction()==MotionEvent.ACTION_DOWN){
				galleryButton.setImageResource(R.drawable.gallery1);
			}
			else if(e.getAction()==MotionEvent.ACTION_UP){
				galleryButton.setImageResource(R.drawable.gallery2);
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				// The picker offers only openable JPEG documents; the result is handled by the
				// request code 2 branch.
				intent.setType("image/jpeg");
				startActivityForResult(intent,2);
			}
			return true;
		}
		else
			return true;
	}
}
