package canary.yranac.todolist.free;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Widget provider that passes 3 to prepareWidget. Apart from that it updates the same way as
 * MyWidgetProvider_2_2.
 */
public class MyWidgetProvider_Black extends AppWidgetProvider {

	private int[] drawableIds = new int[100];
	@Override
	public void onReceive(Context context, Intent intent) {
		// Only hands the broadcast on to the default handling, which dispatches to onUpdate.
		super.onReceive(context, intent);
	}
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		// Any exception is printed, and a failed update leaves the widget unchanged.
		try {
			WidgetRefresher refresher = new WidgetRefresher();
			Data d = (Data) context.getApplicationContext();

			try {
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
				refresher.prepareWidget(appWidgetId, 3, context);

				// The bound is inclusive: settings[132] is the last column scanned, and the last
				// matching column wins.
				for (int j = 0; j <= Integer.valueOf(d.settings[132]); j++) {
					if (Integer.valueOf(d.widgetTable[0][j]) == appWidgetId) {
						listIndex = Integer.valueOf(d.widgetTable[1][j]);
						listName = d.widgetTable[4][j];
					}
				}
				refresher.updateWidget(appWidgetId, listIndex, context, listName);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
