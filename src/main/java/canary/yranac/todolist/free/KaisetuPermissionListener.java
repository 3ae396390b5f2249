package canary.yranac.todolist.free;

import android.Manifest;
import android.content.DialogInterface;

/**
 * Kaisetu用ダイアログリスナー（ストレージ権限要求）
 */
class KaisetuPermissionListener implements DialogInterface.OnClickListener {
    private final Kaisetu kaisetu;

    KaisetuPermissionListener(Kaisetu kaisetu) {
        this.kaisetu = kaisetu;
    }


    public void onClick(DialogInterface dialog, int which) {
        // Read and write storage are requested together, with Data.importRequestCode as the request
        // code, so the result handler must match that value.
        kaisetu.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Data.importRequestCode);
    }
}
