/*
 * Lets the user drag a row of the list inside this layout to a new place and stores the resulting
 * order. A long click snapshots the row into a bitmap shown in a floating window.
 * onInterceptTouchEvent then keeps that image under the finger, posts scroll runnables near the
 * top or bottom edge, and on release calls finishDrag. finishDrag moves the entry inside the
 * shared items list and calls saveOrder, which reloads every table from Data, permutes one list's
 * row by each item's stored position and saves the tables. setAdapterData and setContext must both
 * be called before a drag is dropped.
 */
package canary.yranac.todolist.free;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SortableListViewLayout extends LinearLayout implements AdapterView.OnItemLongClickListener{

	private WindowManager windowManager;
	private WindowManager.LayoutParams params;

	private ImageView dragItem;
	private AbsListView listView;

	private List<Map<String,TaskItem>> items;
	/**
	 * True from the long click until release; it decides whether moves and the release count as a
	 * drag, and whether the image is added or only moved.
	 */
	private boolean dragging = false;
	/**
	 * Index in items of the entry being dragged, set by the long click and used by finishDrag to
	 * remove it.
	 */
	private int dragPosition = GridView.INVALID_POSITION;
	/**
	 * Last touch position in this layout's coordinates, refreshed on down, move and up.
	 */
	private PointF touchPoint = new PointF();
	private int longClickPosition = GridView.INVALID_POSITION;
	private int DdropPosition = -1;
	boolean autoScrolling=false;

	private Runnable scrollUpTask = new ScrollUpRunnable(this);
	private Runnable scrollDownTask = new ScrollDownRunnable(this);
	private Context context;

	/**
	 * This constructor leaves context null, which is why SortableListView calls setContext.
	 */
	public SortableListViewLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}
	public SortableListViewLayout(Context context) {
		super(context,null);
		this.context=context;
	}



	final void scrollUp(){
		// Each call posts one more run of the runnable after 200 ms, and a call comes on every
		// move near an edge.
		getHandler().postDelayed( scrollUpTask, 200 );
	}
	final void scrollDown(){
		getHandler().postDelayed( scrollDownTask, 200 );
	}

	private void stopAutoScroll(){
		autoScrolling = false;
	}

	private void finishDrag(){

		// The floating image is removed first, whatever happens to the drop.
		getWM().removeView( getDragItem() );

		Map<String,TaskItem> item;
		TaskItem droppedItem;
		final AbsListView lv = getListView();
		// pointToPosition gives the row under the release point, or INVALID_POSITION (-1) over no
		// row. With 5 items, dragging index 1 onto row 3 removes it and inserts it at 3, shifting
		// the old rows 2 and 3 up by one.
		DdropPosition = getListView().pointToPosition((int)touchPoint.x, (int)touchPoint.y);
		if(DdropPosition < (items.size()) && DdropPosition >= 0){
			item = items.remove(dragPosition);
			items.add(DdropPosition, item);
			droppedItem=item.get("name");
		}else{
			// リスト外で離された場合は上なら先頭、下なら末尾へ移動する
			if((int)touchPoint.y <0 ){
				item = items.remove(dragPosition);
				items.add(0, item);
			}else{
				item = items.remove(dragPosition);
				items.add(items.size(), item);
			}
			droppedItem=item.get("name");
		}
		saveOrder(droppedItem.getWidth());
		// Cleared only after saving; views are then invalidated so the adapter redraws from the
		// reordered items.
		dragging = false;
		lv.invalidateViews();
	}
	/**
	 * Reloads every table, then rewrites row lIndex so that new entry i is the old entry
	 * items[i].getPosition(). For example, positions [2,0,1] make the old entry 2 the first one.
	 * Each item's position then becomes its new row, as the next drag finds the tables saved.
	 * When a table cannot be loaded, nothing is reordered or saved.
	 */
	private void saveOrder(int lIndex){
		Data data=(Data)context.getApplicationContext();
		try {
			data.loadSettings();
			data.loadNames();
			data.loadDoneFlags();
			data.loadTypes();
			data.loadPlans();
			data.loadPhotos();
			data.loadDates();
			// saved below with the rest, so it is loaded first
			data.loadCategories();
			data.loadAlarms();
			data.loadRepeats();
			data.loadTimes();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			return;
		} catch (IOException e1) {
			e1.printStackTrace();
			return;
		}
		// 並べ替え前の行を退避してから、新しい並び順で書き戻す
		String tableName1[][]=new String[data.maxRecords][data.maxColumns];
		String tableName2[][]=new String[data.maxRecords][data.maxColumns];
		String tableName3[][]=new String[data.maxRecords][data.maxColumns];
		String tableName4[][]=new String[data.maxRecords][data.maxColumns];
		String tableName5[][]=new String[data.maxRecords][data.maxColumns];
		String tableName6[][]=new String[data.maxRecords][data.maxColumns];
		String tableName7[][]=new String[data.maxRecords][data.maxColumns];
		String tableName8[][]=new String[data.maxRecords][data.maxColumns];
		String tableName9[][]=new String[data.maxRecords][data.maxColumns];

		// j counts the entries copied, and the loop bound comes from settings[lIndex+30], so the
		// rewrite loop below touches exactly that many entries.
		int j=0;
		for(int i=0;i<Integer.valueOf(data.settings[lIndex+30]).intValue();i++){

			tableName1[lIndex][j]=data.taskNames[lIndex][i];
			tableName2[lIndex][j]=data.taskDoneFlags[lIndex][i];
			tableName3[lIndex][j]=data.taskTypes[lIndex][i];
			tableName4[lIndex][j]=data.taskPlans[lIndex][i];
			tableName5[lIndex][j]=data.taskPhotos[lIndex][i];
			tableName6[lIndex][j]=data.taskDates[lIndex][i];
			tableName7[lIndex][j]=data.taskAlarms[lIndex][i];
			tableName8[lIndex][j]=data.taskRepeats[lIndex][i];
			tableName9[lIndex][j]=data.taskTimes[lIndex][i];
			j++;
		}
		for(int i=0;i<j;i++){
			// Each item's position is the index it had when the tables were last saved, so it
			// names the old entry to copy into new slot i.
			int tempnum=this.items.get(i).get("name").getPosition();
			data.taskNames[lIndex][i]=tableName1[lIndex][tempnum];
			data.taskDoneFlags[lIndex][i]=tableName2[lIndex][tempnum];
			data.taskTypes[lIndex][i]=tableName3[lIndex][tempnum];
			data.taskPlans[lIndex][i]=tableName4[lIndex][tempnum];
			data.taskPhotos[lIndex][i]=tableName5[lIndex][tempnum];
			data.taskDates[lIndex][i]=tableName6[lIndex][tempnum];
			data.taskAlarms[lIndex][i]=tableName7[lIndex][tempnum];
			data.taskRepeats[lIndex][i]=tableName8[lIndex][tempnum];
			data.taskTimes[lIndex][i]=tableName9[lIndex][tempnum];
			// After this, positions match the saved order, so a second drag on the same screen is
			// mapped from the new indexes.
			this.items.get(i).get("name").setPosition(i);
		}
		try {
			// Every loaded table is written back whole; only the task tables' row lIndex differs
			// from what was loaded.
			data.writeRow(data.settings,1);
			data.saveTable(data.taskNames,2);
			data.saveTable(data.taskDoneFlags,3);
			data.saveTable(data.taskTypes,4);
			data.saveTable(data.taskPlans,5);
			data.saveTable(data.taskPhotos,6);
			data.saveTable(data.taskDates,7);
			data.saveTable(data.categoryTable,8);
			data.saveTable(data.taskAlarms,10);
			data.saveTable(data.taskRepeats,11);
			data.saveTable(data.taskTimes,12);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void updateDragPosition(){

		// Centres the image on the finger: a 200 by 60 image at touch point (300, 500) is placed
		// at (200, 470).
		getParams().x = (int)touchPoint.x - getDragItem().getWidth()/2;
		getParams().y = (int)touchPoint.y - getDragItem().getHeight()/2;

		// The first call comes from the long click before dragging is set, so the view is added
		// once and later moves only update its layout.
		if( !dragging ){
			getWM().addView(getDragItem(), getParams());
		}else{
			getWM().updateViewLayout(getDragItem(), getParams());
		}
	}

	private ImageView getDragItem(){
		if( dragItem == null ){
			dragItem = new ImageView(getContext());
		}
		return dragItem;
	}
	final AbsListView getListView(){
		if( listView == null ){
			listView = (AbsListView)findViewById(R.id.listview);
		}
		return listView;
	}
	private WindowManager.LayoutParams getParams(){
		if( params == null ){
			params = new WindowManager.LayoutParams();
			// Top-left gravity makes x and y offsets from the top-left corner rather than from the
			// centre.
			params.gravity = Gravity.TOP | Gravity.LEFT;
			params.height = LayoutParams.WRAP_CONTENT;
			params.width = LayoutParams.WRAP_CONTENT;
			// Not touchable and not focusable, so the image never takes the touches that drive the
			// drag.
			params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
					| WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
			params.format = PixelFormat.TRANSLUCENT;
			params.windowAnimations = 0;
			params.x = 0;
			params.y = 0;
		}
		return params;
	}
	private WindowManager getWM(){
		if( windowManager == null ){
			windowManager = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		}
		return windowManager;
	}


	public void setAdapterData(SimpleAdapter adapter, List<Map<String,TaskItem>> items){
		getListView().setAdapter(adapter);
		getListView().setOnItemLongClickListener(this);
		this.items = items;
	}


	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		// Only records the touch and drives the drag; it always returns the superclass result, so
		// the list still receives the events for its own scrolling and clicks.
		switch( ev.getAction() ){
		case MotionEvent.ACTION_DOWN:
			touchPoint.x = ev.getX();
			touchPoint.y = ev.getY();
			break;

		case MotionEvent.ACTION_UP:
			touchPoint.x = ev.getX();
			touchPoint.y = ev.getY();
			if( dragging ){
				stopAutoScroll();
				finishDrag();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			touchPoint.x = ev.getX();
			touchPoint.y = ev.getY();
			if( dragging ){
				updateDragPosition();

				// Near the top edge when half the image would pass above 0, and near the bottom
				// when half would pass the layout's height.
				if( touchPoint.y - getDragItem().getHeight()/2 < 0F ){
					autoScrolling = true;
					scrollUp();
				}else
				if( touchPoint.y + getDragItem().getHeight()/2 > getHeight() ){
					autoScrolling = true;
					scrollDown();
				}else{
					stopAutoScroll();
				}
			}
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		longClickPosition = position;

		// The cache is destroyed and rebuilt so the bitmap shows the row as it is now, not an
		// older cached image.
		view.setDrawingCacheEnabled( true );
		view.destroyDrawingCache();
		view.buildDrawingCache(false);

		getDragItem().setImageBitmap(view.getDrawingCache());
		updateDragPosition();

		dragPosition = position;
		dragging = true;
		// Returning true consumes the long click, so no ordinary click follows it.
		return true;
	}

	public void setContext(Context context){this.context=context;}
}
