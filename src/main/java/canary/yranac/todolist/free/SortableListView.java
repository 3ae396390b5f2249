/*
 * Shows the tasks of one list, chosen by the "listIndex" extra, as rows that can be reordered by
 * dragging. onCreate loads the stored tables into the application-wide Data object. It turns each
 * row of the chosen list into a TaskItem carrying its name, done flag, original index and an icon
 * picked by task type. Those items go to a SimpleAdapter whose binder draws each row, and the item
 * list and adapter are then handed to SortableListViewLayout, which runs the drag gesture and
 * writes the new order back through Data.
 */
package canary.yranac.todolist.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortableListView extends Activity{

	@Override
	public void onBackPressed(){
		// super is not called here; FLAG_ACTIVITY_CLEAR_TOP brings back an existing Record_1 and
		// closes the activities above it, this one included, when Record_1 is already in the task.
		Intent intent = new Intent(this,Record_1.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	private ListView listView;
	private SortableListViewLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sort_activity);

		List<Map<String,TaskItem>> items = new ArrayList<Map<String,TaskItem>>();
		// Data is the Application object, so the tables loaded here stay shared with other screens
		// and with the layout's saveOrder.
		Data data=(Data)this.getApplicationContext();
		// Each table is loaded in its own try, so a missing or unreadable file only leaves that
		// table as it was while the others still load.
		try {
			data.loadSettings();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			data.loadNames();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			data.loadDoneFlags();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			data.loadTypes();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		try {
			data.loadWidgetTable();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// Sparse lookup from a sticky-note state value to a drawable: only indexes 1 to 11, 51 and
		// 52 are set, and all others stay 0.
		final int[] husenIds = new int[100];
		husenIds[1] = R.drawable.husen1;
		husenIds[2] = R.drawable.husen2;
		husenIds[3] = R.drawable.husen3;
		husenIds[4] = R.drawable.husen4;
		husenIds[5] = R.drawable.husen5;
		husenIds[6] = R.drawable.husen6;
		husenIds[7] = R.drawable.husen7;
		husenIds[8] = R.drawable.husen8;
		husenIds[9] = R.drawable.husen9;
		husenIds[10] = R.drawable.husen10;
		husenIds[11] = R.drawable.husen11;
		husenIds[51] = R.drawable.husen51;
		husenIds[52] = R.drawable.husen52;
		listView = (ListView)findViewById(R.id.listview);
		// Setting 24 picks the background: "1" gives a pale yellow, "2" a light grey, and any
		// other value keeps the layout's own.
		if(String.valueOf(data.settings[24]).equals("1")){listView.setBackgroundColor( Color.rgb(229, 222, 168));}
		else if(String.valueOf(data.settings[24]).equals("2"))listView.setBackgroundColor( Color.rgb(218, 216, 217));
		
		// The extra must be present as a decimal string; only that one list is read and shown.
		int listIndex=Integer.parseInt(getIntent().getStringExtra("listIndex"));
		// Stops at the first name stored as the text "null", and after Data.maxTasks rows at most.
		for (int i =0;i<Data.maxTasks;i++){
			if (data.taskNames[listIndex][i].equals("null")) {
				break;
			}

			Map<String, TaskItem> item = new HashMap<String, TaskItem>();
			TaskItem data1 =new TaskItem();

			// Keeps the row's stored index. saveOrder uses it to rebuild the tables after a
			// drag, then sets it to the row's new index.
			data1.setPosition(i);
			data1.setName(data.taskNames[listIndex][i]);
			data1.setDoneFlag(Integer.parseInt(data.taskDoneFlags[listIndex][i]));
			data1.setListIndex(listIndex);
			data1.setDisplaySetting(Integer.valueOf(data.settings[14]));

			// Types 1 to 6 each map to their own State_Husen value, whose drawable becomes the row
			// icon; any other type leaves the icon unset.
			if(Integer.valueOf(data.taskTypes[listIndex][i])==1){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen1")]);
				data1.setIcon(d);
			}else if(Integer.valueOf(data.taskTypes[listIndex][i])==2){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen2")]);
				data1.setIcon(d);
			}else if(Integer.valueOf(data.taskTypes[listIndex][i])==3){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen3")]);
				data1.setIcon(d);
			}else if(Integer.valueOf(data.taskTypes[listIndex][i])==4){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen4")]);
				data1.setIcon(d);
			}else if(Integer.valueOf(data.taskTypes[listIndex][i])==5){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen5")]);
				data1.setIcon(d);
			}else if(Integer.valueOf(data.taskTypes[listIndex][i])==6){
				Drawable d=getResources().getDrawable(husenIds[Data.getState("State_Husen6")]);
				data1.setIcon(d);
			}
			// Both keys hold the same TaskItem, so the view binder gets the whole item for the
			// text view and for the icon view.
			item.put("name", data1);
			item.put("icon", data1);

			items.add(item);
		}
		SimpleAdapter adapter = new SimpleAdapter
				(
							this,
							items,	//data(List<Map>)
							R.layout.listview_item,
							new String[] { "name", "icon" },
							new int[]{ R.id.text,R.id.icon }
				   );

		adapter.setViewBinder( new SortableListViewBinder(this) );

		// The layout needs the same list object the adapter shows, since it reorders that list in
		// place on each drop and the adapter reads it again when views are redrawn.
		layout = (SortableListViewLayout)findViewById(R.id.gridlayout);
		layout.setAdapterData(adapter, items);
		// saveOrder takes the application context from here, because the constructor used for XML
		// inflation does not store one.
		layout.setContext(getBaseContext());
	}
}
