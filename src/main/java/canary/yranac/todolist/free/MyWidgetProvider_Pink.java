package canary.yranac.todolist.free;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Widget provider that resolves each widget's list index and name from the widget table, then
 * redraws it through WidgetRefresher.
 */
public class MyWidgetProvider_Pink extends AppWidgetProvider {
	private int[] iconResIds = new int[100];

	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		try {
			WidgetRefresher widgetRefresher = new WidgetRefresher();
			// The application object is expected to be Data; the tables below are read from it
			// after loading.
			Data data = (Data) context.getApplicationContext();
			// Load failures are only printed, so later lookups run on whatever Data already holds.
			try {
				data.loadSettings();
				data.loadNames();
				data.loadTypes();
				data.loadWidgetTable();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Only these slots are filled; every other index stays 0.
			iconResIds[1] = R.drawable.ic1_1;
			iconResIds[2] = R.drawable.ic2_1;
			iconResIds[3] = R.drawable.ic3_1;
			iconResIds[4] = R.drawable.ic4_1;
			iconResIds[5] = R.drawable.ic5_1;
			iconResIds[6] = R.drawable.ic6_1;
			iconResIds[7] = R.drawable.ic7_1;
			iconResIds[8] = R.drawable.ic8_1;
			iconResIds[9] = R.drawable.ic9_1;
			iconResIds[10] = R.drawable.ic10_1;
			iconResIds[11] = R.drawable.ic11_1;
			iconResIds[51] = R.drawable.ic51_1;
			iconResIds[52] = R.drawable.ic52_1;

			int N = appWidgetIds.length;
			for (int i = 0; i < N; i++) {
				int appWidgetId = appWidgetIds[i];
				// Set anew for each widget, so one with no matching row gets the defaults
				String listName = "";
				int listIndex = 0;

				// Runs before the lookup so each widget is prepared even when no widget table row
				// matches it.
				widgetRefresher.prepareWidget(appWidgetId, 1, context);

				// このウィジェットIDに対応するアイコン番号と種類を探す
				for (int i1 = 0; i1 <= Integer
						.valueOf(data.settings[132]); i1++) {
					// When several columns match, the last one wins.
					if (Integer.valueOf(data.widgetTable[0][i1]) == appWidgetId) {
						listIndex = Integer.valueOf(data.widgetTable[1][i1]);

						listName = data.widgetTable[4][i1];
					}
				}

				widgetRefresher.updateWidget(appWidgetId, listIndex, context, listName);

			}
		} catch (Exception ec) {
			ec.printStackTrace();
		}

	}

}
