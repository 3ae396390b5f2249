/*
 * Robolectric tests that run the splash screen on into Record_1 and check it against the stored
 * data. They cover first-start setup, the storage permission flow, the passcode gate, adding,
 * marking and removing tasks, managing lists, ad visibility and the widget entry. Each test starts
 * from FreshData.start() with storage granted. It may edit data.settings, or write rows, before
 * starting or reloading, then reloads from storage to see what Record_1 saved. The helpers below
 * follow the splash's next intent into Record_1, pop started activities one at a time, and press
 * dialog buttons before draining the main looper.
 */
package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics mode gives real typefaces, paint flags and bitmap drawing, which the screenshot
 * and font assertions read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Record1Test {

    /**
     * The order of this array matches the two result codes passed to onRequestPermissionsResult in
     * the denial test.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The same object serves as the Application (see the cast in setUp), so tests and activities
     * read and write one shared store.
     */
    private Data data;

    @Before
    public void setUp() throws Exception {
        // Storage is granted here so the splash goes straight on to Record_1 instead of stopping
        // at a permission request.
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(STORAGE);
    }

    /** The launcher as Android starts it, on into Record_1; the tutorial is left unopened. */
    private Record_1 start() {
        // An empty Intent adds no extras, so Record_1 gets only what the splash put in its own
        // intent.
        return start(new Intent());
    }

    /**
     * Runs the splash through its full lifecycle, asserts that its next intent targets Record_1,
     * then merges the test's extras into that intent. Record_1 therefore sees both sets of extras.
     * A splash that starts anything else fails the test here.
     */
    private Record_1 start(Intent extras) {
        Splash2 splash = Robolectric.setupActivity(Splash2.class);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Record_1.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Record_1.class, next.putExtras(extras)).setup().get();
    }

    /**
     * Returns the class name for an explicit intent, the action for an implicit one (ACTION_VIEW
     * in the sharing test), or null when nothing was started. Each call removes one intent from
     * the queue, so repeated calls return successive starts.
     */
    private static String nextStarted(android.app.Activity activity) {
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /**
     * Idling the main looper after the click runs any work the button posted before the test
     * asserts on it.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Has no assertion; it only renders the started screen to a PNG. FileOutputStream throws if
     * the relative target directory does not exist.
     */
    @Test
    public void startWritesAScreenshot() throws Exception {
        Record_1 record = start();
        View root = record.getWindow().getDecorView();
        // The decor view already has its laid-out size, because setup() has run the activity
        // through resume.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/record1.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void firstStartUnpacksTheFontsAndOpensTheTutorial() throws Exception {
        Record_1 record = start();
        assertEquals(Kaisetu.class.getName(), nextStarted(record));
        assertTrue(new File(record.getFilesDir(), "HuiFont29.ttf").length() > 0);
        ListView tasks = record.findViewById(R.id.listView1);
        assertEquals(5, tasks.getAdapter().getCount());
        android.widget.TextView done = tasks.getAdapter().getView(4, null, tasks).findViewById(R.id.textView1);
        assertEquals("完了タスクはグレーアウトされます", done.getText().toString());
        assertTrue((done.getPaintFlags() & android.graphics.Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        View row = tasks.getAdapter().getView(0, null, tasks);
        android.widget.TextView title = row.findViewById(R.id.textView1);
        assertNotEquals(Typeface.DEFAULT, title.getPaint().getTypeface());
        assertTrue((title.getPaintFlags() & android.graphics.Paint.ANTI_ALIAS_FLAG) != 0);
        // Changed and written back so the reload below picks it up; the same row view then shows
        // the default typeface.
        data.settings[14] = "1";
        data.writeRow(data.settings, 1);
        record.reloadTaskList(0);
        // The adapter hands back the recycled view it was given, so title still refers to the
        // on-screen text view.
        assertEquals(row, tasks.getAdapter().getView(0, row, tasks));
        assertEquals(Typeface.DEFAULT, title.getPaint().getTypeface());
        ListView lists = record.findViewById(R.id.listView2);
        assertEquals("5件", ((android.widget.TextView) lists.getAdapter().getView(0, null, lists).findViewById(R.id.textView2)).getText().toString());
        assertEquals(2, record.drawerItems.size());
        assertEquals(View.VISIBLE, record.adsLayout.getVisibility());
        assertEquals(1, record.adsLayout.getChildCount());

        // With these two states set, a fresh start opens no tutorial, so nextStarted returns null.
        Data.setState("InitState", 1);
        Data.setState("APP_VERSION", 35);
        assertNull(nextStarted(start()));
    }

    @Test
    public void belowApi23TheInstallGrantsStorageAndTheSplashGoesOn() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is swapped by reflection. The finally block restores it so later tests in the
        // same JVM see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertEquals(Record_1.class.getName(), nextStarted(Robolectric.setupActivity(Splash2.class)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void deniedStorageShowsTheDialogWhoseButtonAsksAgain() throws Exception {
        Shadows.shadowOf((Application) data).denyPermissions(STORAGE);
        // The rationale flag makes the splash show its explanation dialog once the request is
        // denied.
        Shadows.shadowOf(data.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        Splash2 splash = Robolectric.setupActivity(Splash2.class);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(splash).getLastRequestedPermission();
        assertEquals(Splash2.requestCode, asked.requestCode);
        splash.onRequestPermissionsResult(Splash2.requestCode, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        click(DialogInterface.BUTTON_POSITIVE);
        // The comparison is by identity: the positive button records a new request object, which
        // the shadow returns in place of the first one.
        assertTrue(asked != Shadows.shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void passcodeGateOpensPassUnlessBackFromIt() throws Exception {
        Data.setState("State_Pass", 1);
        // Loaded first so the row written below keeps the stored values plus the passcode.
        data.loadSettings();
        data.settings[25] = "12345";
        data.writeRow(data.settings, 1);
        Record_1 record = start();
        assertEquals(Kaisetu.class.getName(), nextStarted(record));
        assertEquals(Pass.class.getName(), nextStarted(record));
        // The keyword1 extra of 1 skips the passcode, leaving only the tutorial start.
        record = start(new Intent().putExtra("keyword1", 1));
        assertEquals(Kaisetu.class.getName(), nextStarted(record));
        assertNull(nextStarted(record));
    }

    @Test
    public void startRemovesTheDoneTasksWhoseDayHasCome() throws Exception {
        data.loadSettings();
        data.loadNames();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        data.settings[1] = "1";
        // Calendar.MONTH is zero-based and is stored unchanged, as Record_1 reads it back.
        data.settings[4] = String.valueOf(yesterday.get(Calendar.YEAR));
        data.settings[5] = String.valueOf(yesterday.get(Calendar.MONTH));
        data.settings[6] = String.valueOf(yesterday.get(Calendar.DAY_OF_MONTH));
        data.writeRow(data.settings, 1);
        String third = data.taskNames[0][2];
        Record_1 record = start();
        // One of the five sample tasks is removed on start, and the stored third name no longer
        // matches.
        assertEquals(4, record.taskItems.size());
        data.loadNames();
        assertFalse(third.equals(data.taskNames[0][2]));
    }

    @Test
    public void addedTaskIsStoredAndPlacedBySort() throws Exception {
        Record_1 record = start();
        // Changed only in memory, so the rest of this test sees the cleared value only through the
        // shared Data instance.
        data.settings[24] = null;
        record.inputEdit.requestFocus();
        assertEquals(R.drawable.hd_pink, Shadows.shadowOf(record.imageView1.getDrawable()).getCreatedFromResId());
        record.inputEdit.setText("牛乳を買う");
        record.imageButton8.performClick();
        data.loadSettings();
        data.loadNames();
        // Settings slot 30 holds the stored task count, here 5 plus the new task. The default sort
        // puts the new name first.
        assertEquals("6", data.settings[30]);
        assertEquals("牛乳を買う", data.taskNames[0][0]);
        assertEquals(6, record.taskItems.size());

        Data.setState("Sort", 2);
        // The focus change, with the looper drain after it, makes Record_1 re-read the Sort state
        // before the next add.
        record.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        record.inputEdit.requestFocus();
        record.inputEdit.setText("パン");
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills imeOptions, and the masked action is what the keyboard's
        // action key would send.
        record.inputEdit.onCreateInputConnection(keyboard);
        record.inputEdit.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        data.loadNames();
        // Under Sort 2 the seventh task lands at index 6, after the six already stored, instead of
        // at index 0.
        assertEquals("パン", data.taskNames[0][6]);
    }

    @Test
    public void emptyInputFullListAndPlanSettingAddNothing() throws Exception {
        Record_1 record = start();
        // Removes the tutorial start from the queue so the next read finds the editor.
        nextStarted(record);
        record.inputEdit.requestFocus();
        record.imageButton8.performClick();
        data.loadSettings();
        assertEquals("5", data.settings[30]);

        // Also changed only in memory. With it set, the add button opens Planconfig with the typed
        // text in keyword1 and stores nothing, so the count stays 5.
        data.settings[136] = "1";
        record.inputEdit.setText("会議");
        record.imageButton8.performClick();
        Intent editor = Shadows.shadowOf(record).getNextStartedActivity();
        assertEquals(Planconfig.class.getName(), editor.getComponent().getClassName());
        assertEquals("会議", editor.getStringExtra("keyword1"));
        data.loadSettings();
        assertEquals("5", data.settings[30]);

        // Clears focus so the requestFocus below is a fresh attempt that canAddItem can refuse.
        record.resetInputFocus();
        // At Data.maxTasks the list is full, so the focus request is refused and a toast explains
        // why.
        data.settings[30] = String.valueOf(Data.maxTasks);
        assertFalse(record.canAddItem());
        record.inputEdit.requestFocus();
        assertFalse(record.inputEdit.hasFocus());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingATaskMarksItDoneWithThePlanOfSettings13() throws Exception {
        Record_1 record = start();
        ListView list = record.findViewById(R.id.listView1);
        list.performItemClick(null, 0, 0);
        data.loadSettings();
        data.loadDoneFlags();
        data.loadPlans();
        int row = record.taskItems.get(0).getTaskId();
        // With the default settings a tap stores done flag "1", plan "2" and settings slot 2 "1",
        // and opens a dialog whose positive button starts Sakuzyo_Config.
        assertEquals("1", data.taskDoneFlags[0][row]);
        assertEquals("2", data.taskPlans[0][row]);
        assertEquals("1", data.settings[2]);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Sakuzyo_Config.class.getName(), nextStarted(record));

        // A second tap on the same row turns its done flag back to "0".
        list.performItemClick(null, 0, 0);
        data.loadDoneFlags();
        assertEquals("0", data.taskDoneFlags[0][row]);

        data.settings[13] = "4";
        data.writeRow(data.settings, 1);
        // Row order may have changed after the toggles. This picks position 1 if its finished
        // value is 0, otherwise position 2.
        int open = record.taskItems.get(1).getFinished() == 0 ? 1 : 2;
        record.inputEdit.setText("入力中");
        // With settings slot 13 at "4", the tap removes nothing until the dialog is confirmed,
        // then the stored count drops from 5 to 4.
        list.performItemClick(null, open, 0);
        data.loadSettings();
        assertEquals("5", data.settings[30]);
        click(DialogInterface.BUTTON_POSITIVE);
        data.loadSettings();
        assertEquals("4", data.settings[30]);
    }

    @Test
    public void longPressOpensTheEditorAndTheMenuSettings() throws Exception {
        Record_1 record = start();
        nextStarted(record);
        ListView list = record.findViewById(R.id.listView1);
        list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
        Intent editor = Shadows.shadowOf(record).getNextStartedActivity();
        assertEquals(Planconfig.class.getName(), editor.getComponent().getClassName());
        // keyword0 carries the tapped position and keyword2 the task id of that row.
        assertEquals(2, editor.getIntExtra("keyword0", 0));
        assertEquals(record.taskItems.get(2).getTaskId(), editor.getIntExtra("keyword2", -1));
        record.imageButton9.performClick();
        assertEquals(Config_1.class.getName(), nextStarted(record));
    }

    @Test
    public void listsAreSwitchedRenamedEmptiedAndDeletedButTheLastStays() throws Exception {
        Record_1 record = start();
        ListView drawer = record.findViewById(R.id.listView2);
        // Choosing drawer item 1 switches the current list, and the shown tasks match list 1's
        // stored count in slot 31.
        drawer.performItemClick(null, 1, 1);
        assertEquals(1, data.currentList);
        data.loadSettings();
        assertEquals(Integer.parseInt(data.settings[31]), record.taskItems.size());

        record.editListName(1);
        ((EditText) Shadows.shadowOf(record.editDialog).getView()).setText("仕事,家");
        click(DialogInterface.BUTTON_POSITIVE);
        data.loadSettings();
        // The ASCII comma typed into the name is stored as the ideographic comma "、".
        assertEquals("仕事、家", data.settings[81]);

        record.confirmDeleteItems(0);
        click(DialogInterface.BUTTON_POSITIVE);
        data.loadSettings();
        assertEquals("0", data.settings[30]);
        assertEquals(0, record.taskItems.size());

        record.confirmDeleteList(0);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, record.drawerItems.size());
        data.loadSettings();
        // After list 0 is deleted, list 1's name moves down into slot 80.
        assertEquals("仕事、家", data.settings[80]);
        // Choosing action 2 on the only remaining list leaves the drawer with one entry.
        new RecordItemActionListener(new RecordItemLongClickListener(record), data, 0).onClick(null, 2);
        assertEquals(1, record.drawerItems.size());
    }

    @Test
    public void aThirdListNeedsASharingThatRaisesTheLimitToFive() throws Exception {
        Record_1 record = start();
        record.addList();
        // With two lists, addList shows a sharing dialog instead of the name dialog, so addDialog
        // stays null.
        assertNull(record.addDialog);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, nextStarted(record));
        // Confirming the share starts an ACTION_VIEW intent, raises the list limit to 5 and
        // records ListAddSNS as 1.
        assertEquals(5, record.maxListCount);
        assertEquals(1, Data.getState("ListAddSNS"));

        record.addList();
        ((EditText) Shadows.shadowOf(record.addDialog).getView()).setText("旅行");
        click(DialogInterface.BUTTON_POSITIVE);
        data.loadSettings();
        assertEquals("旅行", data.settings[82]);
        assertEquals(3, record.drawerItems.size());
    }

    @Test
    public void adAreaIsHiddenWhileTheSharedDaysLast() throws Exception {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        Data.setState("State_Koukoku", 1);
        // The end date is tomorrow, so the ad area stays hidden on start; the month is zero-based,
        // as Calendar gives it.
        Data.setState("State_Koukoku_year", tomorrow.get(Calendar.YEAR));
        Data.setState("State_Koukoku_month", tomorrow.get(Calendar.MONTH));
        Data.setState("State_Koukoku_day", tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals(View.GONE, start().adsLayout.getVisibility());
    }

    @Test
    public void widgetIdOpensItsList() throws Exception {
        data.loadWidgetTable();
        // Row 0 holds the widget id and row 1 the list it shows. The table is saved under 9 so
        // Record_1 can find id 77 when it arrives as the ID extra.
        data.widgetTable[0][0] = "77";
        data.widgetTable[1][0] = "1";
        data.saveTable(data.widgetTable, 9);
        assertEquals(1, start(new Intent().putExtra("ID", 77)).drawerItems.get(1).getSelected());
        assertEquals(1, data.currentList);
    }
}
