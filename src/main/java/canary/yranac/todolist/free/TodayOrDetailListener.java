/*
 * A click from the pager opens the TodayOrTomorrowOrDetail screen through the adapter's context,
 * with CLEAR_TOP and no extras, so that screen starts from its own defaults.
 */
package canary.yranac.todolist.free;

import android.content.Intent;
import android.view.View;

class TodayOrDetailListener implements View.OnClickListener {
	
	final Record_1.PhotoPagerAdapter holder;
	
	TodayOrDetailListener( Record_1.PhotoPagerAdapter ctx ){
		holder = ctx;
	}

	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent( holder.context , TodayOrTomorrowOrDetail.class);
		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		holder.context.startActivity(intent2);
	}

}
