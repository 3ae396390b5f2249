package canary.yranac.todolist.free;

import android.graphics.Typeface;

/**
 * One list in the drawer: its name, task count, whether it is the current list, and the theme.
 */
public class RecordItem {
    private String title;
    private int count;
    /**
     * selected is 1 for the current list and 0 otherwise. color carries the settings[24] theme
     * value.
     */
    private int selected;
    private Typeface typeface;
    private int color;

    public RecordItem(int id, String title, int count, int selected, Typeface typeface, int color) {
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.typeface = typeface;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public int getSelected() {
        return selected;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public int getColor() {
        return color;
    }
}
