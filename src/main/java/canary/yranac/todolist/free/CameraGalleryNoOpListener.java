/*
 * Dialog click handler for CameraOrGallery whose onClick is empty, so pressing its button runs no
 * code here.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class CameraGalleryNoOpListener implements DialogInterface.OnClickListener { final CameraOrGallery gallery; CameraGalleryNoOpListener(CameraOrGallery G) { gallery = G; } @Override public void onClick(DialogInterface dlg, int wh) {} }
