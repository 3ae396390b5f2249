package canary.yranac.todolist.free;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Redraws the placed home-screen widgets after the tasks change: each widget provider gets an
 * update for the widgets it has placed.
 */
public class WidgetRefresher {

    static final String[] providers = {"TodoWidgetProvider", "MyWidgetProvider_Pink", "MyWidgetProvider_Black", "MyWidgetProvider_2_2"};

    public void refresh(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (String provider : providers) {
            ComponentName component = new ComponentName(context, WidgetRefresher.class.getPackage().getName() + "." + provider);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids != null && ids.length > 0) {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
    }
}
