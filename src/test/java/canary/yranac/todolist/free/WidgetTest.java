/*
 * Robolectric tests for the home-screen widgets through ShadowAppWidgetManager. They check what a
 * placed widget shows, where tapping it goes and the rows its list service serves. They also check
 * how each widget stays tied to the list that was current when it was placed. Widget views are
 * read back with getViewFor after each change.
 */
package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Data data;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() throws Exception {
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        data.loadSettings();
        widgets = Shadows.shadowOf(AppWidgetManager.getInstance(data));
    }

    /**
     * Reads the text of view `id` in the current view of widget `widget`.
     */
    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    @Test
    public void eachPlacedWidgetShowsTheTasksOfItsList() throws Exception {
        int small = widgets.createWidget(MyWidgetProvider_2_2.class, R.layout.widget_2_2);
        assertEquals("買い物", text(small, R.id.textView));
        assertEquals("付箋タップで完了できる", text(small, R.id.textView1));
        // The small widget shows the list title and first task and hides textView6; tapping it
        // opens the main screen with the widget id in the ID extra.
        assertEquals(View.GONE, widgets.getViewFor(small).findViewById(R.id.textView6).getVisibility());
        widgets.getViewFor(small).findViewById(R.id.layout_background).performClick();
        Intent open = Shadows.shadowOf((Application) data).getNextStartedActivity();
        assertEquals(Record_1.class.getName(), open.getComponent().getClassName());
        assertEquals(small, open.getIntExtra("ID", -1));
        // Each of the three list-style providers shows the same list title.
        for (Class<? extends android.appwidget.AppWidgetProvider> provider : new Class[]{TodoWidgetProvider.class, MyWidgetProvider_Pink.class, MyWidgetProvider_Black.class}) {
            assertEquals("買い物", text(widgets.createWidget(provider, R.layout.widget_list), R.id.textView));
        }

        RemoteViewsService service = Robolectric.setupService(MyWidgetRemoteViewsService.class);
        // The row factory for list 0 serves its five tasks, and row 1 is inflated to check its
        // text.
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent().putExtra("list", 0));
        rows.onCreate();
        assertEquals(5, rows.getCount());
        View row = rows.getViewAt(1).apply(data, null);
        assertEquals("長押しで編集画面を開く", ((TextView) row.findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void aWidgetKeepsTheListCurrentWhenPlacedAndFollowsItsChanges() throws Exception {
        // currentList at the moment a widget is placed picks its list, so the first widget goes to
        // list 1 and the second to list 0. widgetTable[0] holds the widget ids in order of
        // placement, and widgetTable[1][0] holds the first one's list.
        data.currentList = 1;
        int widget = widgets.createWidget(MyWidgetProvider_2_2.class, R.layout.widget_2_2);
        data.currentList = 0;
        int second = widgets.createWidget(MyWidgetProvider_2_2.class, R.layout.widget_2_2);
        data.loadSettings();
        data.loadWidgetTable();
        assertEquals("1", data.settings[132]);
        assertEquals(String.valueOf(widget), data.widgetTable[0][0]);
        assertEquals("1", data.widgetTable[1][0]);
        assertEquals(String.valueOf(second), data.widgetTable[0][1]);
        assertEquals("学校", text(widget, R.id.textView));

        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        // A task added through the main screen's input and imageButton8 appears at the top of the
        // list-0 widget. Completing it turns that row gray, while the list-1 widget keeps its
        // title.
        record.inputEdit.requestFocus();
        record.inputEdit.setText("宿題");
        record.imageButton8.performClick();
        assertEquals("宿題", text(second, R.id.textView1));
        record.completeTask(record.taskItems.get(0), data);
        assertEquals(Color.GRAY, ((TextView) widgets.getViewFor(second).findViewById(R.id.textView1)).getCurrentTextColor());
        assertEquals("学校", text(widget, R.id.textView));
    }
}
