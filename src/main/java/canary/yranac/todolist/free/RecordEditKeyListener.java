/*
 * Handles Enter in the list-name edit field. It stores the typed text as the name at
 * settings[position + 80], rebuilds record.drawerItems from settings, saves them with writeRow and
 * dismisses record.editDialog. Settings are one flat String array shared through Data. Names start
 * at index 80 and a per-list integer starts at index 30. A single value at index 24 is passed to
 * every item.
 */
package canary.yranac.todolist.free;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.io.FileNotFoundException;
import java.io.IOException;

class RecordEditKeyListener implements View.OnKeyListener { final Record_1 record; final Data data; final int position; final EditText text;
   RecordEditKeyListener(Record_1 R, Data D, int P, EditText T) {
      record = R;
      data = D;
      position = P;
      text = T;
   }

   @Override
   public boolean onKey(View v, int keyCode, KeyEvent event) {
      // Only the key press counts, so the release of the same Enter does not save twice.
      if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
         // Position 2, for example, writes the new name into settings[82] before the rebuild, so
         // the drawer shows it straight away.
         data.settings[position + 80] = text.getText().toString();
         //再読み込み
         record.drawerItems.clear();
         for (int i = 0; i < record.maxListCount; i++) {
            // A name equal to the string "null" ends the scan, so lists after the first empty slot
            // are not added to the drawer.
            if (data.settings[i + 80].equals("null")) {break;}
            int check = 0;
            // Only the current list, data.currentList, is marked as checked.
            if (i == data.currentList) {check = 1;}
            // Integer.valueOf throws NumberFormatException if settings[i + 30] or settings[24] is
            // not numeric text.
            record.drawerItems.add(new RecordItem(i, data.settings[i + 80], Integer.valueOf(data.settings[i + 30]), check, record.customTypeface, Integer.valueOf(data.settings[24])));
         }
         record.adapter.notifyDataSetChanged();
         try {data.writeRow(data.settings, 1);}
         catch (FileNotFoundException e) {e.printStackTrace();}
         catch (IOException e) {e.printStackTrace();}
         // The dialog is dismissed even when writeRow fails, because its exceptions are only
         // printed; both branches return false, so the key event is not consumed.
         record.editDialog.dismiss();
         return false;
      }
      else {
         return false;
      }
   }
}
