/*
 * A click on the pager's camera button opens the CameraOrGallery screen, passing a fixed mode
 * value and whatever text is in the input field, so the typed text is still there when that screen
 * takes over.
 */
package canary.yranac.todolist.free;

import android.content.Intent;
import android.view.View;

class CameraLaunchListener implements View.OnClickListener {

	final Record_1.PhotoPagerAdapter holder;
	
	CameraLaunchListener( Record_1.PhotoPagerAdapter ctx ){
		holder = ctx;
	}

	@Override
	public void onClick(View v) {
		Intent intent3 = new Intent(holder.context, CameraOrGallery.class);
		// With CLEAR_TOP, if CameraOrGallery is already in the back stack, the activities above it
		// are closed and that instance comes forward.
		intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent3.putExtra("keyword0", 1);
		intent3.putExtra("keyword1", holder.context.inputEdit.getText().toString());
		holder.context.startActivity(intent3);
	}

}
