/*
 * Supplies the rows of a collection widget from the shared Data tables. The constructor takes the
 * list index from the Intent. The tables are reloaded when the factory is created and on every
 * data-change notice, and each row is drawn by WidgetRefresher.showTask.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

/**
 * The rows of a list widget: one per task of the list in the Intent's extra "list".
 */
public class TodoRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    final Context context;
    final int list;
    final Data data;

    TodoRemoteViewsFactory(Context context, Intent intent) {
        this.context = context;
        // A missing "list" extra falls back to list 0.
        this.list = intent.getIntExtra("list", 0);
        this.data = (Data) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        data.loadTables();
    }

    @Override
    public void onDataSetChanged() {
        data.loadTables();
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        // settings[30 + list] is the list's task count, stored as text.
        return Integer.valueOf(data.settings[30 + list]);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_item);
        WidgetRefresher.showTask(views, R.id.imageView1, R.id.textView1, data, list, position, context);
        // An empty fill-in Intent adds nothing, so a tap on any row sends the widget's click
        // template unchanged.
        views.setOnClickFillInIntent(R.id.textView1, new Intent());
        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // null lets the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id; with hasStableIds false the host does not rely on ids
        // across reloads.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
