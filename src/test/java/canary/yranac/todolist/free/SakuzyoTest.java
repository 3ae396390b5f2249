/*
 * Robolectric tests for the deletion features reached from the settings menu: bulk deletion,
 * deleting picked rows, the rule for when done tasks go, plan countdown by date, and the notice
 * shown after a task is done. Each test starts from fresh data and gives list 1 a single task. It
 * then drives the real screens through Screens and checks what Data reads back. Every check
 * reloads tables or settings first, so it sees what the screens saved.
 */
package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;

@RunWith(RobolectricTestRunner.class)
public class SakuzyoTest {

    private Data data;

    @Before
    public void setUp() throws Exception {
        data = FreshData.start();
        // Storage permissions are granted before the first load or save of the tables.
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        data.loadTables();
        // settings[30 + list] holds the row count of a list, as doneTasks reads it, so this gives
        // list 1 one row, named on the next line.
        data.settings[31] = "1";
        data.taskNames[1][0] = "宿題";
        data.saveTables();
    }

    /**
     * Row 3 of the settings menu opens the deletion menu that most tests start from.
     */
    private Sakuzyo menu() {
        return Screens.open(Screens.settings(), R.id.tableRow3, Sakuzyo.class);
    }

    /**
     * Reloads, then counts done flags over only the first settings[30 + list] rows, so rows past
     * the stored count are never counted.
     */
    private int doneTasks(int list) {
        data.loadTables();
        int done = 0;
        for (int row = 0; row < Integer.parseInt(data.settings[30 + list]); row++) {
            done += "1".equals(data.taskDoneFlags[list][row]) ? 1 : 0;
        }
        return done;
    }

