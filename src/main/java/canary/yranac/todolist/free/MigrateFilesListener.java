package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.content.Intent;

import java.io.File;

/**
 * Kaisetu用ダイアログリスナー（データ引き継ぎ）
 */
class MigrateFilesListener implements DialogInterface.OnClickListener {
    private final Kaisetu kaisetu;
    private final Data data;
    private final boolean returnToList;

    MigrateFilesListener(Kaisetu kaisetu, Data data, boolean returnToList) {
        this.kaisetu = kaisetu;
        this.data = data;
        this.returnToList = returnToList;
    }

    public void onClick(DialogInterface dialog, int which) {
        // 状態を保存
        kaisetu.saveState(2, 1);
        kaisetu.saveState(1001, 1);

        if (Data.debugMode == 0) {
            data.logSelectContent("YuryoubanHikitugi", "YES");
        }
        if (!new File(Data.dataDir).exists()) {
            new File(Data.dataDir).mkdirs();
        }
        // コピー先の既存ファイル削除
        for (int i = 0; i < FileNameTable.fileNames.length; i++) {
            if (new File(Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]).exists()) {
                new File(Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]).delete();
            }
            // コピー実行
            kaisetu.copyFile(Data.storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[i], Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]);
        }
        // Record_1 is started unless returnToList is set.
        if (!returnToList) {
            Intent intent = new Intent(kaisetu, Record_1.class);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing Record_1 in the task and closes the
            // activities above it instead of stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            kaisetu.startActivity(intent);
        }
    }
}
