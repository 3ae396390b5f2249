/*
 * Robolectric tests of the first-run flow. They cover the tutorial pager that Record_1 opens on a
 * fresh folder, the chain of tip screens when only InitState is set, and the paid edition's import
 * of the free edition's files. setUp grants both storage permissions, and single steps deny them
 * to check the permission request. Data.defaultPriority is static, so freeEdition puts it back to
 * 1 after each test because one test sets it to 0.
 */
package canary.yranac.todolist.free;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class KaisetuTest {

    /**
     * The order matches GRANTED one to one when both are passed to onRequestPermissionsResult.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    private Data data;

    @Before
    public void setUp() {
        data = FreshData.start();
        // Granted by default so screens needing storage run straight through.
        Shadows.shadowOf((Application) data).grantPermissions(STORAGE);
    }

    @After
    public void freeEdition() {
        Data.defaultPriority = 1;
    }

    private Kaisetu tutorial() {
        // On a fresh folder Record_1's first start goes to Kaisetu, which this helper returns.
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        return Screens.opened(record, Kaisetu.class);
    }

    @Test
    public void tutorialPagesLeadToTheMainScreenAndDoNotComeBack() {
        Kaisetu kaisetu = tutorial();
        // Clicking a page moves the pager one page on: pages 0 to 3 each advance, ending on page
        // 4.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, kaisetu.pager.getCurrentItem());
            ((ViewGroup) kaisetu.pager.getAdapter().instantiateItem(kaisetu.pager, page)).performClick();
        }
        assertEquals(4, kaisetu.pager.getCurrentItem());
        // Page 4's first child holds two buttons: child 1 goes back to page 0 and child 0 finishes
        // the tutorial.
        ViewGroup last = (ViewGroup) ((ViewGroup) kaisetu.pager.getAdapter().instantiateItem(kaisetu.pager, 4)).getChildAt(0);
        last.getChildAt(1).performClick();
        assertEquals(0, kaisetu.pager.getCurrentItem());

        // With storage denied, finishing asks for permission with storageRequestCode instead of
        // leaving.
        Shadows.shadowOf((Application) data).denyPermissions(STORAGE);
        last.getChildAt(0).performClick();
        assertEquals(Data.storageRequestCode, Shadows.shadowOf(kaisetu).getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Shadows.shadowOf(kaisetu).getNextStartedActivity().getAction());

        // Once granted, finishing opens Record_1 and saves InitState and APP_VERSION, so a later
        // Record_1 starts nothing and the tutorial does not come back.
        Shadows.shadowOf((Application) data).grantPermissions(STORAGE);
        last.getChildAt(0).performClick();
        Screens.opened(kaisetu, Record_1.class);
        assertEquals(1, Data.getState("InitState"));
        assertEquals(35, Data.getState("APP_VERSION"));
        Record_1 again = Robolectric.buildActivity(Record_1.class).setup().get();
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void anUpdatedAppShowsTheTipsChainOnce() {
        // Only InitState is set, so Record_1 opens Kaisetu_Top rather than the tutorial.
        Data.setState("InitState", 1);
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        Kaisetu_Top top = Screens.opened(record, Kaisetu_Top.class);
        // Each tip's imageView1 leads to the next. The fourth returns to Record_1, after which a
        // new Record_1 starts nothing, so the chain runs only once.
        Kaisetu_Top2 top2 = Screens.open(top, R.id.imageView1, Kaisetu_Top2.class);
        Kaisetu_Top3 top3 = Screens.open(top2, R.id.imageView1, Kaisetu_Top3.class);
        Kaisetu_Top4 top4 = Screens.open(top3, R.id.imageView1, Kaisetu_Top4.class);
        for (Activity tip : new Activity[]{top, top2, top3, top4}) {
            Screens.drawn(tip, R.id.imageView1);
        }
        Screens.open(top4, R.id.imageView1, Record_1.class);
        assertNull(Shadows.shadowOf(Robolectric.buildActivity(Record_1.class).setup().get()).getNextStartedActivity());
    }

    @Test
    public void paidEditionTakesOverTheFreeEditionsData() throws Exception {
        // 0 makes this run as the paid edition; freeEdition restores 1 afterwards.
        Data.defaultPriority = 0;
        Robolectric.buildActivity(Kaisetu.class).setup();
        // Declining the import with the negative button copies nothing into dataDir.
        Screens.click(BUTTON_NEGATIVE);
        assertFalse(new File(Data.dataDir, FileNameTable.fileNames[2]).exists());
        // With storage denied, Kaisetu asks for it with importRequestCode, and the granted result
        // brings the import question back; declining again still copies nothing.
        Shadows.shadowOf((Application) data).denyPermissions(STORAGE);
        Kaisetu kaisetu = Robolectric.buildActivity(Kaisetu.class).setup().get();
        assertEquals(Data.importRequestCode, Shadows.shadowOf(kaisetu).getLastRequestedPermission().requestCode);
        kaisetu.onRequestPermissionsResult(Data.importRequestCode, STORAGE, GRANTED);
        Screens.click(BUTTON_NEGATIVE);
        assertFalse(new File(Data.dataDir, FileNameTable.fileNames[2]).exists());

        // Granting and choosing the neutral button copies every file, each non-empty, into dataDir
        // and sets InitState to 1.
        kaisetu.onRequestPermissionsResult(Data.importRequestCode, STORAGE, GRANTED);
        Screens.click(BUTTON_NEUTRAL);
        for (String name : FileNameTable.fileNames) {
            assertTrue(name, new File(Data.dataDir, name).length() > 0);
        }
        assertEquals(1, Data.getState("InitState"));
    }
}
