/*
 * Robolectric tests of Planconfig, the task editor. They cover saving edits, the prompt on back,
 * reminders scheduled with AlarmManager and their repeat intervals, picked dates, and photos from
 * the camera or a gallery. Every test starts from FreshData and a Record_1 showing list 0 with its
 * five default tasks. edit(row) long-presses a row to open the editor, setAlarm sets a time
 * through the alarm dialog, and results are read from the Data tables after each save.
 * MediaScanner answers the media-provider calls that the camera and gallery paths make.
 */
package canary.yranac.todolist.free;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.content.Intent;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlanconfigTest {

    private Data data;
    private Record_1 record;
    /**
     * Shadow of the app's AlarmManager, used to read, count and fire the scheduled reminders.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        data = FreshData.start();
        // CAMERA is granted too; the camera test denies it to see the request.
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        record = Robolectric.buildActivity(Record_1.class).setup().get();
        // Drains the Intent Record_1 starts on a fresh folder, so later getNextStartedActivity
        // calls see only what the test itself causes.
        Shadows.shadowOf(record).getNextStartedActivity();
        alarms = Shadows.shadowOf((AlarmManager) data.getSystemService(Context.ALARM_SERVICE));
    }

    /** Long-presses task `row` of the main list: the editor opens on it. */
    private Planconfig edit(int row) {
        // Reloads list 0 so the row positions match the tables as saved by earlier steps.
        record.reloadTaskList(0);
        ListView list = record.findViewById(R.id.listView1);
        // The listener is called directly with a null view; both position and id are the row.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        return Screens.opened(record, Planconfig.class);
    }

    private static int key(Calendar day) {
        // Calendar.MONTH counts from 0, so month index 2, day 5 gives year*10000 + 205; saved
        // taskDates are compared in this form.
        return day.get(Calendar.YEAR) * 10000 + day.get(Calendar.MONTH) * 100 + day.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Calendar.add rolls over month and year ends, so the key is correct on the last day of
     * either.
     */
    private static int tomorrow() {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        return key(day);
    }

    private static void touch(Activity screen, int id) {
        // CameraOrGallery and TodayOrTomorrowOrDetail are driven by these raw down and up touches
        // rather than by performClick.
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        screen.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static void setAlarm(Planconfig editor, int hour, int minute) {
        // imageView11 opens the time dialog, and its positive button accepts the picked time.
        editor.findViewById(R.id.imageView11).performClick();
        editor.timePicker.setCurrentHour(hour);
        editor.timePicker.setCurrentMinute(minute);
        Screens.click(BUTTON_POSITIVE);
    }

    /**
     * The host's media provider, as far as the camera Intent of a file on external storage needs it,
     * and a gallery's row `n` with the path Pictures/n.jpg.
     */
    static class MediaScanner extends ContentProvider {
        /**
         * Answers with a media Uri whose last segment is the path's hashCode.
         */
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(path.hashCode())));
            return out;
        }

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri and selection and returns one row: the first selection argument as a
         * Pictures path, so "42" gives /sdcard/Pictures/42.jpg.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[]{"/sdcard/Pictures/" + args[0] + ".jpg"});
            return rows;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void editedTaskIsSavedAndTheMainScreenOpens() throws Exception {
        Planconfig editor = edit(1);
        int[] buttons = {R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView11, R.id.imageView12, R.id.imageView13, R.id.imageView14, R.id.imageView7, R.id.imageView8};
        Screens.drawn(editor, buttons);
        int[] at = new int[2];
        for (int id : new int[]{R.id.imageView56, R.id.imageView7, R.id.imageView8}) {
            View button = editor.findViewById(id);
            button.getLocationInWindow(at);
            // A view past the screen's end is squeezed to nothing: each keeps a 48dp (mdpi) touch target on screen.
            assertTrue(button.getHeight() >= 48 && at[1] + button.getHeight() <= editor.getWindow().getDecorView().getHeight());
        }
        // The comma is saved as "、", so the edited task is looked up by the converted name; saving
        // may have moved it from row 1.
        editor.memoEditText.setText("郵便局,銀行");
        // checkBox1 marks it done, imageView53 picks the note type saved as "3", imageView3 sets
        // tomorrow, and imageView7 saves and returns to Record_1.
        editor.findViewById(R.id.checkBox1).performClick();
        editor.findViewById(R.id.imageView53).performClick();
        editor.findViewById(R.id.imageView3).performClick();
        editor.findViewById(R.id.imageView7).performClick();
        data.loadTables();
        int row = java.util.Arrays.asList(data.taskNames[0]).indexOf("郵便局、銀行");
        assertEquals("1", data.taskDoneFlags[0][row]);
        assertEquals("3", data.taskTypes[0][row]);
        assertEquals(String.valueOf(tomorrow()), data.taskDates[0][row]);
        // Rows 0 and 4 keep their default flags, so only the edited task changed.
        assertEquals("0", data.taskDoneFlags[0][0]);
        assertEquals("1", data.taskDoneFlags[0][4]);
        assertEquals(Record_1.class.getName(), Shadows.shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        // With Sort at 1 the edited task stays at row 2, and Enter in the name field saves it.
        Data.setState("Sort", 1);
        editor = edit(2);
        editor.memoEditText.setText("散歩");
        editor.memoEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        data.loadNames();
        assertEquals("散歩", data.taskNames[0][2]);
    }

    @Test
    public void backAsksOnlyWhenSomethingChanged() throws Exception {
        // Nothing changed, so back returns straight to Record_1.
        Planconfig editor = edit(0);
        editor.onBackPressed();
        assertEquals(Record_1.class.getName(), Shadows.shadowOf(editor).getNextStartedActivity().getComponent().getClassName());

        String name = data.taskNames[0][0];
        // After a change, back starts nothing until the dialog's neutral button, which leaves
        // without saving the name.
        editor.memoEditText.setText("変更");
        editor.onBackPressed();
        assertNull(Shadows.shadowOf(editor).getNextStartedActivity());
        Screens.click(BUTTON_NEUTRAL);
        assertEquals(Record_1.class.getName(), Shadows.shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        data.loadNames();
        assertEquals(name, data.taskNames[0][0]);
    }

    @Test
    public void reminderIsScheduledFiresAndIsRemoved() throws Exception {
        // Sort 1 keeps task 0 at row 0 for every check below.
        Data.setState("Sort", 1);
        Planconfig editor = edit(0);
        // imageView13 is pressed before and after setAlarm. Together with imageView3 (tomorrow),
        // this gives a weekly reminder at 7:30 tomorrow and the alarm and repeat strings asserted
        // below.
        editor.findViewById(R.id.imageView13).performClick();
        editor.findViewById(R.id.imageView3).performClick();
        setAlarm(editor, 7, 30);
        editor.findViewById(R.id.imageView13).performClick();
        editor.findViewById(R.id.imageView7).performClick();

        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 1);
        expected.set(Calendar.HOUR_OF_DAY, 7);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Compared in whole seconds, since expected keeps the current milliseconds.
        assertEquals(expected.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        // Seven days in milliseconds: 7*24*60*60*1000 = 604800000.
        assertEquals(7 * 24 * 60 * 60 * 1000L, alarm.getIntervalMs());
        data.loadTables();
        assertEquals("07300001", data.taskAlarms[0][0]);
        assertEquals("2", data.taskRepeats[0][0]);

        // Firing the alarm and idling the main looper lets the broadcast be handled, which posts
        // notification 1 with the task name as its text.
        alarms.fireAlarm(alarm);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) data.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(data.taskNames[0][0], Shadows.shadowOf(notifications).getNotification(1).extras.getString("android.text"));

        editor = edit(0);
        // The negative button of imageView11's dialog clears the alarm: after saving, the string
        // is "00000000" and nothing stays scheduled.
        editor.findViewById(R.id.imageView11).performClick();
        Screens.click(BUTTON_NEGATIVE);
        editor.findViewById(R.id.imageView7).performClick();
        data.loadAlarms();
        assertEquals("00000000", data.taskAlarms[0][0]);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void alarmTimesAndRepeatIntervals() throws Exception {
        Data.setState("Sort", 1);
        Planconfig editor = edit(0);
        // Pressing imageView12 before any time is set schedules nothing.
        editor.findViewById(R.id.imageView12).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        Calendar now = Calendar.getInstance();
        // An alarm for the current minute is already due today, so the editor moves its dateKey to
        // tomorrow.
        setAlarm(editor, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertEquals(tomorrow(), editor.dateKey);
        editor.findViewById(R.id.imageView12).performClick();
        editor.findViewById(R.id.imageView7).performClick();
        // One day in milliseconds: 86400000.
        assertEquals(24 * 60 * 60 * 1000L, alarms.peekNextScheduledAlarm().getIntervalMs());

        editor = edit(1);
        // Task 1 gets imageView2, 23:00 and imageView14, which give the alarm string asserted
        // below and a monthly interval.
        editor.findViewById(R.id.imageView2).performClick();
        setAlarm(editor, 23, 0);
        editor.findViewById(R.id.imageView14).performClick();
        editor.findViewById(R.id.imageView7).performClick();
        data.loadAlarms();
        assertEquals("23000002", data.taskAlarms[0][1]);
        // Task 0's daily alarm is still scheduled, so the other alarm is picked out by its
        // interval.
        ShadowAlarmManager.ScheduledAlarm monthly = alarms.getScheduledAlarms().stream().filter(a -> a.getIntervalMs() != 24 * 60 * 60 * 1000L).findFirst().get();
        // The monthly interval is the current month's day count in milliseconds; 31 days give
        // 2678400000, and the final 1000L turns the product into a long.
        assertEquals(now.getActualMaximum(Calendar.DAY_OF_MONTH) * 24 * 60 * 60 * 1000L, monthly.getIntervalMs());
    }

    @Test
    public void editKeepsThePickedYearTheTaskPhotoAndNoPlanForAnUndoneTask() throws Exception {
        Data.setState("Sort", 1);
        // Set in the tables before the editor opens: a photo path for task 0, and task 1 done with
        // plan "2".
        data.taskPhotos[0][0] = Data.freeDataDir + "/a.jpg";
        data.taskDoneFlags[0][1] = "1";
        data.taskPlans[0][1] = "2";
        data.saveTables();
        record.inputEdit.requestFocus();
        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.YEAR, 1);
        Planconfig editor = edit(0);
        // imageView4 opens the date picker, which is set to the same day a year ahead, and an 8:00
        // alarm follows.
        editor.findViewById(R.id.imageView4).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(nextYear.get(Calendar.YEAR), nextYear.get(Calendar.MONTH), nextYear.get(Calendar.DAY_OF_MONTH));
        Screens.click(BUTTON_POSITIVE);
        setAlarm(editor, 8, 0);
        editor.findViewById(R.id.imageView7).performClick();
        nextYear.set(Calendar.HOUR_OF_DAY, 8);
        nextYear.set(Calendar.MINUTE, 0);
        nextYear.set(Calendar.SECOND, 0);
        // The alarm fires on the picked date a year ahead, so the editor kept the picker's year.
        assertEquals(nextYear.getTimeInMillis() / 1000, alarms.peekNextScheduledAlarm().getTriggerAtMs() / 1000);

        editor = edit(1);
        // Unticking task 1's done box sets both its done flag and its plan to "0", and task 0
        // keeps its photo after its own edit.
        editor.findViewById(R.id.checkBox1).performClick();
        editor.findViewById(R.id.imageView7).performClick();
        data.loadTables();
        assertEquals(Data.freeDataDir + "/a.jpg", data.taskPhotos[0][0]);
        assertEquals("0", data.taskDoneFlags[0][1]);
        assertEquals("0", data.taskPlans[0][1]);
    }

    @Test
    public void deletingAListCancelsTheAlarmsOfItsTasks() throws Exception {
        Planconfig editor = edit(0);
        // One 8:00 alarm on task 0; deleting list 0 after the confirmation must cancel it.
        setAlarm(editor, 8, 0);
        editor.findViewById(R.id.imageView7).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        record.confirmDeleteList(0);
        Screens.click(BUTTON_POSITIVE);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void deletedTaskMovesTheLaterOnesUpAndLosesItsAlarm() throws Exception {
        Data.setState("Sort", 1);
        Planconfig editor = edit(1);
        setAlarm(editor, 8, 0);
        editor.findViewById(R.id.imageView7).performClick();
        data.loadTables();
        // Task 2 is noted before task 1 is deleted, because it should move up to row 1 together
        // with its type.
        String third = data.taskNames[0][2];
        String thirdType = data.taskTypes[0][2];
        editor = edit(1);
        // imageView8 deletes the task, and the neutral button of its dialog confirms.
        editor.findViewById(R.id.imageView8).performClick();
        Screens.click(BUTTON_NEUTRAL);
        data.loadTables();
        // The count in settings[30] drops from 5 to 4, row 4 becomes "null", and task 1's alarm is
        // cancelled.
        assertEquals("4", data.settings[30]);
        assertEquals(third, data.taskNames[0][1]);
        assertEquals(thirdType, data.taskTypes[0][1]);
        assertEquals("null", data.taskNames[0][4]);
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void newTaskTakesTheDatePickedOnThePager() throws Exception {
        record.inputEdit.requestFocus();
        // The pager's date listener is called directly with a null view while the input field has
        // focus.
        new TodayOrDetailListener(record.new PhotoPagerAdapter(record)).onClick(null);
        TodayOrTomorrowOrDetail dates = Screens.opened(record, TodayOrTomorrowOrDetail.class);
        Screens.drawn(dates, R.id.imageView1, R.id.imageView2, R.id.imageView3);
        // Touching imageView2 picks tomorrow and closes the screen; the task then added with
        // imageButton8 takes that date and lands at row 0.
        touch(dates, R.id.imageView2);
        assertTrue(dates.isFinishing());
        record.inputEdit.setText("歯医者");
        record.imageButton8.performClick();
        data.loadDates();
        assertEquals(String.valueOf(tomorrow()), data.taskDates[0][0]);
    }

    private void registerMediaScanner() {
        MediaScanner scanner = new MediaScanner();
        ProviderInfo media = new ProviderInfo();
        media.authority = MediaStore.AUTHORITY;
        // After attachInfo, registering under MediaStore.AUTHORITY routes resolver calls for that
        // authority to the scanner.
        scanner.attachInfo(data, media);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, scanner);
    }

    @Test
    public void photoFromTheCameraMakesANewTaskWithTheTypedText() throws Exception {
        record.inputEdit.requestFocus();
        record.inputEdit.setText("レシート");
        registerMediaScanner();
        new CameraLaunchListener(record.new PhotoPagerAdapter(record)).onClick(null);
        CameraOrGallery camera = Screens.opened(record, CameraOrGallery.class);
        Screens.drawn(camera, R.id.imageView1, R.id.imageView2);
        Shadows.shadowOf((Application) data).denyPermissions(Manifest.permission.CAMERA);
        touch(camera, R.id.imageView1);
        assertEquals(Data.cameraRequestCode, Shadows.shadowOf(camera).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Shadows.shadowOf(camera).getNextStartedActivityForResult().intent.getAction());
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.CAMERA);
        touch(camera, R.id.imageView1);
        Intent capture = Shadows.shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertTrue(Data.photoPath.startsWith(android.os.Environment.getExternalStorageDirectory().getPath() + "/ToDoListFree/"));
        // A successful capture opens the editor holding the typed text; saving adds a task with
        // that photo and tomorrow's date, making six tasks.
        Shadows.shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        Planconfig editor = Screens.opened(camera, Planconfig.class);
        assertEquals("レシート", editor.memoEditText.getText().toString());
        editor.findViewById(R.id.imageView3).performClick();
        editor.findViewById(R.id.imageView7).performClick();
        data.loadTables();
        assertEquals("レシート", data.taskNames[0][0]);
        assertEquals(String.valueOf(tomorrow()), data.taskDates[0][0]);
        assertEquals(Data.photoPath, data.taskPhotos[0][0]);
        assertEquals("6", data.settings[30]);
    }

    @Test
    public void photoOfAnExistingTaskIsPickedOrShared() throws Exception {
        Data.setState("Sort", 1);
        Planconfig editor = edit(0);
        // With no photo, imageView1 asks CameraOrGallery for one with keyword0 set to 2; with a
        // photo, it shares the file through a chooser.
        editor.findViewById(R.id.imageView1).performClick();
        Intent pick = Shadows.shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(CameraOrGallery.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getIntExtra("keyword0", 0));

        data.taskPhotos[0][0] = Data.freeDataDir + "/a.jpg";
        data.saveTable(data.taskPhotos, 6);
        editor = edit(0);
        editor.findViewById(R.id.imageView1).performClick();
        Intent chooser = Shadows.shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Data.freeDataDir + "/a.jpg", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // a gallery pick: only the media provider's document names a MediaStore row
        registerMediaScanner();
        String[] providers = {"com.android.providers.downloads.documents", "com.android.providers.media.documents"};
        int[] results = {Activity.RESULT_CANCELED, Activity.RESULT_OK};
        String[] paths = {Data.photoPath, "/sdcard/Pictures/42.jpg"};
        // Pass 0: a downloads document is refused with RESULT_CANCELED, and photoPath keeps the
        // value it had before the loop. Pass 1: the media document "image:42" resolves through
        // MediaScanner to /sdcard/Pictures/42.jpg.
        for (int i = 0; i < 2; i++) {
            // Each pass builds CameraOrGallery from the editor's pick Intent.
            CameraOrGallery gallery = Robolectric.buildActivity(CameraOrGallery.class, pick).setup().get();
            touch(gallery, R.id.imageView2);
            Intent open = Shadows.shadowOf(gallery).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
            Shadows.shadowOf(gallery).receiveResult(open, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildDocumentUri(providers[i], i == 0 ? "42" : "image:42")));
            assertEquals(results[i], Shadows.shadowOf(gallery).getResultCode());
            assertEquals(paths[i], Data.photoPath);
        }
    }
}
