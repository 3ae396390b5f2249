/*
 * Dialog click handler that holds a CameraOrGallery reference; its onClick ignores the dialog and
 * the button index and does nothing.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class CameraGalleryCancelListener implements DialogInterface.OnClickListener { final CameraOrGallery gallery; CameraGalleryCancelListener(CameraOrGallery G) { gallery = G; } @Override public void onClick(DialogInterface dlg, int wh) {} }
