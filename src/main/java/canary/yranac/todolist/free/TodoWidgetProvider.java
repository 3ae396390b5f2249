/*
 * App widget provider that loads settings, names, types and the widget table into the
 * application's Data object on each update. For every widget id, it finds the id's slot in
 * widgetTable and redraws the widget through WidgetRefresher. In widgetTable, row 0 holds widget
 * ids, row 1 the list index and row 4 the list name. onReceive only defers to the base class,
 * which dispatches update broadcasts to onUpdate.
 */
package canary.yranac.todolist.free;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import java.io.FileNotFoundException;
import java.io.IOException;

// ウィジェット用
public class TodoWidgetProvider extends AppWidgetProvider {

    /**
     * Indexed by icon number. Only entries 1–11, 51 and 52 are set in onUpdate, so every other
     * entry stays 0.
     */
    private int [] iconIds = new int[100];

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    // ウィジェット更新
    @Override
    public void onUpdate(Context context , AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An error in the update is printed, and leaves this and the later widgets unchanged
        // instead of crashing.
        try {
            WidgetRefresher widgetRefresher = new WidgetRefresher();
            // The cast requires the application object to be a Data; otherwise it throws, and the
            // outer catch prints it.
            Data data = (Data) context.getApplicationContext();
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
            // どのアイコンをどの画像にするかのリスト
            iconIds[1] = R.drawable.ic1_1;
            iconIds[2] = R.drawable.ic2_1;
            iconIds[3] = R.drawable.ic3_1;
            iconIds[4] = R.drawable.ic4_1;
            iconIds[5] = R.drawable.ic5_1;
            iconIds[6] = R.drawable.ic6_1;
            iconIds[7] = R.drawable.ic7_1;
            iconIds[8] = R.drawable.ic8_1;
            iconIds[9] = R.drawable.ic9_1;
            iconIds[10] = R.drawable.ic10_1;
            iconIds[11] = R.drawable.ic11_1;
            iconIds[51] = R.drawable.ic51_1;
            iconIds[52] = R.drawable.ic52_1;
            // ウィジェットの数だけループ
            for (int appWidgetId : appWidgetIds) {
                // Set anew for each widget, so one with no matching slot shows none
                String listName = "";
                // A widget with no matching slot keeps list index 0 and an empty name.
                int listIndex = 0;
                // Runs before the slot search, so it applies to every widget. The search is
                // inclusive: settings[132] = "3" checks slots 0 through 3, four slots.
                widgetRefresher.prepareWidget(appWidgetId, 2, context);
                // 各ウィジェットに対し、どのタスクに対応するか探す
                for (int i = 0; i <= Integer.valueOf(data.settings[132]); i++) {
                    // The last matching slot wins.
                    if (Integer.valueOf(data.widgetTable[0][i]) == appWidgetId) {
                        listIndex = Integer.valueOf(data.widgetTable[1][i]);
                        listName = data.widgetTable[4][i];
                    }
                }
                // Taskのウィジェットの状態を更新する
                widgetRefresher.updateWidget(appWidgetId, listIndex, context, listName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
