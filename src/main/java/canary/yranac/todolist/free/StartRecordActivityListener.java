/*
 * Button handler on a Kaisetu tutorial page that saves state flag 2, stores APP_VERSION 35 and
 * opens Record_1 with FLAG_ACTIVITY_CLEAR_TOP. On API 23 and above, it first checks both external
 * storage permissions. If either is missing, it requests both and returns without opening
 * Record_1.
 */
package canary.yranac.todolist.free;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

class StartRecordActivityListener implements View.OnClickListener {

    final Kaisetu.TutorialPagerAdapter adapter;

    StartRecordActivityListener(Kaisetu.TutorialPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.kaisetu.saveState(2, 1);
        Data.setState("APP_VERSION", 35);
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtil.hasPermissions(adapter.kaisetu, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || !PermissionUtil.hasPermissions(adapter.kaisetu, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The answer goes to Kaisetu's permission callback with Data.storageRequestCode;
                // this click does not open Record_1 itself.
                adapter.kaisetu.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Data.storageRequestCode);
                return;
            }
            intent = new Intent(adapter.kaisetu, Record_1.class);
        } else {
            // Below API 23, permissions are granted at install time, so Record_1 opens with no
            // check.
            intent = new Intent(adapter.kaisetu, Record_1.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        adapter.kaisetu.startActivity(intent);
    }
}
