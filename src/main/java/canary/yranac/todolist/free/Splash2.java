/*
 * Gate before the main screen. On API 23 and later it checks the storage read and write
 * permissions and either opens Record_1 at once or asks for them, answering a refusal with an
 * error dialog. Older versions go straight to Record_1.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public class Splash2 extends Activity{

	/**
	 * Tag for the permission request, matched when the result comes back.
	 */
	static int requestCode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash2);
		// Below API 23 the permissions come with the install, so it goes straight on.
		if(Build.VERSION.SDK_INT >= 23){
			if(PermissionUtil.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)&&PermissionUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
				// Finishing before starting the next screen keeps this splash off the back stack.
				finish();
				Intent intent = new Intent(Splash2.this,Record_1.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}else{
				String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE};
				requestPermissions(permissions, requestCode);
			}
		}else{
			finish();
			startActivity(new Intent(Splash2.this,Record_1.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		if(Build.VERSION.SDK_INT < 23)return;
		if (requestCode == Splash2.requestCode) {
			//パーミッションのダイアログでユーザーが指定した結果が配列に入ってくる。
			if(grantResults.length>0&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
				Intent intent = new Intent(Splash2.this,Record_1.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			} else {
				AlertDialog.Builder builder;
				DialogInterface.OnClickListener listener;
				// While the system would still show the request, OK goes to
				// SplashPermissionListener. When this returns false, as after the user chose not
				// to be asked again, OK goes to SplashDismissListener with a message pointing to
				// the app's permission settings.
				if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
					builder = new AlertDialog.Builder(this).setTitle("パーミッション取得エラー").setMessage("アプリを利用する為には、許可が必要です。再度Requestボタンを押してください");
					listener = new SplashPermissionListener(this);
				}else{
					builder = new AlertDialog.Builder(this).setTitle("パーミッション取得エラー").setMessage("今後は許可しないが選択されました。アプリ設定＞権限をチェックしてください（権限をON/OFFすることで状態はリセットされます）");
					listener = new SplashDismissListener(this);
				}
				builder.setPositiveButton(android.R.string.ok ,listener).create().show();
			}
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}
	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen after it was stopped closes it instead of showing the splash
		// again.
		finish();
	}
}
