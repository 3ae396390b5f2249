/*
 * Confirm handler that removes the list at the stored drawer position. It calls deleteTaskAt with
 * flag 0, logging first when Data.debugMode is 0. It then reloads a neighbouring list and
 * refreshes through WidgetRefresher.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordDeleteListListener implements DialogInterface.OnClickListener { final Record_1 record; final int position;
   RecordDeleteListListener(Record_1 R, int P) {
      record = R;
      position = P;
   }
   @Override
   public void onClick(DialogInterface dlg, int wh) {
      //ログに記録
      if (Data.debugMode == 0) {
         Data app1 = (Data) Data.getInstance().getApplicationContext();
         app1.logSelectContent("Record1_Drawer_LongClick", "Record1_Drawer_LongClick_ListSakuzyo");
      }
      // The reload below picks the previous position: deleting at 3 reloads 2, while deleting at 0
      // has nothing above and reloads 0.
      record.deleteTaskAt(position, 0);
      //再読み込み
      if (position == 0) {
         record.reloadTaskList(0);
      }
      else {
         record.reloadTaskList(position - 1);
      }
      
      WidgetRefresher widgetRefresher = new WidgetRefresher();
      widgetRefresher.refresh(record.getBaseContext());
   }
}
