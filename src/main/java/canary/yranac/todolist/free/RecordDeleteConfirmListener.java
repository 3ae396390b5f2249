/*
 * Confirm handler for one drawer position. On click it logs the choice when debugging is off,
 * calls deleteTaskAt with flag 1 and reloads that same position. It then runs
 * WidgetRefresher.refresh.
 */
package canary.yranac.todolist.free;

import android.content.DialogInterface;

class RecordDeleteConfirmListener implements DialogInterface.OnClickListener { final Record_1 record; final int position;
   RecordDeleteConfirmListener(Record_1 R, int P) {
      record = R;
      position = P;
   }
   @Override
   public void onClick(DialogInterface dlg, int wh) {
      //ログに記録
      if (Data.debugMode == 0) {
         // Logging runs only when Data.debugMode is 0, through the Data instance obtained from the
         // application context.
         Data app1 = (Data) Data.getInstance().getApplicationContext();
         app1.logSelectContent("Record1_Drawer_LongClick", "Record1_Drawer_LongClick_NakamiSakuzyo");
      }
      record.deleteTaskAt(position, 1);
      // The reload comes after the deletion, so the list shown at this position reflects what was
      // removed.
      record.reloadTaskList(position);
      WidgetRefresher widgetRefresher = new WidgetRefresher();
      widgetRefresher.refresh(record.getBaseContext());
   }
}