    /**
     * Sets the flag of plan `plan` and stores the target day in the three slots after plan*3. For
     * plan 1 the flag goes in settings[1] and year, month, day go in settings[4], [5], [6]. The
     * month is the zero-based Calendar value.
     */
    private static void setDay(String[] settings, int plan, int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        settings[plan] = "1";
        settings[plan * 3 + 1] = String.valueOf(day.get(Calendar.YEAR));
        settings[plan * 3 + 2] = String.valueOf(day.get(Calendar.MONTH));
        settings[plan * 3 + 3] = String.valueOf(day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void bulkDeleteRemovesTheMatchingTasksOnceConfirmed() throws Exception {
        // Row 1 is made done and given an alarm, and an alarm with request code 7 is scheduled, so
        // deleting the done row can be seen to cancel it.
        data.taskDoneFlags[0][1] = "1";
        data.taskAlarms[0][1] = "12000007";
        data.saveTables();
        Intent alarm = new Intent(data, AlarmReceiver.class);
        AlarmManager alarms = (AlarmManager) data.getSystemService(Context.ALARM_SERVICE);
        alarms.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60000, PendingIntent.getBroadcast(data, 7, alarm, PendingIntent.FLAG_UPDATE_CURRENT));
        int done = doneTasks(0);
        String third = data.taskNames[0][2];

        Sakuzyo_Function screen = Screens.open(menu(), R.id.tableRow1, Sakuzyo_Function.class);
        ListView codes = screen.findViewById(R.id.listView1);
        // Item 2 asks before deleting done tasks, and its negative button must leave the done
        // count unchanged.
        codes.performItemClick(null, 2, 2);
        Screens.click(BUTTON_NEGATIVE);
        assertEquals(done, doneTasks(0));

        codes.performItemClick(null, 2, 2);
        Screens.click(BUTTON_POSITIVE);
        // After confirming, no done row is left. List 0 shrinks from five by the number of done
        // rows, and the old third row moves up to row 1. List 1 keeps its task, and the scheduled
        // alarm is gone.
        assertEquals(0, doneTasks(0));
        assertEquals(String.valueOf(5 - done), data.settings[30]);
        assertEquals(third, data.taskNames[0][1]);
        assertEquals("1", data.settings[31]);
        assertTrue(Shadows.shadowOf(alarms).getScheduledAlarms().isEmpty());

        // Item 1 empties list 0 while list 1 keeps its row, and item 24 then empties list 1;
        // settings are reloaded after each because the screen stores them.
        codes.performItemClick(null, 1, 1);
        Screens.click(BUTTON_POSITIVE);
        data.loadSettings();
        assertEquals("0", data.settings[30]);
        assertEquals("1", data.settings[31]);
        codes.performItemClick(null, 24, 24);
        Screens.click(BUTTON_POSITIVE);
        data.loadSettings();
        assertEquals("0", data.settings[31]);
    }

    @Test
    public void pickedTasksAreDeletedAndTheOthersStay() throws Exception {
        String second = data.taskNames[0][1];
        String fourth = data.taskNames[0][3];
        Sakuzyo_Function functions = Screens.open(menu(), R.id.tableRow1, Sakuzyo_Function.class);
        ((ListView) functions.findViewById(R.id.listView1)).performItemClick(null, 0, 0);
        Screens.click(BUTTON_POSITIVE);
        Sakuzyo_Select_Select screen = Screens.opened(functions, Sakuzyo_Select_Select.class);
        ListView tasks = screen.findViewById(R.id.listView1);
        // Rows 0, 2 and 4 are checked, so after the confirm dialog only the old rows 1 and 3
        // remain, in that order.
        tasks.setItemChecked(0, true);
        tasks.setItemChecked(2, true);
        tasks.setItemChecked(4, true);
        screen.findViewById(R.id.button1).performClick();
        Screens.click(BUTTON_POSITIVE);
        data.loadTables();
        assertEquals("2", data.settings[30]);
        assertEquals(second, data.taskNames[0][0]);
        assertEquals(fourth, data.taskNames[0][1]);
        // A second dialog follows the deletion, and its positive button closes the screen.
        Screens.click(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneTasksGoOnTheDayThatSakuzyoConfigSets() throws Exception {
        Sakuzyo_Config config = Screens.open(menu(), R.id.tableRow2, Sakuzyo_Config.class);
        // Choosing textView1 stores "1" in settings[13]. With that set, a completed task stays
        // until the date of plan 1 arrives: the first updateByDate keeps it, and once plan 1 is
        // set to today and saved, the next call removes it.
        config.findViewById(R.id.textView1).performClick();
        data.loadSettings();
        assertEquals("1", data.settings[13]);
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        String first = record.taskItems.get(0).getTitle();
        record.completeTask(record.taskItems.get(0), data);
        data.updateByDate(record);
        data.loadNames();
        assertEquals(first, data.taskNames[0][0]);
        setDay(data.settings, 1, 0);
        // The settings are written back so updateByDate reads the new plan date.
        data.writeRow(data.settings, 1);
        data.updateByDate(record);
        data.loadNames();
        assertTrue(!first.equals(data.taskNames[0][0]));

        // With tableRow4 chosen, completing removes the task at once, with no updateByDate call.
        config.findViewById(R.id.tableRow4).performClick();
        String next = data.taskNames[0][0];
        record.completeTask(record.taskItems.get(0), data);
        data.loadNames();
        assertTrue(!next.equals(data.taskNames[0][0]));

        // With tableRow5 chosen, the completed task stays in row 0 with its done flag set and its
        // plan at 0.
        config.findViewById(R.id.tableRow5).performClick();
        record.completeTask(record.taskItems.get(0), data);
        data.loadPlans();
        assertEquals("0", data.taskPlans[0][0]);
        assertEquals("1", data.taskDoneFlags[0][0]);
    }

    @Test
    public void plansMoveDownAsDaysPassAndOtherListsKeepTheirTasks() throws Exception {
        // Row 0 of list 0 gets plan 3, and list 1's only task gets plan 1.
        data.taskPlans[0][0] = "3";
        data.taskPlans[1][0] = "1";
        // Plan 3 falls two days ahead, and one updateByDate lowers row 0's plan to 2 and clears
        // the plan 3 flag. Setting plan 2 to tomorrow then lowers it to 1.
        setDay(data.settings, 3, 2);
        data.saveTables();
        data.updateByDate(data);
        data.loadTables();
        assertEquals("2", data.taskPlans[0][0]);
        assertEquals("0", data.settings[3]);
        setDay(data.settings, 2, 1);
        data.writeRow(data.settings, 1);
        data.updateByDate(data);
        data.loadTables();
        assertEquals("1", data.taskPlans[0][0]);
        // Plan 1 set to yesterday has passed, so list 1's task is removed and settings[31] drops
        // to 0, while list 0 is asserted to hold three rows.
        setDay(data.settings, 1, -1);
        data.writeRow(data.settings, 1);
        data.updateByDate(data);
        data.loadTables();
        assertEquals("0", data.settings[31]);
        assertEquals("3", data.settings[30]);
    }

    @Test
    public void deleteAlertChoiceDecidesTheNoticeAfterDone() throws Exception {
        // textView4 sets SakuzyoAlert_Status to 1, after which completing a task shows no dialog.
        // ShadowAlertDialog is reset first so that no earlier dialog can be taken for one.
        Sakuzyo_Alert_Config alert = Screens.open(menu(), R.id.tableRow3, Sakuzyo_Alert_Config.class);
        alert.findViewById(R.id.textView4).performClick();
        assertEquals(1, Data.getState("SakuzyoAlert_Status"));
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        ShadowAlertDialog.reset();
        record.completeTask(record.taskItems.get(0), data);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // tableRow1 turns the notice back on, and its positive button leads to Sakuzyo_Config.
        alert.findViewById(R.id.tableRow1).performClick();
        record.completeTask(record.taskItems.get(1), data);
        Screens.click(BUTTON_POSITIVE);
        assertEquals(Sakuzyo_Config.class.getName(), Shadows.shadowOf(record).getNextStartedActivity().getComponent().getClassName());
    }
}
