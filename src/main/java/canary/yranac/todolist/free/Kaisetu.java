/*
 * An activity that shows a five-page tutorial in a ViewPager, makes sure storage permissions are
 * held, and then offers to take over data from the free version. onCreate installs
 * TutorialPagerAdapter and, on API 23 and later, requests READ and WRITE external storage when
 * either is missing. The reply arrives in onRequestPermissionsResult. On success it calls
 * promptFreeDataImport; on denial it shows an error dialog whose OK listener depends on whether
 * Android will still show a rationale. saveState stores flags in the "State" preferences, and Back
 * records InitState as 1 before closing.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class Kaisetu extends Activity {

	//ViewPagerを有し連続画像で
	//操作方法を表示します。

	ViewPager pager;

	//ファイルをコピー
	//引数はfrom(コピー元のパス)、to(コピー先のパス)
	@SuppressWarnings("static-access")
	static void copyFile(String from, String to){

		// コピー元
		File infile = new File(from);
		// コピー先
		File outfile = new File(to);
		// コピー元ファイルを読み込み、コピー先ファイルを開く
		try (FileInputStream in = new FileInputStream(infile);
				FileOutputStream out = new FileOutputStream(outfile)) {
			// The channels belong to the streams, so the try-with-resources close releases them
			// too. transferTo copies from offset 0 for the source's size into the target, which
			// FileOutputStream has already created or truncated.
			FileChannel inChannel = in.getChannel();
			FileChannel outChannel = out.getChannel();
			// コピー実行
			inChannel.transferTo(0, inChannel.size(), outChannel);
		} catch (FileNotFoundException e) {
			// A missing source or an unopenable target lands here and is only printed. The method
			// returns normally, so callers cannot tell that no copy was made.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Shows the take-over dialog only when Data.defaultPriority is 0, the data directory is absent
	 * and the free-version directory exists; otherwise nothing is shown. returnToList is not read
	 * here but is handed unchanged, with the Data application object, to whichever button listener
	 * runs.
	 */
	@SuppressWarnings("deprecation")
	private void promptFreeDataImport(final boolean returnToList) {
		// offer to take over the free version data
		File infile = new File(Data.freeDataDir);
		File outfile = new File(Data.dataDir);
		final Data data = (Data)getApplication();
		if(Data.defaultPriority==0 && !outfile.exists() && infile.exists()){
			AlertDialog.Builder migrateDialog = new AlertDialog.Builder(Kaisetu.this);
			migrateDialog.setTitle("無料版からデータ引き継ぎ");
			migrateDialog.setMessage("無料版を利用済みです。無料版からデータを引き継ぎますか？");
			migrateDialog.setNeutralButton("はい", new MigrateFilesListener(this,
					data, returnToList));
			migrateDialog.setNegativeButton("いいえ", new DismissAndOpenListListener(this, data, returnToList));
			migrateDialog.show();
		}
	}

	/**
	 * Stores flag under InitState when mode is 2, or under MuryoHikitugi when mode is 1001; any
	 * other mode writes nothing. commit() is synchronous, so the value is saved before the caller
	 * continues, for example before finish() in onBackPressed.
	 */
	public void saveState(int mode, int flag) {

		//フリー版のデータを拾ってくるのかそれとも通常通り
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("State", 0);
		if(mode==2){
			sharedPreferences.edit().putInt("InitState", flag).commit();
		}else if(mode==1001){
			sharedPreferences.edit().putInt("MuryoHikitugi", flag).commit();
		}

	}

    /**
     * Back records InitState as 1 and closes the activity; finish() stands in for the default back
     * handling, which is not called.
     */
    @Override
    public void onBackPressed(){
        saveState(2,1);
        finish();
    }

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaisetu);

		pager = (ViewPager)findViewById(R.id.viewpager);
		TutorialPagerAdapter pagerAdapter = new TutorialPagerAdapter(this);
		pager.setAdapter(pagerAdapter);

		// Runtime permissions exist only from API 23. On older releases the storage permissions
		// come from the manifest, so no request is made; then, as when they are already granted,
		// the take-over is offered at once instead of from the request's result.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// If either permission is missing, both are requested together under
			// importRequestCode. That routes the answer to the second branch of
			// onRequestPermissionsResult, which calls promptFreeDataImport(true) when access is
			// granted.
			if (!PermissionUtil.hasPermissions(
					this,
					android.Manifest.permission.READ_EXTERNAL_STORAGE)
					|| !PermissionUtil
							.hasPermissions(this,
									android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
				requestPermissions(
						new String[] {
								android.Manifest.permission.READ_EXTERNAL_STORAGE,
								android.Manifest.permission.WRITE_EXTERNAL_STORAGE },
						Data.importRequestCode);
			else
				promptFreeDataImport(true);
		} else {
			promptFreeDataImport(true);
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Below API 23 this method does nothing, not even the super call, because onCreate makes
		// no request there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			// Results with this code take the path that imports with returnToList false.
			if (requestCode == Data.storageRequestCode) {
				// Permission Granted
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					promptFreeDataImport(false);

				}
				// Permission Denied
				else {
					@SuppressWarnings("deprecation")
					AlertDialog.Builder builder;
					DialogInterface.OnClickListener selectListener;
					// shouldShowRequestPermissionRationale returns false once the user has chosen
					// not to be asked again. That case gets the settings message and
					// KaisetuCancelListener instead of KaisetuPermissionListener.
					if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
						builder = new AlertDialog.Builder(Kaisetu.this)
								.setTitle("パーミッション取得エラー")
								.setMessage(
										"ToDoリストアプリを利用する為には、ストレージ権限の許可が必要です。「許可」を押してください。「許可しない」の場合はアプリを利用することはできません。");
						selectListener = new KaisetuPermissionListener(this);
					} else {
						builder = new AlertDialog.Builder(Kaisetu.this)
								.setTitle("パーミッション取得エラー")
								.setMessage(
										"今後は許可しないが選択されました。アプリ設定＞権限をチェックしてください。アプリを利用する為には、許可が必要です。");
						selectListener = new KaisetuCancelListener(this);
					}
					Dialog storageDialog = builder.setPositiveButton(
							android.R.string.ok, selectListener).create();
					storageDialog.show();
				}
			} else if (requestCode == Data.importRequestCode) {

				// Permission Granted
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Only grantResults[0] is checked; it belongs to READ_EXTERNAL_STORAGE, which
					// is listed first in onCreate's request. An empty array, which Android returns
					// for a cancelled request, falls to the denied branch.
					promptFreeDataImport(true);

				}
				// Permission Denied
				else {
					@SuppressWarnings("deprecation")
					AlertDialog.Builder builder;
					DialogInterface.OnClickListener selectListener;
					// Same split as the storageRequestCode branch, but KaisetuStorageListener and
					// KaisetuCloseListener handle the OK button.
					if (shouldShowRequestPermissionRationale(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
						builder = new AlertDialog.Builder(Kaisetu.this)
								.setTitle("パーミッション取得エラー")
								.setMessage(
										"ToDoリストアプリを利用する為には、ストレージ権限の許可が必要です。「許可」を押してください。「許可しない」の場合はアプリを利用することはできません。");
						selectListener = new KaisetuStorageListener(this);
					} else {
						builder = new AlertDialog.Builder(Kaisetu.this)
								.setTitle("パーミッション取得エラー")
								.setMessage(
										"今後は許可しないが選択されました。アプリ設定＞権限をチェックしてください。アプリを利用する為には、許可が必要です。");
						selectListener = new KaisetuCloseListener(this);
					}
					Dialog storageDialog = builder.setPositiveButton(
							android.R.string.ok, selectListener).create();
					storageDialog.show();
				}
			} else {
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}

	}

	/**
	 * Each page is a new LinearLayout built in instantiateItem and returned as its own key object,
	 * which is why isViewFromObject can compare the view with the object directly.
	 */
	class TutorialPagerAdapter extends PagerAdapter {
		private Context context;
		Kaisetu kaisetu = Kaisetu.this;

		public TutorialPagerAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getCount() {
			// Must match the positions handled in instantiateItem, 0 to 4; any higher position
			// would produce an empty layout with no background or listener.
			return 5;
		}

		@Override
		public Object instantiateItem(View pager, int position) {
			// Pages 1 to 3 follow one pattern: a background, a centred image and a click listener
			// on the whole page. Page 0 has only a background and a listener, and page 4 holds two
			// tappable images in a vertical column.
			LinearLayout layout = new LinearLayout(context);
				if(position == 0){
					layout.setBackgroundResource(R.drawable.update2_0_5);
					layout.setOnClickListener(new TabOneClickListener(this));
				}
				else if(position==1){
					layout.setBackgroundResource(R.drawable.kaisetu1);
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(R.drawable.page1);
					layout.setGravity(Gravity.CENTER_HORIZONTAL);
					layout.addView(imageView);
					layout.setOnClickListener(new TabTwoClickListener(this));
				}
				else if(position==2){
					layout.setBackgroundResource(R.drawable.kaisetu2);
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(R.drawable.page2);
					layout.setGravity(Gravity.CENTER_HORIZONTAL);
					layout.addView(imageView);
					layout.setOnClickListener(new TabThreeClickListener(this));
				}
				else if(position==3){
					layout.setBackgroundResource(R.drawable.kaisetu4);
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(R.drawable.page3);
					layout.setGravity(Gravity.CENTER_HORIZONTAL);
					layout.addView(imageView);
					layout.setOnClickListener(new TabFourClickListener(this));
				}
				else if(position ==4){
					//最終ページは各リンク文字列を配置
					layout.setBackgroundResource(R.drawable.kaisetu5);
					LinearLayout symbolLayout = new LinearLayout(context);
					symbolLayout.setOrientation(LinearLayout.VERTICAL);
					ImageView symbolImage1 = new ImageView(context);
					symbolImage1.setImageResource(R.drawable.mozi1);
					symbolLayout.addView(symbolImage1);
					symbolImage1.setOnClickListener(new StartRecordActivityListener(this));
					ImageView symbolImage2 = new ImageView(context);
					symbolImage2.setImageResource(R.drawable.mozi2);
					symbolLayout.addView(symbolImage2);
					symbolImage2.setOnClickListener(new TabZeroClickListener(this));
					layout.setGravity(Gravity.CENTER);
				    layout.addView(symbolLayout);
				}

			((ViewPager) pager).addView(layout);
	        return layout;
		}

		@Override
		public void destroyItem(ViewGroup pager, int position, Object view) {
			((ViewPager) pager).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View pager, Object object) {
			return pager.equals(object);
		}
	}
}
