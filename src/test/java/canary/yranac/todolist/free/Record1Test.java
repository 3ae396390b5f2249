package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Record1Test {

    private Data data;

    @Before
    public void setUp() {
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Record_1 start() {
        Splash2 splash = Robolectric.setupActivity(Splash2.class);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(Record_1.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Record_1.class, next).setup().get();
    }

    @Test
    public void startShowsTheListAndAddsATask() throws Exception {
        Record_1 record = start();
        ListView list = record.findViewById(R.id.listView1);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(2, record.drawerItems.size());

        record.inputEdit.requestFocus();
        record.inputEdit.setText("牛乳を買う");
        record.imageButton8.performClick();
        data.loadSettings();
        data.loadNames();
        assertEquals("6", data.settings[30]);
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void emptyInputAddsNothing() throws Exception {
        Record_1 record = start();
        record.inputEdit.requestFocus();
        record.imageButton8.performClick();
        data.loadSettings();
        assertEquals("5", data.settings[30]);
    }

    @Test
    public void doneTaskGetsThePlanOfSettings13() throws Exception {
        Record_1 record = start();
        record.onTaskItemClick(null, null, 0, 0);
        data.loadSettings();
        data.loadMemos();
        data.loadStates();
        int row = record.taskItems.get(0).getTaskId();
        assertEquals("1", data.taskMemos[0][row]);
        assertEquals("2", data.taskStates[0][row]);
        assertEquals("1", data.settings[2]);

        data.settings[13] = "4";
        data.writeRow(data.settings, 1);
        int open = record.taskItems.get(1).getFinished() == 0 ? 1 : 2;
        record.onTaskItemClick(null, null, open, 0);
        data.loadSettings();
        assertEquals("4", data.settings[30]);
    }

    @Test
    public void listsAreAddedUpToTheLimitAndTheLastOneStays() throws Exception {
        Record_1 record = start();
        record.addList();
        assertNull(record.addDialog);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        new RecordItemActionListener(new RecordItemLongClickListener(record), data, 1).onClick(null, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, record.drawerItems.size());
        new RecordItemActionListener(new RecordItemLongClickListener(record), data, 0).onClick(null, 2);
        assertEquals(1, record.drawerItems.size());

        record.addList();
        EditText name = (EditText) Shadows.shadowOf(record.addDialog).getView();
        name.setText("仕事,家");
        record.addDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        data.loadSettings();
        assertEquals("仕事、家", data.settings[81]);
        assertEquals(2, record.drawerItems.size());
    }

    @Test
    public void startWritesAScreenshot() throws Exception {
        Record_1 record = start();
        android.view.View root = record.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/record1.png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
