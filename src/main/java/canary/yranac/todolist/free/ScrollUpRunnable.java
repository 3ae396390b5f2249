/*
 * Scrolls the layout's list 100 pixels up over 400 ms, then calls the layout's scrollUp while
 * autoScrolling stays true.
 */
package canary.yranac.todolist.free;

class ScrollUpRunnable implements Runnable{
	final SortableListViewLayout  lvlayout;
	ScrollUpRunnable(SortableListViewLayout lv){
		lvlayout=lv;
	}
	 @Override
      public void run() {
		
     	lvlayout.getListView().smoothScrollBy(-100, 400);
     	
      	// Repeats only while the layout keeps autoScrolling set.
      	if(lvlayout.autoScrolling==true){
      		lvlayout.scrollUp();
      	}
      }
  }
