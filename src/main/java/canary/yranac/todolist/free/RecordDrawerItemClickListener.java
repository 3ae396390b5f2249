package canary.yranac.todolist.free;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Drawer tap closes the drawer and loads the tapped list, logging only while debugMode is 0.
 */
class RecordDrawerItemClickListener implements AdapterView.OnItemClickListener { final Record_1 record; RecordDrawerItemClickListener(Record_1 R) { record = R; } @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      //ログに記録
      if (Data.debugMode == 0) {
         Data app1 = (Data) Data.getInstance().getApplicationContext();
         app1.logSelectContent("Record1_Drawer_Click", "Record1_Drawer_Click");
      }
      record.drawerLayout.closeDrawer(Gravity.START);
      record.reloadTaskList(position);
   }
}
