/*
 * Long-press handler for drawer rows. It first reloads settings from storage so the follow-up
 * actions see current names. It then shows a dialog whose choice goes to RecordItemActionListener
 * with the pressed position.
 */
package canary.yranac.todolist.free;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.io.IOException;

class RecordItemLongClickListener implements AdapterView.OnItemLongClickListener { final Record_1 record; RecordItemLongClickListener(Record_1 R) { record = R; } @Override public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
      Data data = (Data) record.getBaseContext().getApplicationContext();
      //リスト情報再読込
      try {
         // If loading fails, the IOException is printed and the dialog still opens using the
         // settings already in memory.
         data.loadSettings();
      }
      catch (IOException e) {e.printStackTrace();}
      // Order matters: RecordItemActionListener treats index 0 as edit name, 1 as clear contents
      // and 2 as delete list.
      String[] list = {"リスト名の編集", "リストの中身のみを削除", "リストごと削除"};
      new AlertDialog.Builder(record).setTitle("操作を選択してください").setItems(list, new RecordItemActionListener(this, data, position)).show();
      return false;
   }
}
