/*
 * Scrolls the parent's list down 100 pixels over 400 ms, then calls parent.scrollDown() again only
 * while autoScrolling is true.
 */
package canary.yranac.todolist.free;

class ScrollDownRunnable implements Runnable {
	final SortableListViewLayout parent;

	ScrollDownRunnable(SortableListViewLayout parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.getListView().smoothScrollBy(100, 400);
		if (parent.autoScrolling) {
			parent.scrollDown();
		}
	}
}
