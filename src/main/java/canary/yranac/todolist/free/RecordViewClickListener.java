/*
 * On a click, sets the owning Record_1's noteSlot to 6, then gives its viewPager a new
 * PhotoPagerAdapter built from the old adapter's context, rebuilding the pages.
 */
package canary.yranac.todolist.free;

import android.view.View;

class RecordViewClickListener implements View.OnClickListener{

	final Record_1.PhotoPagerAdapter adapter;
	
	RecordViewClickListener(Record_1.PhotoPagerAdapter adapter) {
		this.adapter=	adapter;
	}

	@Override
	public void onClick(View v) {
		this.adapter.record.noteSlot=6;
		this.adapter.record.viewPager.setAdapter(this.adapter.record.new PhotoPagerAdapter(this.adapter.context));
	}

	
}
