package canary.yranac.todolist.free;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Widget provider that passes 4 to prepareWidget. It looks up each widget's list index and name in
 * widgetTable.
 */
public class MyWidgetProvider_2_2 extends AppWidgetProvider {

	private int[] textViewIds = new int[] { R.id.textView1, R.id.textView2,
			R.id.textView3, R.id.textView4, R.id.textView5, R.id.textView6,
			R.id.textView7, R.id.textView8, R.id.textView9, R.id.textView10 };
	private int[] imageViewIds = new int[] { R.id.imageView1, R.id.imageView2,
			R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6,
			R.id.imageView7, R.id.imageView8, R.id.imageView9, R.id.imageView10 };

	/**
	 * Only indexes 1 to 11, 51 and 52 are filled. Every other slot stays 0.
	 */
	private int[] drawableIds = new int[100];

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Any exception during the update is caught and dropped, so a bad table leaves the widget
		// as it was.
		try {
			WidgetRefresher refresher = new WidgetRefresher();
			Data d = (Data) context.getApplicationContext();

			try {
				// A load failure is only printed. The loop below then runs on whatever data was
				// already in memory.
				d.loadSettings();
				d.loadNames();
				d.loadTypes();
				d.loadWidgetTable();

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			drawableIds[1] = R.drawable.ic1_1;
			drawableIds[2] = R.drawable.ic2_1;
			drawableIds[3] = R.drawable.ic3_1;
			drawableIds[4] = R.drawable.ic4_1;
			drawableIds[5] = R.drawable.ic5_1;
			drawableIds[6] = R.drawable.ic6_1;
			drawableIds[7] = R.drawable.ic7_1;
			drawableIds[8] = R.drawable.ic8_1;
			drawableIds[9] = R.drawable.ic9_1;
			drawableIds[10] = R.drawable.ic10_1;
			drawableIds[11] = R.drawable.ic11_1;

			drawableIds[51] = R.drawable.ic51_1;
			drawableIds[52] = R.drawable.ic52_1;

			int count = appWidgetIds.length;
			// idアップデートループ
			for (int i = 0; i < count; i++) {

				int appWidgetId = appWidgetIds[i];
				// Set anew for each widget, so one with no matching row gets the defaults
				int listIndex = 0;
				String listName = "";

				// widget初期化
				refresher.prepareWidget(appWidgetId, 4,
						context);

				// settings[132] is an inclusive upper index. For example, "2" scans columns 0, 1
				// and 2. Rows 0, 1 and 4 hold the widget id, the list index and the list name. If a widget id
				// appears more than once, the last match wins.
				for (int j = 0; j <= Integer.valueOf(d.settings[132]); j++) {
					if (Integer.valueOf(d.widgetTable[0][j]) == appWidgetId) {
						listIndex = Integer.valueOf(d.widgetTable[1][j]);
						listName = d.widgetTable[4][j];
					}
				}

				refresher.updateWidget(appWidgetId, listIndex,
						context, listName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
