/*
 * Renames the list at index using the dialog's text field, then rebuilds Record_1's drawer list
 * from the settings array, writes the settings to storage and refreshes the widget. The name and
 * the drawer change in memory before the write, so a failed write still leaves the new name on
 * screen.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Record_1用リスト名変更ダイアログリスナー（保存時）
 */
class SaveRecordListener implements DialogInterface.OnClickListener {
    private final Record_1 record;
    private final Data data;
    private final int index;
    private final EditText text;

    SaveRecordListener(Record_1 record, Data data, int index, EditText text) {
        this.record = record;
        this.data = data;
        this.index = index;
        this.text = text;
    }

    public void onClick(DialogInterface dialog, int which) {
        // リスト名変更
        data.settings[80 + index] = text.getText().toString();

        // ドロワーのリスト一覧更新
        record.drawerItems.clear();
        // List slots are walked in order, stopping at the first name stored as the string "null";
        // for example, names "Work", "Home", "null" give two drawer items.
        for (int i = 0; i < record.maxListCount; i++) {
            if (data.settings[80 + i].equals("null")) {
                break;
            }
            int selectedFlg = 0;
            // Only the list at data.currentList is marked as selected.
            if (i == data.currentList) {
                selectedFlg = 1;
            }
            // settings[30 + i] holds the list's count and settings[24] its color, and both must
            // parse as integers or Integer.valueOf throws NumberFormatException.
            record.drawerItems.add(new RecordItem(i, data.settings[80 + i], Integer.valueOf(data.settings[30 + i]), selectedFlg, record.customTypeface, Integer.valueOf(data.settings[24])));
        }
        // Without this notify, the list view keeps drawing the old items.
        record.adapter.notifyDataSetChanged();

        // 保存
        try {
            // A write failure is only printed and is not reported to the user.
            data.writeRow(data.settings, 1);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // ウィジェット更新
        WidgetRefresher widgetRefresher = new WidgetRefresher();
        widgetRefresher.refresh(record.getBaseContext());
    }
}
