/*
 * Robolectric tests for the settings menu and the screens under it: theme, note designs, fonts,
 * task-add options, share-to-unlock screens, store and feedback links, help pages, tap toggles and
 * back navigation. Each test starts from fresh data and an open settings menu, then taps views as
 * a user would. It checks stored settings, Data.getState values, the drawables the screens load,
 * or the intents they fire. Intents come from getNextStartedActivity, which hands each one out
 * once, so helpers take the main screen's launch intent before later checks.
 */
package canary.yranac.todolist.free;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Data data;
    private Config_1 settings;

    @Before
    public void setUp() {
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Built for each test through the main screen's menu button, and most tests open their
        // screen from here.
        settings = Screens.settings();
    }

    /**
     * Settings row 1 leads to the design menu for theme, notes and fonts.
     */
    private Design design() {
        return Screens.open(settings, R.id.tableRow1, Design.class);
    }

    /**
     * Returns the resource id an ImageView's drawable was created from, so tests can tell whether
     * a screen chose the checked or the plain menu base.
     */
    private static int drawable(Activity screen, int id) {
        return Shadows.shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the screen's next started intent is an ACTION_VIEW and returns its data URI.
     */
    private static String viewed(Activity screen) {
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    /**
     * Any intent the main screen fires on launch is taken here, so later reads see only intents
     * from later taps.
     */
    private Record_1 mainScreen() {
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        Shadows.shadowOf(record).getNextStartedActivity();
        return record;
    }

    @Test
    public void themeColoursEveryScreenAndItsCheckFollowsTheStoredValue() throws Exception {
        Theme theme = Screens.open(design(), R.id.tableRow1, Theme.class);
        // textView4 stores theme "2" in settings[24]. A fresh Theme screen then checks imageView5
        // and not imageView3, and both the main screen and Sort paint bg_black.
        theme.findViewById(R.id.textView4).performClick();
        data.loadSettings();
        assertEquals("2", data.settings[24]);
        Theme again = Robolectric.buildActivity(Theme.class).setup().get();
        assertEquals(R.drawable.menu_base_check, drawable(again, R.id.imageView5));
        assertEquals(R.drawable.menu_base, drawable(again, R.id.imageView3));
        Record_1 record = mainScreen();
        assertEquals(R.drawable.bg_black, Shadows.shadowOf(record.backgroundLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_black, Shadows.shadowOf(Robolectric.buildActivity(Sort.class).setup().get().findViewById(R.id.layout_background).getBackground()).getCreatedFromResId());
    }

    @Test
    public void noteDesignOfASlotIsPickedAndTheMainListFollows() throws Exception {
        Husen husen = Screens.open(design(), R.id.tableRow2, Husen.class);
        Husen_Config config = Screens.open(husen, R.id.tableRow1, Husen_Config.class);
        // Picking imageView53 and then textView21 sets State_Husen3 to 7 and leaves State_Husen1
        // at 1.
        config.findViewById(R.id.imageView53).performClick();
        config.findViewById(R.id.textView21).performClick();
        assertEquals(7, Data.getState("State_Husen3"));
        assertEquals(1, Data.getState("State_Husen1"));
        // Each main-list note shows the colour of its task type, except that type 3 now shows the
        // design stored for slot 3, which is 7.
        for (TodoItem item : mainScreen().taskItems) {
            data.loadTypes();
            int type = Integer.parseInt(data.taskTypes[0][item.getTaskId()]);
            assertEquals(type == 3 ? 7 : type, item.getNoteColor());
        }
    }

    @Test
    public void twoDesignsAreUnlockedBySharing() {
        Husen husen = Screens.open(design(), R.id.tableRow2, Husen.class);
        // Note-design row 2 opens the share screen, built from the started intent with a
        // controller so its lifecycle can be driven later.
        husen.findViewById(R.id.tableRow2).performClick();
        ActivityController<Share_Husen> controller = Robolectric.buildActivity(Share_Husen.class, Shadows.shadowOf(husen).getNextStartedActivity()).setup();
        Share_Husen share = controller.get();
        Screens.drawn(share, R.id.imageView1001, R.id.imageView1002);
        // Picking the design on imageView52 and applying it with tableRow1 before sharing only
        // shows a toast, and State_Husen2 stays 2.
        share.findViewById(R.id.imageView52).performClick();
        share.findViewById(R.id.tableRow1).performClick();
        assertEquals("ふせんが有効になってません\nTwitterで共有してください", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Data.getState("State_Husen2"));

        // Tapping a share image fires a view intent. The pause, stop, restart, resume cycle then
        // brings the screen back, after which State_Share1 is 1 and State_Share2 is still 0.
        // Applying now sets State_Husen2 to 51.
        share.findViewById(R.id.imageView1001).performClick();
        viewed(share);
        controller.pause().stop().restart().resume();
        assertEquals(1, Data.getState("State_Share1"));
        assertEquals(0, Data.getState("State_Share2"));
        share.findViewById(R.id.tableRow1).performClick();
        assertEquals(51, Data.getState("State_Husen2"));
    }

    @Test
    public void fontAndTextSizeAreStoredAndUsed() throws Exception {
        Font_Config fonts = Screens.open(design(), R.id.tableRow3, Font_Config.class);
        // textView16 stores font 6 in settings[14] and FontType, and the main screen then uses a
        // typeface other than the default.
        fonts.findViewById(R.id.textView16).performClick();
        data.loadSettings();
        assertEquals("6", data.settings[14]);
        assertEquals(6, Data.getState("FontType"));
        assertNotEquals(Typeface.DEFAULT, mainScreen().customTypeface);

        Font2_Config sizes = Screens.open(design(), R.id.tableRow4, Font2_Config.class);
        // textView7 stores size 3 in settings[26] and FontSize, and a fresh Font2_Config shows the
        // check on imageView7.
        sizes.findViewById(R.id.textView7).performClick();
        data.loadSettings();
        assertEquals("3", data.settings[26]);
        assertEquals(3, Data.getState("FontSize"));
        Font2_Config again = Robolectric.buildActivity(Font2_Config.class).setup().get();
        assertEquals(R.drawable.menu_base_check, drawable(again, R.id.imageView7));
    }

    @Test
    public void taskAddSettingsKeepWhereNewTasksGoAndThePlanSetting() throws Exception {
        TaskAddConfig config = Screens.open(settings, R.id.tableRow2, TaskAddConfig.class);
        TaskAddConfigSort sort = Screens.open(config, R.id.tableRow1, TaskAddConfigSort.class);
        // textView4 sets Sort to 2.
        sort.findViewById(R.id.textView4).performClick();
        assertEquals(2, Data.getState("Sort"));
        data.loadTables();
        // Row 0 is given time 900 before textView13 is chosen. That sets Sort to 5 and shows a
        // dialog, and after its neutral button list 0 starts with the task asserted below.
        data.taskTimes[0][0] = "900";
        data.saveTables();
        sort.findViewById(R.id.textView13).performClick();
        assertEquals(5, Data.getState("Sort"));
        Screens.click(BUTTON_NEUTRAL);
        data.loadNames();
        assertEquals("付箋タップで完了できる", data.taskNames[0][0]);

        TaskAddConfigPlanconfig plan = Screens.open(config, R.id.tableRow2, TaskAddConfigPlanconfig.class);
        // textView4 on the plan screen stores "1" in settings[136], and a fresh screen shows the
        // check on imageView5.
        plan.findViewById(R.id.textView4).performClick();
        data.loadSettings();
        assertEquals("1", data.settings[136]);
        plan = Robolectric.buildActivity(TaskAddConfigPlanconfig.class).setup().get();
        assertEquals(R.drawable.menu_base_check, drawable(plan, R.id.imageView5));
    }

    @Test
    public void sharingHidesTheAdsForFourteenDays() {
        // Built with a controller so the return from the shared page can be driven by the
        // lifecycle calls below.
        ActivityController<Share_Koukoku> controller = Robolectric.buildActivity(Share_Koukoku.class).setup();
        Share_Koukoku share = controller.get();
        share.findViewById(R.id.imageView10001).performClick();
        viewed(share);
        controller.pause().stop().restart().resume();
        // Ads are hidden until 14 days from today, and State_Koukoku_day holds that day of the
        // month. The label adds 1 to the zero-based Calendar month, so month index 0 prints as 1.
        Calendar until = Calendar.getInstance();
        until.add(Calendar.DATE, 14);
        assertEquals(1, Data.getState("State_Koukoku"));
        assertEquals(until.get(Calendar.DAY_OF_MONTH), Data.getState("State_Koukoku_day"));
        assertEquals(until.get(Calendar.YEAR) + "年" + (until.get(Calendar.MONTH) + 1) + "月" + until.get(Calendar.DAY_OF_MONTH) + "日まで", text(share, R.id.textView5));
        // The main screen then hides its ad area.
        assertEquals(android.view.View.GONE, mainScreen().adsLayout.getVisibility());
    }

    @Test
    public void feedbackStorePagesAndVersion() {
        // Settings row 6 fires a view intent, whose target is not checked here.
        settings.findViewById(R.id.tableRow6).performClick();
        viewed(settings);
        Other other = Screens.open(settings, R.id.tableRow7, Other.class);
        // Other row 5 opens the store page of this app's package, while Develop row 2 opens the
        // page of the same package without the free suffix.
        other.findViewById(R.id.tableRow5).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=canary.yranac.todolist.free", viewed(other));
        Develop develop = Screens.open(other, R.id.tableRow6, Develop.class);
        assertEquals("Version2.0.5", text(develop, R.id.textView26));
        develop.findViewById(R.id.tableRow2).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=canary.yranac.todolist", viewed(develop));
    }

    @Test
    public void helpRowsOpenTheirPages() {
        // Each help row opens its page, checked by the title in textView100, and help page 1 also
        // links to page 4 through textView13.
        Help help = Screens.open(settings, R.id.tableRow8, Help.class);
        Help1 help1 = Screens.open(help, R.id.tableRow1, Help1.class);
        assertEquals("タスクの使い方", text(help1, R.id.textView100));
        assertEquals("ウィジェットの使い方", text(Screens.open(help1, R.id.textView13, Help4.class), R.id.textView100));
        assertEquals("リストの使い方", text(Screens.open(help, R.id.tableRow2, Help2.class), R.id.textView100));
        assertEquals("ウィジェットの使い方", text(Screens.open(help, R.id.tableRow4, Help4.class), R.id.textView100));
        assertEquals("アラームの使い方", text(Screens.open(help, R.id.tableRow5, Help5.class), R.id.textView100));
        assertEquals("データについて", text(Screens.open(help, R.id.tableRow6, Help6.class), R.id.textView100));
    }

    @Test
    public void tapTogglesKeepSettings15And16() throws Exception {
        Tap_Config tap = Robolectric.buildActivity(Tap_Config.class).setup().get();
        ((ToggleButton) tap.findViewById(R.id.toggleButton1)).setChecked(false);
        ((ToggleButton) tap.findViewById(R.id.toggleButton2)).setChecked(true);
        // Setting the toggles is enough to save them, with no further tap: settings[15] and [16]
        // hold "0" and "1", and a rebuilt screen reads the second toggle back as checked.
        data.loadSettings();
        assertEquals("0", data.settings[15]);
        assertEquals("1", data.settings[16]);
        tap = Robolectric.buildActivity(Tap_Config.class).setup().get();
        assertTrue(((ToggleButton) tap.findViewById(R.id.toggleButton2)).isChecked());
    }

    @Test
    public void backGoesWhereEachScreenSays() {
        Design design = design();
        // Back on the design menu starts the settings menu, and back on the settings menu starts
        // the main screen with keyword1 set to 1.
        design.onBackPressed();
        assertEquals(Config_1.class.getName(), Shadows.shadowOf(design).getNextStartedActivity().getComponent().getClassName());
        settings.onBackPressed();
        Intent main = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(Record_1.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("keyword1", 0));
    }
}
