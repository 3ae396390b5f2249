package canary.yranac.todolist.free;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import java.io.IOException;

/**
 * Draws the home-screen widgets. A widget is tied to a list in Data.widgetTable (row 0 the widget
 * id, row 1 the list index, row 4 the label, columns 0 to settings[132]): a new widget shows the
 * list that is current when it is placed. After the tasks change, refresh redraws every placed
 * widget.
 */
public class WidgetRefresher {

    // 1 pink, 2 TodoWidgetProvider, 3 black, 4 the 2x2 one
    int kind;

    public void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // All four widget kinds are asked. A kind with no placed widget is skipped, so its
        // onUpdate is never called with an empty id list.
        AppWidgetProvider[] providers = {new TodoWidgetProvider(), new MyWidgetProvider_Pink(), new MyWidgetProvider_Black(), new MyWidgetProvider_2_2()};
        for (AppWidgetProvider provider : providers) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider.getClass()));
            if (ids != null && ids.length > 0) {
                provider.onUpdate(context, manager, ids);
            }
        }
    }

    /** Takes the widget's kind, and ties a widget not yet in widgetTable to the current list. */
    void prepareWidget(int appWidgetId, int kind, Context context) throws IOException {
        // kind is kept on this instance. updateWidget reads it, so it must run on the same
        // WidgetRefresher after this call.
        this.kind = kind;
        Data data = (Data) context.getApplicationContext();
        // settings[132] is the last used column of widgetTable. A "-1" in row 0 marks a freed
        // column.
        int last = Integer.valueOf(data.settings[132]);
        int free = -1;
        // A widget already present returns before anything is written. Scanning from the end
        // leaves the lowest free column in free. For example, with last 3, columns 1 and 3 free
        // and the id absent, free ends at 1.
        for (int i = last; i >= 0; i--) {
            if (Integer.valueOf(data.widgetTable[0][i]) == appWidgetId) {
                return;
            } else if ("-1".equals(data.widgetTable[0][i])) {
                free = i;
            }
        }
        // When no column is free, the table grows by one, and the new last index is saved to
        // settings row 1 before the column is filled.
        if (free == -1) {
            free = last + 1;
            data.settings[132] = String.valueOf(free);
            data.writeRow(data.settings, 1);
        }
        data.widgetTable[0][free] = String.valueOf(appWidgetId);
        data.widgetTable[1][free] = String.valueOf(data.currentList);
        // The label is the current list's name; for example, list 1 takes settings[81].
        data.widgetTable[4][free] = data.settings[80 + data.currentList];
        data.saveTable(data.widgetTable, 9);
    }

    /** Shows list `list` under `label` in the widget's look; a tap opens it in Record_1. */
    void updateWidget(int appWidgetId, int list, Context context, String label) {
        Data data = (Data) context.getApplicationContext();
        try {
            // the providers have just loaded the settings, names and types
            data.loadDoneFlags();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Kind 3 is always black and kind 1 always pink. The other kinds follow settings[24] and
        // are black only for "2".
        boolean black = kind == 3 || (kind != 1 && "2".equals(data.settings[24]));
        Intent open = new Intent(context, Record_1.class).putExtra("ID", appWidgetId);
        // The widget id is the request code, so each widget keeps its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id. FLAG_MUTABLE
        // lets row fill-in intents be merged into it.
        PendingIntent pending = PendingIntent.getActivity(context, appWidgetId, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        RemoteViews views;
        if (kind == 4) {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_2_2);
            // The 2x2 layout has ten fixed rows, textView1 to 10 and imageView1 to 10. Rows past
            // the list's count are hidden, and a longer list shows only its first ten tasks.
            for (int i = 0; i < 10; i++) {
                int text = context.getResources().getIdentifier("textView" + (i + 1), "id", context.getPackageName());
                int image = context.getResources().getIdentifier("imageView" + (i + 1), "id", context.getPackageName());
                boolean shown = i < Integer.valueOf(data.settings[30 + list]);
                views.setViewVisibility(text, shown ? View.VISIBLE : View.GONE);
                views.setViewVisibility(image, shown ? View.VISIBLE : View.GONE);
                if (shown) {
                    showTask(views, image, text, data, list, i, context);
                }
            }
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.widget_list);
            Intent service = new Intent(context, MyWidgetRemoteViewsService.class).putExtra("list", list);
            // Intent equality ignores extras. A per-widget data URI keeps two widgets from sharing
            // one factory and so one list.
            service.setData(Uri.parse("widget:" + appWidgetId));
            views.setRemoteAdapter(R.id.listView1, service);
            views.setPendingIntentTemplate(R.id.listView1, pending);
        }
        views.setTextViewText(R.id.textView, label);
        views.setTextColor(R.id.textView, black ? Color.WHITE : Color.BLACK);
        views.setInt(R.id.layout_background, "setBackgroundResource", black ? R.drawable.bg_black : R.drawable.bg_pink);
        views.setOnClickPendingIntent(R.id.layout_background, pending);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        manager.updateAppWidget(appWidgetId, views);
        // Makes list widgets call the factory's onDataSetChanged and reload their rows.
        manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listView1);
    }

    /** One task: its note design's icon and its text, grey when done. */
    static void showTask(RemoteViews views, int image, int text, Data data, int list, int row, Context context) {
        // The task's type picks the state State_Husen<type>, whose number names the drawable
        // ic<design>_1. A name with no match gives resource id 0.
        int design = Data.getState("State_Husen" + Integer.valueOf(data.taskTypes[list][row]));
        views.setImageViewResource(image, context.getResources().getIdentifier("ic" + design + "_1", "drawable", context.getPackageName()));
        views.setTextViewText(text, data.taskNames[list][row]);
        // Only "1" counts as done; any other value draws black.
        views.setTextColor(text, "1".equals(data.taskDoneFlags[list][row]) ? Color.GRAY : Color.BLACK);
    }
}
