/*
 * Dialog button handler for the Kaisetu screen. It stores state flags 2 and 1001 as 1 and logs
 * "YuryoubanHikitugi"/"NO" while Data.debugMode is 0. Unless returnToList is set, it then opens
 * Record_1 with FLAG_ACTIVITY_CLEAR_TOP.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;

class DismissAndOpenListListener implements DialogInterface.OnClickListener {

    final Kaisetu kaisetu;
    final Data data;
    /**
     * When true, a click only saves the flags and logs, and no activity is started.
     */
    final boolean returnToList;

    DismissAndOpenListListener(Kaisetu kaisetu, Data data, boolean returnToList) {
        this.kaisetu = kaisetu;
        this.data = data;
        this.returnToList = returnToList;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        kaisetu.saveState(2, 1);
        kaisetu.saveState(1001, 1);

        final String EVENT_LOAD_DATA = "YuryoubanHikitugi";
        final String PARAM_NO = "NO";

        if (Data.debugMode == 0) {
            data.logSelectContent(EVENT_LOAD_DATA, PARAM_NO);
        }
        if (!returnToList) {
            Intent intent = new Intent(kaisetu, Record_1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            kaisetu.startActivity(intent);
        }
    }
}
