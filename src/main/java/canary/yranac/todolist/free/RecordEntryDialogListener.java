/*
 * Handles the confirm button of a dialog that adds a named entry: the typed name goes into the
 * first free name slot, the drawer items are rebuilt from the settings, the adapter is told to
 * redraw, and the settings are saved with writeRow.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.EditText;

import java.io.FileNotFoundException;
import java.io.IOException;

class RecordEntryDialogListener implements DialogInterface.OnClickListener {
	final Record_1 parent;
	final Data data;
	final EditText input;

	RecordEntryDialogListener(Record_1 parent, Data data, EditText input) {
		this.parent = parent;
		this.data = data;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// リストの空きがあるかを確認します。
		for (int i = 0; i < parent.maxListCount; i++) {
			// Name slots are settings[80 + i] for i below maxListCount, and the string "null"
			// marks a free one; e.g. with slots 80 and 81 taken, the name lands in 82. If no slot
			// is free, the text is dropped.
			if (data.settings[i + 80].equals("null")) {
				data.settings[i + 80] = input.getText().toString();
				break;
			}
		}
		// 一旦リストアイテムを消します。
		parent.drawerItems.clear();

		// データからリストアイテムを作ります。
		for (int i = 0; i < parent.maxListCount; i++) {
			// The rebuild stops at the first free slot, so names stored after a gap are not shown.
			if (data.settings[i + 80].equals("null")) {
				break;
			}
			int check = 0;
			if (i == data.currentList) {
				check = 1;
			}
			parent.drawerItems.add(new RecordItem(i, data.settings[i + 80],
					Integer.valueOf(data.settings[i + 30]).intValue(), check, parent.customTypeface,
					Integer.valueOf(data.settings[24]).intValue()));
		}
		// データの表示を最新に更新します。
		parent.adapter.notifyDataSetChanged();

		try {
			// リストの内容を保存
			data.writeRow(data.settings, 1);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
