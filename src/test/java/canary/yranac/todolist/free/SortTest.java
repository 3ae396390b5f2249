/*
 * Robolectric tests for the Sort screen: one-shot sorts of list 0, sorting the sample data by
 * design, and reordering tasks by dragging. Setup keeps a snapshot of the first five names of list
 * 0 and clears their done flags and plans. Tests then state the order they expect as row numbers
 * of that snapshot, and order() reloads names and compares. Tests that need dates, types or done
 * rows set them before opening the screen.
 */
package canary.yranac.todolist.free;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SortTest {

    private Data data;
    private String[] names;

    @Before
    public void setUp() throws Exception {
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        data.loadTables();
        // Snapshot of the starting names that order() indexes into.
        names = Arrays.copyOf(data.taskNames[0], 5);
        for (int row = 0; row < 5; row++) {
            // All five rows start open and unplanned, so only what a test sets affects the sort.
            data.taskDoneFlags[0][row] = "0";
            data.taskPlans[0][row] = "0";
        }
        data.saveTables();
    }

    private Sort sortScreen() {
        return Screens.open(Screens.settings(), R.id.tableRow4, Sort.class);
    }

    /** The first five names of list 0 on disk, as rows of `names`. */
    private String[] order(int... rows) throws Exception {
        // Names are reloaded so the check sees what the screen saved.
        data.loadNames();
        String[] expected = new String[rows.length];
        for (int i = 0; i < rows.length; i++) {
            expected[i] = names[rows[i]];
        }
        assertArrayEquals(expected, Arrays.copyOf(data.taskNames[0], 5));
        return expected;
    }

    /**
     * Builds a sortable day key as year*10000 + month*100 + day with the zero-based Calendar
     * month; month index 2 and day 5 add 205, so later days give larger keys.
     */
    private static int key(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void sortNowByDesignDateAndRegistrationOnceConfirmed() throws Exception {
        String[] types = {"3", "1", "2", "1", "2"};
        String[] times = {"100", "500", "300", "200", "400"};
        // Rows 1 and 3 get keys for tomorrow and today, and the others get 0. Row 1 is also marked
        // done.
        String[] dates = {"0", String.valueOf(key(1)), "0", String.valueOf(key(0)), "0"};
        for (int row = 0; row < 5; row++) {
            data.taskTypes[0][row] = types[row];
            data.taskTimes[0][row] = times[row];
            data.taskDates[0][row] = dates[row];
        }
        data.taskDoneFlags[0][1] = "1";
        data.saveTables();
        Sort sort = sortScreen();

        sort.findViewById(R.id.tableRow5).performClick();
        // The dialog from tableRow5 changes nothing on its negative button. Its neutral button
        // sorts, giving old rows 4, 2, 3, 0, 1 with the done row last.
        Screens.click(BUTTON_NEGATIVE);
        order(0, 1, 2, 3, 4);
        Screens.click(BUTTON_NEUTRAL);
        order(4, 2, 3, 0, 1);
        data.loadTables();
        // Done flags, types and times move with their names: old row 1 is now row 4 with its done
        // flag and type 1, and old row 4's time 400 is now in row 0.
        assertEquals("1", data.taskDoneFlags[0][4]);
        assertEquals("1", data.taskTypes[0][4]);
        assertEquals("400", data.taskTimes[0][0]);

        // Sorting by design orders the open rows' types 1, 2, 2, 3 and keeps the done row, of type
        // 1, last.
        sort.findViewById(R.id.tableRow3).performClick();
        Screens.click(BUTTON_NEUTRAL);
        data.loadTypes();
        assertArrayEquals(new String[]{"1", "2", "2", "3", "1"}, Arrays.copyOf(data.taskTypes[0], 5));

        // tableRow4 with its neutral button puts old row 3 first, and the done old row 1 stays
        // last.
        sort.findViewById(R.id.tableRow4).performClick();
        Screens.click(BUTTON_NEUTRAL);
        data.loadNames();
        assertEquals(names[3], data.taskNames[0][0]);
        assertEquals(names[1], data.taskNames[0][4]);
    }

    /** Long-presses row `from` and lets it go on row `to`, once the list is drawn. */
    private static void drag(SortableListViewLayout layout, ListView rows, int from, int to) {
        // The looper is idled so the list lays out its rows before their positions are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        float x = rows.getChildAt(from).getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // The press lands 5 pixels below the top of the starting row. The looper then runs two
        // seconds so the long press fires before the move and release over the target row.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, rows.getChildAt(from).getTop() + 5, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, rows.getChildAt(to).getTop() + 5, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, rows.getChildAt(to).getTop() + 5, 0));
    }

    @Test
    public void sortByDesignKeepsEverySampleTaskOnce() throws Exception {
        // Data is reset again so the sort sees the untouched sample tasks.
        FreshData.start();
        sortScreen().findViewById(R.id.tableRow3).performClick();
        Screens.click(BUTTON_NEUTRAL);
        order(0, 1, 2, 3, 4);

        data.loadTypes();
        // Giving row 2 type 0 and saving the types table moves that row after row 3 in the design
        // sort.
        data.taskTypes[0][2] = "0";
        data.saveTable(data.taskTypes, 4);
        sortScreen().findViewById(R.id.tableRow3).performClick();
        Screens.click(BUTTON_NEUTRAL);
        order(0, 1, 3, 2, 4);
    }

    @Test
    public void dragATaskToAnotherPlaceByHand() throws Exception {
        Sort_ListSelectActivity lists = Screens.open(sortScreen(), R.id.tableRow1, Sort_ListSelectActivity.class);
        ListView choice = (ListView) ((android.view.ViewGroup) lists.findViewById(android.R.id.content)).getChildAt(0);
        // The list chooser offers two lists, and item 0 opens list 0 with its five rows.
        assertEquals(2, choice.getCount());
        choice.performItemClick(null, 0, 0);
        SortableListView screen = Screens.opened(lists, SortableListView.class);
        SortableListViewLayout layout = screen.findViewById(R.id.gridlayout);
        ListView rows = screen.findViewById(R.id.listview);
        assertEquals(5, rows.getCount());

        // Dragging row 0 onto row 2 puts it there and shifts rows 1 and 2 up. Dragging the new top
        // row onto row 1 then swaps the first two.
        drag(layout, rows, 0, 2);
        order(1, 2, 0, 3, 4);
        drag(layout, rows, 0, 1);
        order(2, 1, 0, 3, 4);
        // With the file fileNames[12] deleted, a drag leaves the saved order as it was.
        assertTrue(new java.io.File(Data.freeDataDir, FileNameTable.fileNames[12]).delete());
        drag(layout, rows, 0, 1);
        order(2, 1, 0, 3, 4);

        // Back starts the main screen.
        screen.onBackPressed();
        assertEquals(Record_1.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyListHasNothingToSort() throws Exception {
        Sort_ListSelectActivity lists = Screens.open(sortScreen(), R.id.tableRow1, Sort_ListSelectActivity.class);
        ((ListView) ((android.view.ViewGroup) lists.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 1, 1);
        // Item 1 of the chooser opens list 1, which holds no rows.
        SortableListView screen = Screens.opened(lists, SortableListView.class);
        assertEquals(0, ((ListView) screen.findViewById(R.id.listview)).getCount());
        // Sorting with list 1 empty leaves it at zero rows and list 0 at five.
        sortScreen().findViewById(R.id.tableRow5).performClick();
        Screens.click(BUTTON_NEUTRAL);
        data.loadSettings();
        assertEquals("0", data.settings[31]);
        assertEquals("5", data.settings[30]);
    }
}
