/*
 * Binds each ListItemInfo to a SimpleAdapter row: the icon gets the item's drawable, the text its
 * title and a font chosen by getCount, and getHeight 1 dims the icon and strikes through grey
 * text. Other view ids return false, leaving them to the adapter's default binding.
 */
package canary.yranac.todolist.free;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

class SortableListViewBinder implements SimpleAdapter.ViewBinder {
	final SortableListView activity;

	SortableListViewBinder(SortableListView s) {
		activity = s;
	}

	@Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
		// The cast runs before the switch, so every bound column must hold a ListItemInfo, or
		// ClassCastException is thrown even for views the switch skips.
		ListItemInfo itemInfo = (ListItemInfo) data;
		int viewId = view.getId();
		switch (viewId) {
		case R.id.icon:
			ImageView icon = (ImageView) view;
			icon.setImageDrawable(itemInfo.getIcon());

			if (itemInfo.getHeight() == 1) {
				// Alpha 100 of 255 dims the icon for the same getHeight 1 case that strikes
				// through the text.
				icon.setAlpha(100);
			} else {
				icon.setAlpha(255);
			}
			break;
		case R.id.text:
			TextView label = (TextView) view;
			label.setText(itemInfo.getTitle());

			TextPaint tp = label.getPaint();

			// HuiFont29.ttf is set first as the base, so getCount 1, 2 or any value outside 2 to 6
			// ends up with it; the face is read from the files directory on every bind.
			String typefacepath = activity.getBaseContext().getFilesDir().toString()
					+ "/HuiFont29.ttf";
			Typeface customTypeface = Typeface.createFromFile(typefacepath);
			tp.setTypeface(customTypeface);

			if (itemInfo.getCount() != 1) {
				if (itemInfo.getCount() == 2) {
					typefacepath = activity.getBaseContext().getFilesDir().toString()
							+ "/HuiFont29.ttf";
					customTypeface = Typeface.createFromFile(typefacepath);
					tp.setTypeface(customTypeface);
				} else if (itemInfo.getCount() == 3) {
					typefacepath = activity.getBaseContext().getFilesDir().toString()
							+ "/APJapanesefontT.ttf";
					customTypeface = Typeface.createFromFile(typefacepath);
					tp.setTypeface(customTypeface);
				} else if (itemInfo.getCount() == 4) {
					typefacepath = activity.getBaseContext().getFilesDir().toString()
							+ "/bokutachi.otf";
					customTypeface = Typeface.createFromFile(typefacepath);
					tp.setTypeface(customTypeface);
				} else if (itemInfo.getCount() == 5) {
					typefacepath = activity.getBaseContext().getFilesDir().toString()
							+ "/mikachan.otf";
					customTypeface = Typeface.createFromFile(typefacepath);
					tp.setTypeface(customTypeface);
				} else if (itemInfo.getCount() == 6) {
					typefacepath = activity.getBaseContext().getFilesDir().toString()
							+ "/FontopoNIHONGO.otf";
					customTypeface = Typeface.createFromFile(typefacepath);
					tp.setTypeface(customTypeface);
				}

			}

			// 1 のときは取り消し線と薄い色で表示
			if (itemInfo.getHeight() == 1) {
				// setFlags overwrites the whole flag set; the 0 in the other branch clears the
				// strike-through when a recycled view is rebound to a normal item.
				tp.setFlags(tp.STRIKE_THRU_TEXT_FLAG);
				label.setTextColor(Color.argb(200, 164, 164, 164));
			} else {
				tp.setFlags(0);
				label.setTextColor(Color.argb(255, 46, 46, 46));
			}

			// Keeps the ListItemInfo on the label so it can be read back from the view later.
			label.setTag(itemInfo);
			break;

		default:
			return false;

		}
		// true tells SimpleAdapter the view is bound and its default binding must not run.
		return true;

	}

}
