/*
 * Handles the choice made in the three-item dialog built by RecordItemLongClickListener. Index 0
 * edits the list name, 1 asks to delete only the list's contents and 2 asks to delete the whole
 * list. Whole-list deletion is refused with a long toast while exactly one named list exists.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;
import android.widget.Toast;

class RecordItemActionListener implements DialogInterface.OnClickListener {
   final RecordItemLongClickListener owner;
   final Data data;
   final int position;
   RecordItemActionListener(RecordItemLongClickListener O, Data D, int P) {
      owner = O;
      data = D;
      position = P;
   }

   @Override
   public void onClick(DialogInterface dlg, int wh) {
      if (wh == 0) {
         if (Data.debugMode == 0) {
            data.logSelectContent("Record1_Drawer_LongClick", "Record1_Drawer_LongClick_Hensyu");
         }
         owner.record.editListName(position);
      }
      else if (wh == 1) {
         owner.record.confirmDeleteItems(position);
      }
      else if (wh == 2) {
         // Counts every non-"null" name across all maxListCount slots without stopping at gaps;
         // names in settings[80] and settings[82] give 2.
         int listCounter = 0;
         for (int i = 0; i < owner.record.maxListCount; i++) {
            if (!data.settings[i + 80].equals("null")) {
               listCounter++;
            }
         }
         // With only one named list left, a long toast tells the user it cannot be deleted, though
         // clearing its contents is still possible.
         if (listCounter == 1) {
            Toast.makeText(owner.record.getBaseContext(), "最後のリストなので削除できません。中身のみ削除は可能です。", Toast.LENGTH_LONG).show();
         }
         else {
            owner.record.confirmDeleteList(position);
         }
      }
   }
}
