package canary.yranac.todolist.free;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * One task row of the current list, as TodoListAdapter draws it. taskId is its column in the
 * Data task tables. The state, bitmap and the six colour values are taken but not kept: the
 * adapter draws with its own colours.
 */
public class TodoItem {
    private int taskId;
    /**
     * finished and noteColor are kept exactly as given, with no range check here.
     */
    private int finished;
    private int noteColor;
    private String title;
    private int fontType;
    private Typeface typeface;
    private String image;
    private int date;
    private int textSizeType;

    /**
     * The arguments are positional. taskId, finished, noteColor, state and fontType are adjacent
     * ints, so swapping two of them still compiles.
     */
    public TodoItem(int taskId, int finished, int noteColor, String title, int state, int fontType,
            Bitmap bitmap, int doneRed, int doneGreen, int doneBlue, int red, int green, int blue,
            Typeface typeface, String image, int date, int textSizeType) {
        this.taskId = taskId;
        this.finished = finished;
        this.noteColor = noteColor;
        this.title = title;
        this.fontType = fontType;
        this.typeface = typeface;
        this.image = image;
        this.date = date;
        this.textSizeType = textSizeType;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is the same field as getTitle, so both names return the one title.
     */
    public String getTaskName() {
        return title;
    }

    public int getFinished() {
        return finished;
    }

    public int getNoteColor() {
        return noteColor;
    }

    public int getFontType() {
        return fontType;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getImage() {
        return image;
    }

    public int getDate() {
        return date;
    }

    public int getTextSizeType() {
        return textSizeType;
    }
}
