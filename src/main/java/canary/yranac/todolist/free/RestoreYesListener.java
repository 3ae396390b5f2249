package canary.yranac.todolist.free;

import android.content.DialogInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

class RestoreYesListener implements DialogInterface.OnClickListener {

    final Record_1 activity;
    final Data data;

    RestoreYesListener(Record_1 activity, Data data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.saveStateFlag(2, 1);
        final String EVENT_LOAD_DATA = "YuryoubanHikitugi";
        final String PARAM_YES = "YES";
        if (Data.debugMode == 0) {
            data.logSelectContent(EVENT_LOAD_DATA, PARAM_YES);
        }
        if (new File(Data.dataDir).exists() != true) {
            // mkdirs also creates any missing parent folders of Data.dataDir.
            new File(Data.dataDir).mkdirs();
        }
        for (int i = 0; i <= FileNameTable.fileNames.length - 1; i++) {
            // もし既にデバイス内に自分で作ったデータがあったら、消しとく
            if (new File(Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]).exists()) {
                new File(Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]).delete();
            }
            // Source and target share one file name under the two sibling folders, entry by entry
            // through the table.
            activity.copyFile(Data.storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[i], Data.storageRoot + "/ToDoList/" + FileNameTable.fileNames[i]);
        }
        try {
            // Loading only after the copy loop is what brings the copied files into Data. A load
            // failure is only printed, and the rebuild below uses whatever the arrays hold.
            data.loadSettings();
            data.loadNames();
            data.loadDoneFlags();
            data.loadTypes();
            data.loadPlans();
            data.loadPhotos();
            data.loadDates();
            data.loadWidgetTable();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // リストの内容を全部クリア
        activity.taskItems.clear();
        // まずデータを画面に表示する
        data.currentList = 0;
        // settings[30 + currentList] holds the task count for the list selected by currentList,
        // which is reset to 0 above; a stored "3" builds rows 0, 1 and 2.
        for (int i = 0; i <= Integer.valueOf(data.settings[30 + data.currentList]) - 1; i++) {
            // 状態を設定
            activity.noteDesign = data.getState("State_Husen" + Integer.valueOf(data.taskTypes[data.currentList][i]));

            // Only the index, done flag, note design, name, plan, photo and date vary per row.
            // settings[14] and [17]–[22], the placeholder bitmap and the typeface repeat for every
            // row.
            activity.taskItems.add(new TodoItem(
                    i, Integer.valueOf(data.taskDoneFlags[data.currentList][i]),
                    activity.noteDesign, data.taskNames[data.currentList][i],
                    Integer.valueOf(data.taskPlans[data.currentList][i]),
                    Integer.valueOf(data.settings[14]), activity.placeholderBitmap,
                    Integer.valueOf(data.settings[17]), Integer.valueOf(data.settings[18]),
                    Integer.valueOf(data.settings[19]),
                    Integer.valueOf(data.settings[20]),
                    Integer.valueOf(data.settings[21]),
                    Integer.valueOf(data.settings[22]),
                    activity.customTypeface, data.taskPhotos[data.currentList][i],
                    Integer.valueOf(data.taskDates[data.currentList][i]), Data.getState("FontSize")
                    )
            );
        }
        // データの表示が終わったらリスト表示を更新
        activity.taskAdapter.notifyDataSetChanged();
        if (Data.reloadListIndex != -1) {
            // The index is reset after use, so the next restore or reload does not apply the same
            // index again.
            activity.reloadTaskList(Data.reloadListIndex);
            Data.reloadListIndex = -1;
        }
        // When launched with an "ID" extra, all 50 widgetTable slots are scanned, and every slot
        // whose row 0 equals that ID reloads the task named in row 1.
        if (activity.getIntent().getIntExtra("ID", -1) != -1) {
            // どのタスクのウィジェットを更新すればよいか探す
            for (int i = 0; i <= 49; i++) {
                // The Integer from valueOf is unboxed against the int extra, so this compares
                // numbers. Non-numeric slot text throws NumberFormatException.
                if (Integer.valueOf(data.widgetTable[0][i]) == activity.getIntent().getIntExtra("ID", -1)) {
                    activity.reloadTaskList(Integer.valueOf(data.widgetTable[1][i]));
                }
            }
        }
        // Widgets are redrawn last, after the list already shows the restored data of list 0.
        new WidgetRefresher().refresh(activity.getBaseContext());
    }
}
