/*
 * Robolectric tests of the passcode. They cover setting it in Config_Pass, reached from the
 * settings screen through Other, clearing it, and the Pass screen that a restarted screen opens
 * once a passcode exists. settings[25] holds the stored hash, or "-1" when there is none, and
 * State_Pass records whether a passcode is set.
 */
package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PassTest {

    // SHA-1 of "1234", as stored in settings[25]
    private static final String HASH = "7110eda4d09e062aa5e4a390b0a572ac0d2c0220";

    private Data data;

    @Before
    public void setUp() {
        data = FreshData.start();
        Shadows.shadowOf((Application) data).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private Config_Pass configPass() {
        // Goes from the settings screen to Other through tableRow7, then to Config_Pass through
        // tableRow4.
        return Screens.open(Screens.open(Screens.settings(), R.id.tableRow7, Other.class), R.id.tableRow4, Config_Pass.class);
    }

    private Config_Pass setPasscode(String first, String second) {
        Config_Pass screen = configPass();
        // textView4 starts entering a new passcode; both fields are filled but nothing is
        // confirmed yet.
        screen.findViewById(R.id.textView4).performClick();
        screen.passEdit.setText(first);
        screen.confirmEdit.setText(second);
        return screen;
    }

    @Test
    public void passcodeIsStoredAsItsHashWhenBothEntriesMatch() throws Exception {
        Config_Pass screen = setPasscode("1234", "12");
        // Unequal entries show a hint at once, and back is refused with a toast, so the screen
        // stays open.
        assertEquals("パスワードが不一致です。", screen.hintText.getText().toString());
        screen.onBackPressed();
        assertEquals("パスワードが一致していません", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A comma is refused even when both entries match, and nothing is stored: settings[25]
        // stays "-1".
        screen.passEdit.setText("12,4");
        screen.confirmEdit.setText("12,4");
        screen.onBackPressed();
        assertEquals(",は入力できません", ShadowToast.getTextOfLatestToast());
        data.loadSettings();
        assertEquals("-1", data.settings[25]);

        screen.passEdit.setText("1234");
        screen.confirmEdit.setText("1234");
        assertEquals("OK", screen.hintText.getText().toString());
        // Enter in the first field confirms matching entries and closes the screen, as back does
        // in the other tests.
        screen.passEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(screen.isFinishing());
        data.loadSettings();
        assertEquals(HASH, data.settings[25]);
        assertEquals(1, Data.getState("State_Pass"));
    }

    @Test
    public void passcodeIsCleared() throws Exception {
        setPasscode("1234", "1234").onBackPressed();
        // textView1 removes the passcode: settings[25] goes back to "-1" and State_Pass to 0.
        configPass().findViewById(R.id.textView1).performClick();
        data.loadSettings();
        assertEquals("-1", data.settings[25]);
        assertEquals(0, Data.getState("State_Pass"));
    }

    @Test
    public void aScreenBackToTheFrontAsksForThePasscode() throws Exception {
        ActivityController<Config_1> settings = Robolectric.buildActivity(Config_1.class).setup();
        // Without a passcode, a restart starts no other screen.
        settings.pause().stop().restart();
        assertNull(Shadows.shadowOf(settings.get()).getNextStartedActivity());

        setPasscode("1234", "1234").onBackPressed();
        settings.pause().stop().restart();
        Pass pass = Screens.opened(settings.get(), Pass.class);
        EditText code = pass.findViewById(R.id.editText1);
        // Both wrong codes are refused with a toast, start nothing and leave the stored hash as it
        // was.
        for (String wrong : new String[]{"9999", "passReset98761234"}) {
            code.setText(wrong);
            pass.findViewById(R.id.imageView1).performClick();
            assertEquals("パスワードが正しくありません", ShadowToast.getTextOfLatestToast());
            assertNull(Shadows.shadowOf(pass).getNextStartedActivity());
        }
        data.loadSettings();
        assertEquals(HASH, data.settings[25]);

        code.setText("1234");
        // The right code sent with Enter starts Record_1 with keyword1 set to 1. Back on Pass does
        // not finish it.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent main = Shadows.shadowOf(pass).getNextStartedActivity();
        assertEquals(Record_1.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("keyword1", 0));
        pass.onBackPressed();
        assertFalse(pass.isFinishing());
    }
}
