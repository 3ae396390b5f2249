/*
 * On a click, asks for read and write external storage access through Splash2's
 * requestPermissions, tagging the request with Splash2.requestCode so the result callback can tell
 * it apart.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.content.DialogInterface;

class SplashPermissionListener implements DialogInterface.OnClickListener {
	final Splash2 parent;

	SplashPermissionListener(Splash2 parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE }, Splash2.requestCode);
	}
}
