package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** Goes from screen to screen as a user does: tap a view, and the screen it starts opens. */
final class Screens {

    /** Taps view `id` of `from` and opens the screen it starts, which must be `next`. */
    static <T extends Activity> T open(Activity from, int id, Class<T> next) {
        // The tap must start exactly one screen, because opened() reads only the latest one.
        from.findViewById(id).performClick();
        return opened(from, next);
    }

    /** Opens the screen that `from` started last, which must be `next`. */
    static <T extends Activity> T opened(Activity from, Class<T> next) {
        // Robolectric removes the intent from its queue, so a second call sees the next one or
        // null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // If `from` started nothing, intent is null and this throws instead of failing the assert.
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // Building from the started intent hands its extras to the new screen as a real start
        // would.
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    /** The settings menu, from the main screen's menu button. */
    static Config_1 settings() {
        Record_1 record = Robolectric.buildActivity(Record_1.class).setup().get();
        // Drops what the main screen started while being set up, so open() reads the menu's
        // intent.
        Shadows.shadowOf(record).getNextStartedActivity();
        return open(record, R.id.imageButton9, Config_1.class);
    }

    /** Each ImageView `ids` of `screen` shows a picture. */
    static void drawn(Activity screen, int... ids) {
        for (int id : ids) {
            // The view's resource name is the failure message, so a blank image says which one.
            assertNotNull(screen.getResources().getResourceEntryName(id), ((ImageView) screen.findViewById(id)).getDrawable());
        }
    }

    /** Taps a button of the dialog shown last. */
    static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Runs work the button posted to the main thread, so callers can assert right after.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
