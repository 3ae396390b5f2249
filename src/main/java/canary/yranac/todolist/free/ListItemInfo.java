package canary.yranac.todolist.free;

import android.graphics.drawable.Drawable;

/**
 * Plain holder for one list row: its title, icon, size, position and count. There is no
 * validation. Before a setter is called, the ints are 0 and the objects are null.
 */
public class ListItemInfo {

    private String title; // The text for the list item
    public void setTitle(String title){
        this.title = title;
    }
    public String getTitle(){
        return title;
    }

    private Drawable icon; // The icon for that item
    public void setIcon(Drawable icon){
        this.icon = icon;
    }
    public Drawable getIcon(){
        return icon;
    }

    private int height; // The height of that item
    public void setHeight(int height){
        this.height = height;
    }
    public int getHeight(){
        return height;
    }
    private int width; // The width of that item
    public void setWidth(int width){
        this.width = width;
    }
    public int getWidth(){
        return width;
    }
    private int position; // The absolute position of that item
    public void setPosition(int position){
        this.position = position;
    }
    public int getPosition(){
        return position;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }
    /**
     * Declared after its accessors, and like the other ints it defaults to 0.
     */
    private int count; // 項目のカウント数
}
