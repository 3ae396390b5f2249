package canary.yranac.todolist.free;

/**
 * One task on the sort-by-hand screen. SortableListViewBinder reads it as a ListItemInfo: the
 * name is the title, the done flag the height, the font the count and the list the width.
 */
public class TaskItem extends ListItemInfo {
    /**
     * Each setter only stores into a ListItemInfo slot. A binder that reads another slot gets the
     * wrong field.
     */
    public void setName(String name) {
        setTitle(name);
    }

    public void setDoneFlag(int doneFlag) {
        setHeight(doneFlag);
    }

    public void setDisplaySetting(int font) {
        setCount(font);
    }

    public void setListIndex(int listIndex) {
        setWidth(listIndex);
    }
}
