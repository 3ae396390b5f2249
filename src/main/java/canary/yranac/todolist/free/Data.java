/*
 * Keeps a to-do app's data in comma-separated text files in a folder on external storage, and
 * mirrors them in string tables held by the Application object. The constructor runs initFiles,
 * which creates missing files with defaults or copies older-named files into place. Callers then
 * load a file into its table, change the table in memory and save it back. The three sort methods
 * and updateByDate each reload the task files, rearrange or drop tasks group by group, and write
 * the result. A task is the same column index in nine parallel task tables, so every move copies
 * all nine together; named integer states live in SharedPreferences or in a separate state file
 * reached through static methods.
 */
package canary.yranac.todolist.free;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Extends Application, so the platform builds one object per process before other components
 * start, and onCreate publishes it in the static instance field. The constructor already reads and
 * writes storage through initFiles, so the files exist before any screen asks for data.
 */
public class Data extends Application {

    /**
     * Same folder as freeDataDir and the folder used in every file path below; initFiles creates
     * it when absent so the first writes have somewhere to go.
     */
    String baseDir = Environment.getExternalStorageDirectory().getPath() + "/ToDoListFree";
    /**
     * Set in onCreate and null before it, so getState, setState and logSelectContent must not run
     * earlier in the process.
     */
    private static Data instance;
    private FirebaseAnalytics analytics;
    /**
     * Task count that createSettingsFile gives the first group; it matches the five sample names,
     * done flags and types that the create methods write for group 0.
     */
    public static int defaultTaskCount = 5;
    public static int defaultPriority = 1;
    /**
     * Task slots per group row: each create method writes this many fields per line, and the
     * loaders keep whatever count the file holds.
     */
    public static int maxColumns = 100;
    /**
     * The most tasks one group can hold: the main screen adds none past it, and the daily removal
     * scans this many columns.
     */
    public static int maxTasks = 50;
    /**
     * Group rows per task table and lines each loader reads. It also bounds the group loops, whose
     * name fields sit at settings 80 to 129, exactly the range createSettingsFile fills.
     */
    public static int maxRecords = 50;
    int currentList = 0;
    /**
     * Due date picked for the next new task (year * 10000 + month0 * 100 + day, 0 none).
     */
    int newTaskDate = 0;
    /**
     * Paths the loaders read, built in the constructor from FileNameTable.fileNames at indexes 1
     * to 12. The save methods instead build Text plus the table number plus .txt, so entry n of
     * that table must name the same file, or saved data is not the data read back.
     */
    private final String settingsPath;
    private final String namesPath;
    private final String doneFlagsPath;
    private final String typesPath;
    private final String plansPath;
    private final String photosPath;
    private final String datesPath;
    private final String categoriesPath;
    private final String widgetTablePath;
    private final String alarmsPath;
    private final String repeatsPath;
    private final String timesPath;
    /**
     * Older file names that initFiles checks at each start; when one exists its contents are
     * copied over the matching current file and the old file is deleted once the copy succeeds.
     */
    private final String legacyPath1;
    private final String legacyPath2;
    private final String legacyPath3;
    private final String legacyPath4;
    private final String legacyPath5;
    private final String legacyPath6;
    private final String legacyPath7;
    private final String legacyPath8;
    private final String legacyPath9;
    /**
     * One settings line split on commas. loadSettings replaces this array with the split result, so
     * its length then equals the number of fields in the file, not 200.
     */
    String[] settings = new String[200];
    /**
     * Request codes for storage permission, import and camera results; their values are distinct,
     * so a result carrying one code can be told apart from the other two.
     */
    public static int storageRequestCode = 1;
    public static int importRequestCode = 3;
    public static int cameraRequestCode = 2;
    static String freeDataDir = Environment.getExternalStorageDirectory().getPath() + "/ToDoListFree";
    static String dataDir = Environment.getExternalStorageDirectory().getPath() + "/ToDoList";
    static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    static int reloadListIndex = -1;
    static int unsetId = -1;
    // State table
    static String[][] stateTable = new String[200][2];
    public static String photoPath = "0";

    /**
     * Static so readStateTable can reach the state file without an instance. It uses index 0 of
     * FileNameTable.fileNames, matching table number 0, which writeTextFile and createStateFile
     * write to.
     */
    static final String stateFilePath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[0];
    public static String pendingPath = null;

    /**
     * Returns a named integer state. Four names are kept in the private SharedPreferences file
     * called State; all other names are looked up in the state file, whose rows hold a name and a
     * value. An unknown name takes over the first row named with the text null, keeps that row's
     * value, the table is written back and 0 is returned; since createStateFile gives free rows
     * the value 0, a later call then returns 0 from the file.
     */
    public static int getState(String stateName) {

        // Data.getInstance must already be set here, so this has to run after Data.onCreate;
        // before that the call fails on a null object.
        SharedPreferences stateFile = Data.getInstance().getSharedPreferences("State", MODE_PRIVATE);

        int result = 0;

        // These four names never touch the state file, so their values survive when the file is
        // deleted or rebuilt by initFiles.
        if("State_Pass".equals(stateName)
                || "Pass".equals(stateName)
                || "InitState".equals(stateName)
                || "APP_VERSION".equals(stateName)) {
            // A key never stored gives the default 0.
            result = stateFile.getInt(stateName, 0);
        } else {
            try {
                // The table is read from disk on every call, so a value just written by setState
                // is seen at once, at the cost of reading all 200 lines each time.
                String[][] stateTable = Data.readStateTable();
                boolean isFound = false;
                int targetIndex = -1;
                if(stateTable != null) {
                    // Scans all rows in order and stops at the first exact, case-sensitive match,
                    // so if a name were stored twice only the first row would count.
                    for(int i = 0; i < stateTable.length; i++) {
                        if(stateName.equals(stateTable[i][0])) {
                            isFound = true;
                            targetIndex = i;
                            break; // 初めに見つかった場所で繰り返し処理を終了
                        }
                    }
                }

                if(isFound) {
                    // The value column is parsed as an int; text that is not a number throws
                    // NumberFormatException, which the IOException handler below does not catch.
                    result = Integer.parseInt(stateTable[targetIndex][1]);
                } else {
                    if(stateTable != null) {
                        for(int i = 0; i < stateTable.length; i++) {
                            // The text null marks a free row, as createStateFile writes it for
                            // every unnamed row.
                            if("null".equals(stateTable[i][0])) {
                                stateTable[i][0] = stateName;
                                break; // 初めに見つかった場所で繰り返し処理を終了
                            }
                        }
                        // Written even when no free row exists, in which case the file is
                        // rewritten with its old contents.
                        Data.writeTextFile(stateTable, 0);
                    }
                }
            } catch (IOException e) {
                // A read or write failure is only printed; result is still 0 at that point on
                // every path that reaches here, so 0 is returned.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Stores a named integer state where getState reads it. In the file, an existing row gets its
     * value replaced and a new name takes the first free row together with its value; when all 200
     * rows are named the new state is not stored. Each file call rewrites the whole state file.
     */
    public static void setState(String stateName, int state) {

        // Needs the same started Application as getState; the preferences file name must match the
        // one getState reads.
        SharedPreferences stateFile = Data.getInstance().getSharedPreferences("State", MODE_PRIVATE);

        if("State_Pass".equals(stateName)
                || "Pass".equals(stateName)
                || "InitState".equals(stateName)
                || "APP_VERSION".equals(stateName)) {
            // commit writes synchronously, so the value is on disk before this method returns.
            stateFile.edit().putInt(stateName, state).commit();
        } else {
            try {
                // Read again here rather than reused from getState, so the write below starts from
                // the latest file contents.
                String[][] stateTable = Data.readStateTable();
                boolean isFound = false;
                int targetIndex = -1;
                if(stateTable != null) {
                    for(int i = 0; i < stateTable.length; i++) {
                        if(stateName.equals(stateTable[i][0])) {
                            isFound = true;
                            targetIndex = i;
                            break; // 初めに見つかった場所で繰り返し処理を終了
                        }
                    }
                }
                // A new name needs a free row for both the name and its value; an existing one
                // only has its value changed.
                if(!isFound) {
                    if(stateTable != null) {
                        for(int i = 0; i < stateTable.length; i++) {
                            if("null".equals(stateTable[i][0])) {
                                stateTable[i][0] = stateName;
                                stateTable[i][1] = String.valueOf(state);
                                break; // 初めに見つかった場所で繰り返し処理を終了
                            }
                        }
                    } else {
                        // Ends without writing when no table was read.
                        return;
                    }
                } else {
                    // Values are stored as decimal text, so 12 becomes the string 12 in the value
                    // column.
                    stateTable[targetIndex][1] = String.valueOf(state);
                }
                // Goes through the static writer because this method has no instance; the file is
                // truncated and all rows are written, one name,value line each.
                Data.writeTextFile(stateTable, 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigning through this still sets the static field, publishing the object for static
        // callers such as getState.
        this.instance = this;
    }

    /**
     * Returns null until onCreate has run in this process.
     */
    public static Data getInstance(){
        return instance;
    }

    /**
     * Builds every path first and calls initFiles last, because initFiles reads all of the path
     * fields; once the constructor ends the folder and each file exist or have been created.
     */
    public Data() {
        super();

        // Indexes 1 to 12 match the table numbers the save methods write, for example settings as
        // 1 and times as 12.
        settingsPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[1];
        namesPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[2];
        doneFlagsPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[3];
        typesPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[4];
        plansPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[5];
        photosPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[6];
        datesPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[7];
        categoriesPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[8];
        widgetTablePath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[9];
        alarmsPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[10];
        repeatsPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[11];
        timesPath = storageRoot + "/ToDoListFree/" + FileNameTable.fileNames[12];

        // Each legacy name pairs with the current file of the same number: the first with
        // settings, the ninth with the widget table.
        legacyPath1 = storageRoot + "/ToDoListFree/Gihyo_Text1.txt";
        legacyPath2 = storageRoot + "/ToDoListFree/Gihyo_Text2.txt";
        legacyPath3 = storageRoot + "/ToDoListFree/Gihyo_Text3.txt";
        legacyPath4 = storageRoot + "/ToDoListFree/Gihyo_Text4.txt";
        legacyPath5 = storageRoot + "/ToDoListFree/Gihyo_Text5.txt";
        legacyPath6 = storageRoot + "/ToDoListFree/Gihyo_Text6.txt";
        legacyPath7 = storageRoot + "/ToDoListFree/Gihyo_Text7.txt";
        legacyPath8 = storageRoot + "/ToDoListFree/Gihyo_Text8.txt";
        legacyPath9 = storageRoot + "/ToDoListFree/Gihyo_Text9.txt";
        // Runs before onCreate, so it may use only the fields set above and never getInstance.
        initFiles();


    }

    /**
     * Nine parallel task tables, one row per group and one column per task slot; column j of row g
     * in each table belongs to the same task. The loaders replace whole rows with the split lines,
     * so row lengths follow the file rather than maxColumns.
     */
    String[][] taskNames = new String[maxRecords][maxColumns];
    String[][] taskDoneFlags  = new String[maxRecords][maxColumns];
    String[][] taskTypes = new String[maxRecords][maxColumns];
    String[][] taskPlans = new String[maxRecords][maxColumns];
    String[][] taskPhotos = new String[maxRecords][maxColumns];
    String[][] taskDates = new String[maxRecords][maxColumns];
    /**
     * Only three rows exist, matching the three lines loadCategories reads and saveTable writes
     * for table 8.
     */
    String[][] categoryTable = new String[3][30];
    static int debugMode;
    /**
     * Ten rows of 5000 entries. createWidgetTableFile fills it with "-1", and saveTable writes only
     * the first 10 rows for table 9.
     */
    String[][] widgetTable = new String[10][5000];
    /**
     * Alarm tags, repeat values and times values complete the nine task tables; times values are
     * the key of sortTasksByRegistration.
     */
    String[][] taskAlarms = new String[maxRecords][maxColumns];
    String[][] taskRepeats = new String[maxRecords][maxColumns];
    String[][] taskTimes = new String[maxRecords][maxColumns];
    int[] indexBuffer = new int[101];
    int indexCount = 0;
    String[] sampleTaskNames = new String[]{"買い物に行く,宿題をする,掃除をする"};
    String[] zeroFlags = new String[]{"0", "0", "0", "0", "0"};

    /**
     * Writes one array as a single comma-joined line to Text plus settingID plus .txt, truncating
     * the file. The trailing comma is cut by dropping the last character, so the array must hold
     * at least one element. Values must not contain commas, or loadSettings splits them into extra
     * fields; a null element is written as the text null.
     */
    void writeRow(String[] text, int settingID) throws IOException{
        // A-1.テキストファイル作成
        String filePath = storageRoot + "/ToDoListFree/Text" + String.valueOf(settingID) + ".txt";

        // FileWriter creates the file when absent, but the folder must already exist, which
        // initFiles ensures.
        File file = new File(filePath);

        // A-2.ファイル書き込み
        FileWriter fw = new FileWriter(file, false);

        // A-3.テキストファイル書き出し
        BufferedWriter bw = new BufferedWriter(fw);

        // Example: the array a, 0, 5 builds a,0,5, with a comma after the 5 that the substring
        // below removes.
        StringBuilder stringBuilder = new StringBuilder();
        for (String value : text) {
            stringBuilder.append(value);
            stringBuilder.append(",");
        }
        bw.write(stringBuilder.substring(0, stringBuilder.length() - 1));

        // Ends the line so readLine in loadSettings returns exactly this text.
        bw.newLine();

        // A-5.ファイルを閉じる
        bw.close();
    }

    /**
     * Static form of saveTable's general case: every row is written, one comma-joined line each.
     * getState and setState use it because they run without an instance.
     */
    static void writeTextFile(String[][] text, int tableID) throws IOException{
        // A-1.テキストファイル作成
        String filePath = storageRoot + "/ToDoListFree/Text" + String.valueOf(tableID) + ".txt";

        // The file is replaced, not appended to, because FileWriter is opened with append false.
        File file = new File(filePath);

        // A-2.ファイル書き込み
        FileWriter fw = new FileWriter(file, false);

        // A-3.テキストファイル書き出し
        BufferedWriter bw = new BufferedWriter(fw);

        StringBuilder stringBuilder = new StringBuilder();
        // Each row needs at least one element, or cutting the trailing comma fails on an empty
        // builder.
        for(int i = 0; i < text.length; i++) {
            for (String value : text[i]) {
                stringBuilder.append(value);
                stringBuilder.append(",");
            }

            // Drops the comma appended after the row's last value.
            bw.write(stringBuilder.substring(0, stringBuilder.length() - 1));

            bw.newLine();
            // Clearing the builder keeps each line to its own row's values.
            stringBuilder.setLength(0);
        }

        // A-5.ファイルを閉じる
        bw.close();
    }

    /**
     * Writes a table to Text plus tableID plus .txt, one line per row, truncating the file first.
     * Table 8 writes only its first three rows and table 9 its first ten; any other number writes
     * every row, so the array length sets the line count the matching loader will later need.
     */
    void saveTable(String[][] text, int tableID) throws IOException{
        // A-1.テキストファイル作成
        String filePath = storageRoot + "/ToDoListFree/Text" + String.valueOf(tableID) + ".txt";

        // Same file name rule as writeRow and writeTextFile, so all three writers agree on where
        // table n lives.
        File file = new File(filePath);

        // A-2.ファイル書き込み
        FileWriter fw = new FileWriter(file, false);

        // A-3.テキストファイル書き出し
        BufferedWriter bw = new BufferedWriter(fw);

        StringBuilder stringBuilder = new StringBuilder();
        // Table 8 is the category table; three lines is what loadCategories reads back.
        if(tableID == 8) {
            for(int i = 0; i < 3; i++) {
                for (String value : text[i]) {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }

                bw.write(stringBuilder.substring(0, stringBuilder.length() - 1));

                bw.newLine();
                stringBuilder.setLength(0);
            }
        } else if(tableID == 9) {
            // Only the first ten rows are written, matching loadWidgetTable, which reads ten lines.
            for(int i = 0; i < 10; i++) {
                for (String value : text[i]) {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }

                bw.write(stringBuilder.substring(0, stringBuilder.length() - 1));

                bw.newLine();
                stringBuilder.setLength(0);
            }
        } else {
            // For task tables this writes maxRecords lines of the row length, as the task loaders
            // expect; for the state table it writes 200 lines.
            for(int i = 0; i < text.length; i++) {
                for (String value : text[i]) {
                    stringBuilder.append(value);
                    stringBuilder.append(",");
                }

                // A row of length one is written without any comma.
                bw.write(stringBuilder.substring(0, stringBuilder.length() - 1));

                bw.newLine();
                stringBuilder.setLength(0);
            }
        }

        // A-5.ファイルを閉じる
        bw.close();
    }

    // コピー後に元ファイルを削除する
    private void copyFile(String srcPath, String destPath) {
        // Opening the output stream creates or truncates destPath, so the current file is replaced
        // by the legacy one.
        File srcFile = new File(srcPath);
        File destFile = new File(destPath);
        try (FileChannel srcChannel = new FileInputStream(srcFile).getChannel();
             FileChannel destChannel = new FileOutputStream(destFile).getChannel()) {
            // A single transferTo call is relied on to copy the whole file. The channels are
            // closed when the copy ends or fails.
            srcChannel.transferTo(0, srcChannel.size(), destChannel);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Reached only when the copy succeeded, so a failed one keeps the source for the next
        // start.
        new File(srcPath).delete();
    }

    /**
     * Reads the state file into 200 rows of name and value. Static so getState and setState can
     * call it without an instance. The file must hold at least 200 lines; each line is split on
     * commas, so the line Sort,4 gives the pair Sort and 4.
     */
    static String[][] readStateTable() throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(stateFilePath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        String[][] stateTable = new String[200][2];

        // Reads a fixed 200 lines, the count createStateFile and writeTextFile produce.
        for(int i = 0; i < 200; i++) {
            try {
                // The row array is replaced, so a row's length is the number of fields in that
                // line, not the 2 allocated above.
                stateTable[i] = br.readLine().split(",");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
        // The caller gets a fresh array; the static stateTable field is not touched.
        return stateTable;
    }

    /**
     * Reads maxRecords lines of the dates file into taskDates, one row per group. Each value is
     * the date number described at newTaskDate, or 0 for none, and the sort methods parse it with
     * Integer.valueOf.
     */
    void loadDates()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(datesPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            // Each line has its own handler: a read error on one line is printed, that row keeps
            // its previous contents and reading goes on with the next line.
            try {
                // String.split drops trailing empty fields, so a line ending in empty values
                // yields a shorter row than its comma count suggests.
                taskDates[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads only the first line of the settings file. The code here reads fields 1 to 3 as set (1)
     * or free (0) flags for plan slots 1 to 3; fields 4-6, 7-9 and 10-12 as each slot's year,
     * zero-based month and day; field 30 + g as group g's task count; and field 80 + g as group
     * g's name, with the text null ending the group list.
     */
    void loadSettings()throws  IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(settingsPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        settings = br.readLine().split(",");//一行をString型にして渡す

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskPlans; a value of 1, 2 or 3 ties the task to that plan slot,
     * as updateByDate reads it, and 0 means none.
     */
    void loadPlans()throws  IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(plansPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // The row is replaced whole, so a shorter line leaves a shorter row.
                taskPlans[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskPhotos; the methods here only carry photo values along with
     * their task.
     */
    void loadPhotos()throws  IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(photosPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Same one-line-per-group format as every task table.
                taskPhotos[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads three lines into categoryTable, the number saveTable writes for table 8.
     */
    void loadCategories()throws  IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(categoriesPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < 3; i++) {
            try {
                // Replaces the row, so its length becomes the 31 fields createCategoriesFile
                // writes rather than the 30 allocated.
                categoryTable[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads ten lines into widgetTable, matching the ten rows saveTable writes for table 9; a row
     * can hold 5000 fields.
     */
    void loadWidgetTable()throws  IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(widgetTablePath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < 10; i++) {
            try {
                // Each replaced row takes the length of its line, 5000 for a file from
                // createWidgetTableFile.
                widgetTable[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskAlarms. Tags are eight characters; 00000000 means no alarm,
     * and cancelTaskAlarm reads a request code from the last four.
     */
    void loadAlarms()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(alarmsPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Tag values are kept as text, so leading zeros survive.
                taskAlarms[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskRepeats; the methods here only carry repeat values along
     * with their task.
     */
    void loadRepeats()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(repeatsPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Same per-line handling as the other task loaders.
                taskRepeats[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskTimes; sortTasksByRegistration parses each value as a long
     * and puts larger values first.
     */
    void loadTimes()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(timesPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Values must fit a long, since the sort parses them with Long.parseLong.
                taskTimes[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskNames; the text null marks an empty slot, as createNamesFile
     * and clearTask write it.
     */
    void loadNames()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(namesPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // A task name containing a comma would split into two fields and shift every later
                // slot of the row.
                taskNames[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskDoneFlags; the sorts treat 0 as open and any other number as
     * done.
     */
    void loadDoneFlags()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(doneFlagsPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Values must be numbers, since the sorts parse them with Integer.valueOf.
                taskDoneFlags[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Reads maxRecords lines into taskTypes; sortTasksByDesign groups open tasks by type 1 to 6.
     */
    void loadTypes()throws IOException{
        // B-1.テキストファイルの読み込み
        File file = new File(typesPath);

        // B-2.ファイル読み込み
        FileReader fr = new FileReader(file);

        // B-3.テキストファイル読み込み
        BufferedReader br = new BufferedReader(fr);

        // B-4.一行読み込む
        for(int i = 0; i < maxRecords; i++) {
            try {
                // Values must be numbers, since sortTasksByDesign parses them with
                // Integer.valueOf.
                taskTypes[i] = br.readLine().split(",");//一行をString型にして渡す
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // B-5.テキストファイルを閉じる
        br.close();
    }

    /**
     * Pairs a task's slot in a temporary buffer with its sort key. The key is a day offset, or for
     * sortTasksByRegistration a value from the times table.
     */
    static class SortEntry{
        /**
         * Position of the task in the bucket buffer it was copied to, not its column in the task
         * tables, so the sorted list maps straight back into that buffer.
         */
        private int index;
        /**
         * The sort key: a day offset from today, a times value, or the constant 9999 for undated
         * tasks.
         */
        private long days;
        /**
         * Both values are set once here and never changed.
         */
        SortEntry(int _index, long _days){
            index = _index;
            days = _days;
        }
        public long getDays(){
            return days;
        }
        public int getIndex(){
            return index;
        }
    }

    /**
     * Orders entries by key from smallest to largest. Collections.sort is stable, so equal keys
     * keep the order in which tasks were scanned; keys -2, 0, -5 come out as -5, -2, 0.
     */
    public class AscendingComparator implements Comparator<SortEntry> {
        @Override
        public int compare(SortEntry entry1, SortEntry entry2) {
            // Compares the long keys directly rather than subtracting them, so no difference can
            // overflow an int.
            long days1 = entry1.getDays();
            long days2 = entry2.getDays();
            if(days1 > days2){
                return 1;
            } else if (days1 == days2) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Orders entries from largest key to smallest, ties in scan order; times values 1, 2 and 3
     * come out 3, 2, 1.
     */
    public class DescendingComparator implements Comparator<SortEntry> {
        @Override
        public int compare(SortEntry entry1, SortEntry entry2) {
            // The branches are those of AscendingComparator with the comparison reversed.
            long days1 = entry1.getDays();
            long days2 = entry2.getDays();
            if(days1 < days2){
                return 1;
            } else if (days1 == days2) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * For each group, reorders tasks: those with a done flag of 0 come first, sorted by their
     * times value from high to low. The rest follow in their original order. Then every table and
     * the settings line are written back.
     */
    public void sortTasksByRegistration(){

        // Every file is reloaded first. A failed loader only prints its trace and skips the
        // loaders after it, so the sort then works on whatever those tables held before.
        try {
            loadSettings();
            loadNames();
            loadDoneFlags();
            loadTypes();
            loadPlans();
            loadPhotos();
            loadDates();
            loadCategories();
            loadAlarms();
            loadRepeats();
            loadTimes();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // One buffer set for open tasks and one for done tasks; each is indexed by the count of
        // its own kind, so both fill from slot 0.
        String[][] tempNames = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags = new String[maxRecords][maxColumns];
        String[][] tempTypes = new String[maxRecords][maxColumns];
        String[][] tempPlans = new String[maxRecords][maxColumns];
        String[][] tempPhotos = new String[maxRecords][maxColumns];
        String[][] tempDates = new String[maxRecords][maxColumns];
        String[][] tempAlarms = new String[maxRecords][maxColumns];
        String[][] tempRepeats = new String[maxRecords][maxColumns];
        String[][] tempTimes = new String[maxRecords][maxColumns];
        String[][] tempNames2 = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags2 = new String[maxRecords][maxColumns];
        String[][] tempTypes2 = new String[maxRecords][maxColumns];
        String[][] tempPlans2 = new String[maxRecords][maxColumns];
        String[][] tempPhotos2 = new String[maxRecords][maxColumns];
        String[][] tempDates2 = new String[maxRecords][maxColumns];
        String[][] tempAlarms2 = new String[maxRecords][maxColumns];
        String[][] tempRepeats2 = new String[maxRecords][maxColumns];
        String[][] tempTimes2 = new String[maxRecords][maxColumns];

        // Groups run from 0 until a name field is the text null or maxRecords is reached; the
        // count field 50 places earlier, at 30 + i, gives how many columns are real tasks.
        for (int i = 0; i < maxRecords && !settings[i + 80].equals("null"); i++) {

            // A new list per group, so entries of one group never mix with another's.
            List<SortEntry> list = new ArrayList<>();
            int openCount = 0, doneCount = 0;
            // Columns past the count are neither read nor written, so empty slots stay at the end
            // of the row.
            for (int j = 0; j < Integer.valueOf(settings[i + 30]); j++) { // タスク数の変化に対応させる

                int date = Integer.valueOf(taskDates[i][j]);
                if(date != 0) {
                    int year = date / 10000;
                    int month = (date - (year * 10000)) / 100;
                    int day = date - ((year * 10000) + (month * 100));

                    Calendar today = Calendar.getInstance();
                    Calendar somedayPlus = Calendar.getInstance();

                    today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
                    somedayPlus.set(year, month, day, 0, 0, 0);

                    long diffMillSec = somedayPlus.getTime().getTime() - today.getTime().getTime();
                    long days = diffMillSec / 1000 / 60 / 60 / 24;
                }

                // Only a done flag of exactly 0 counts as open.
                if(Integer.valueOf(taskDoneFlags[i][j]) == 0) {
                    // The entry stores openCount, the slot about to be filled in the open buffer,
                    // paired with the task's times value as the key.
                    list.add(new SortEntry(openCount, Long.parseLong(taskTimes[i][j])));
                    tempNames[i][openCount] = taskNames[i][j];
                    tempDoneFlags[i][openCount] = taskDoneFlags[i][j];
                    tempTypes[i][openCount] = taskTypes[i][j];
                    tempPlans[i][openCount] = taskPlans[i][j];
                    tempPhotos[i][openCount] = taskPhotos[i][j];
                    tempDates[i][openCount] = taskDates[i][j];
                    tempAlarms[i][openCount] = taskAlarms[i][j];
                    tempRepeats[i][openCount] = taskRepeats[i][j];
                    tempTimes[i][openCount] = taskTimes[i][j];
                    openCount++;
                } else {
                    // Done tasks are only collected in scan order; they are never sorted.
                    tempNames2[i][doneCount] = taskNames[i][j];
                    tempDoneFlags2[i][doneCount] = taskDoneFlags[i][j];
                    tempTypes2[i][doneCount] = taskTypes[i][j];
                    tempPlans2[i][doneCount] = taskPlans[i][j];
                    tempPhotos2[i][doneCount] = taskPhotos[i][j];
                    tempDates2[i][doneCount] = taskDates[i][j];
                    tempAlarms2[i][doneCount] = taskAlarms[i][j];
                    tempRepeats2[i][doneCount] = taskRepeats[i][j];
                    tempTimes2[i][doneCount] = taskTimes[i][j];
                    doneCount++;
                }
            }

            // Largest times value first.
            Collections.sort(list, new DescendingComparator());

            // Open tasks fill columns 0 to openCount - 1 in sorted order, then done tasks follow
            // from openCount; together they rewrite exactly the count columns. Example: count 4,
            // done flags 0, 1, 0, 0 with times 5, 9, 2, 7 gives the open tasks with times 7, 5, 2
            // and then the done task.
            for (int j = 0; j < openCount; j++) {
                int index = list.get(j).getIndex();
                taskNames[i][j] = tempNames[i][index];
                taskDoneFlags[i][j] = tempDoneFlags[i][index];
                taskTypes[i][j] = tempTypes[i][index];
                taskPlans[i][j] = tempPlans[i][index];
                taskPhotos[i][j] = tempPhotos[i][index];
                taskDates[i][j] = tempDates[i][index];
                taskAlarms[i][j] = tempAlarms[i][index];
                taskRepeats[i][j] = tempRepeats[i][index];
                taskTimes[i][j] = tempTimes[i][index];
            }

            openCount = openCount + 0;

            // Done tasks keep their relative order behind the open ones.
            for (int j = 0; j < doneCount; j++) {
                taskNames[i][openCount + j] = tempNames2[i][j];
                taskDoneFlags[i][openCount + j] = tempDoneFlags2[i][j];
                taskTypes[i][openCount + j] = tempTypes2[i][j];
                taskPlans[i][openCount + j] = tempPlans2[i][j];
                taskPhotos[i][openCount + j] = tempPhotos2[i][j];
                taskDates[i][openCount + j] = tempDates2[i][j];
                taskAlarms[i][openCount + j] = tempAlarms2[i][j];
                taskRepeats[i][openCount + j] = tempRepeats2[i][j];
                taskTimes[i][openCount + j] = tempTimes2[i][j];
            }
        }

        // The settings line is rewritten unchanged along with the tables, so a failed loadSettings
        // would write the old in-memory settings back to disk.
        try {
            // Settings and categoryTable are written back too, with the values just loaded,
            // although this method changes neither.
            writeRow(settings, 1);
            saveTable(taskNames, 2);
            saveTable(taskDoneFlags, 3);
            saveTable(taskTypes, 4);
            saveTable(taskPlans, 5);
            saveTable(taskPhotos, 6);
            saveTable(taskDates, 7);
            saveTable(categoryTable, 8);
            saveTable(taskAlarms, 10);
            saveTable(taskRepeats, 11);
            saveTable(taskTimes, 12);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For each group, orders tasks in five runs: overdue or today (days <= 0, earliest first),
     * tomorrow (days == 1, original order), later dated (earliest first), undated (original
     * order), then tasks whose done flag is not 0.
     */
    public void sortTasksByDate(){

        // Same load step as sortTasksByRegistration; a loader failure leaves the later tables as
        // they were in memory.
        try {
            loadSettings();
            loadNames();
            loadDoneFlags();
            loadTypes();
            loadPlans();
            loadPhotos();
            loadDates();
            loadCategories();
            loadAlarms();
            loadRepeats();
            loadTimes();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Four buffer sets follow: set 1 for today or overdue, set 2 for tomorrow, set 3 for later
        // tasks (dated and undated share it), set 4 for done tasks. Each fills from slot 0 by its
        // own counter.
        String[][] tempNames = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags = new String[maxRecords][maxColumns];
        String[][] tempTypes = new String[maxRecords][maxColumns];
        String[][] tempPlans = new String[maxRecords][maxColumns];
        String[][] tempPhotos = new String[maxRecords][maxColumns];
        String[][] tempDates = new String[maxRecords][maxColumns];
        String[][] tempAlarms = new String[maxRecords][maxColumns];
        String[][] tempRepeats = new String[maxRecords][maxColumns];
        String[][] tempTimes = new String[maxRecords][maxColumns];
        String[][] tempNames2 = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags2 = new String[maxRecords][maxColumns];
        String[][] tempTypes2 = new String[maxRecords][maxColumns];
        String[][] tempPlans2 = new String[maxRecords][maxColumns];
        String[][] tempPhotos2 = new String[maxRecords][maxColumns];
        String[][] tempDates2 = new String[maxRecords][maxColumns];
        String[][] tempAlarms2 = new String[maxRecords][maxColumns];
        String[][] tempRepeats2 = new String[maxRecords][maxColumns];
        String[][] tempTimes2 = new String[maxRecords][maxColumns];
        String[][] tempNames3 = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags3 = new String[maxRecords][maxColumns];
        String[][] tempTypes3 = new String[maxRecords][maxColumns];
        String[][] tempPlans3 = new String[maxRecords][maxColumns];
        String[][] tempPhotos3 = new String[maxRecords][maxColumns];
        String[][] tempDates3 = new String[maxRecords][maxColumns];
        String[][] tempAlarms3 = new String[maxRecords][maxColumns];
        String[][] tempRepeats3 = new String[maxRecords][maxColumns];
        String[][] tempTimes3 = new String[maxRecords][maxColumns];
        String[][] tempNames4 = new String[maxRecords][maxColumns];
        String[][] tempDoneFlags4 = new String[maxRecords][maxColumns];
        String[][] tempTypes4 = new String[maxRecords][maxColumns];
        String[][] tempPlans4 = new String[maxRecords][maxColumns];
        String[][] tempPhotos4 = new String[maxRecords][maxColumns];
        String[][] tempDates4 = new String[maxRecords][maxColumns];
        String[][] tempAlarms4 = new String[maxRecords][maxColumns];
        String[][] tempRepeats4 = new String[maxRecords][maxColumns];
        String[][] tempTimes4 = new String[maxRecords][maxColumns];

        // Declared outside the task loop, so an undated task still carries the previous dated
        // task's value; hasDate guards every use.
        long days = 0;

        // 今日まで → 明日 → 期限あり → 期限なし → 完了 の順に並べる
        for (int i = 0; i < maxRecords && !settings[i + 80].equals("null"); i++) {

            // Tomorrow's tasks need no list, since they all share one offset and keep scan order.
            List<SortEntry> todayList = new ArrayList<>();
            List<SortEntry> datedList = new ArrayList<>();
            List<SortEntry> undatedList = new ArrayList<>();
            // The four counters count tasks per buffer set; laterCount counts dated and undated
            // tasks together.
            int doneCount = 0, laterCount = 0, tomorrowCount = 0, todayCount = 0;
            for (int j = 0; j < Integer.valueOf(settings[i + 30]); j++) { // タスク数の変化に対応させる

                // A date value splits into year, zero-based month and day by dividing by 10000 and
                // then by 100; the month goes straight into Calendar.set, which counts months from
                // 0.
                int date = Integer.valueOf(taskDates[i][j]);
                boolean hasDate;
                if(date == 0) {
                    hasDate = false;
                } else {
                    int year = date / 10000;
                    int month = (date - (year * 10000)) / 100;
                    int day = date - ((year * 10000) + (month * 100));

                    // Two calendars for the current moment; both are set to midnight below so the
                    // difference counts days, not hours.
                    Calendar today = Calendar.getInstance();
                    Calendar somedayPlus = Calendar.getInstance();

                    // The millisecond field is not cleared by set, but both calendars were made a
                    // moment apart, so their difference stays far below a day and the rounding
                    // below absorbs it.
                    today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
                    somedayPlus.set(year, month, day, 0, 0, 0);

                    long diffMillSec = somedayPlus.getTime().getTime() - today.getTime().getTime();
                    // Rounded to whole days, so leftover milliseconds or a 23- or 25-hour day
                    // around a clock change still give the calendar days between them.
                    days = Math.round(diffMillSec / 1000.0 / 60 / 60 / 24);
                    hasDate = true;
                }

                if(Integer.valueOf(taskDoneFlags[i][j]) == 0) {
                    // Buckets for open tasks: days of 0 or less go to today, 1 to tomorrow, 2 or
                    // more to dated, and no date to undated. Example: offsets -3, 5 and 1 plus one
                    // undated task go to today, dated, tomorrow and undated.
                    if (hasDate && days < 2) {
                        if (days <= 0) {
                            // The key is the day offset, so overdue tasks come before today's: -3
                            // sorts ahead of 0.
                            todayList.add(new SortEntry(todayCount, days));
                            tempNames[i][todayCount] = taskNames[i][j];
                            tempDoneFlags[i][todayCount] = taskDoneFlags[i][j];
                            tempTypes[i][todayCount] = taskTypes[i][j];
                            tempPlans[i][todayCount] = taskPlans[i][j];
                            tempPhotos[i][todayCount] = taskPhotos[i][j];
                            tempDates[i][todayCount] = taskDates[i][j];
                            tempAlarms[i][todayCount] = taskAlarms[i][j];
                            tempRepeats[i][todayCount] = taskRepeats[i][j];
                            tempTimes[i][todayCount] = taskTimes[i][j];
                            todayCount++;
                        } else if (days == 1) {
                            // Tomorrow's tasks keep the order in which they were scanned.
                            tempNames2[i][tomorrowCount] = taskNames[i][j];
                            tempDoneFlags2[i][tomorrowCount] = taskDoneFlags[i][j];
                            tempTypes2[i][tomorrowCount] = taskTypes[i][j];
                            tempPlans2[i][tomorrowCount] = taskPlans[i][j];
                            tempPhotos2[i][tomorrowCount] = taskPhotos[i][j];
                            tempDates2[i][tomorrowCount] = taskDates[i][j];
                            tempAlarms2[i][tomorrowCount] = taskAlarms[i][j];
                            tempRepeats2[i][tomorrowCount] = taskRepeats[i][j];
                            tempTimes2[i][tomorrowCount] = taskTimes[i][j];
                            tomorrowCount++;
                        }
                    } else {
                        // Dated tasks at two or more days and undated tasks both end up in buffer
                        // set 3.
                        if (!hasDate) {
                            // Undated entries get a fixed key, but their list is never sorted, so
                            // they keep scan order.
                            undatedList.add(new SortEntry(laterCount, 9999));
                        } else {
                            // Dated and undated entries both index into buffer set 3 through
                            // laterCount, so the two lists share one numbering.
                            datedList.add(new SortEntry(laterCount, days));
                        }
                        // The same laterCount slot is filled whichever list received the entry.
                        tempNames3[i][laterCount] = taskNames[i][j];
                        tempDoneFlags3[i][laterCount] = taskDoneFlags[i][j];
                        tempTypes3[i][laterCount] = taskTypes[i][j];
                        tempPlans3[i][laterCount] = taskPlans[i][j];
                        tempPhotos3[i][laterCount] = taskPhotos[i][j];
                        tempDates3[i][laterCount] = taskDates[i][j];
                        tempAlarms3[i][laterCount] = taskAlarms[i][j];
                        tempRepeats3[i][laterCount] = taskRepeats[i][j];
                        tempTimes3[i][laterCount] = taskTimes[i][j];
                        laterCount++;
                    }
                } else {
                    // Done tasks go to set 4 in scan order, whatever their date.
                    tempNames4[i][doneCount] = taskNames[i][j];
                    tempDoneFlags4[i][doneCount] = taskDoneFlags[i][j];
                    tempTypes4[i][doneCount] = taskTypes[i][j];
                    tempPlans4[i][doneCount] = taskPlans[i][j];
                    tempPhotos4[i][doneCount] = taskPhotos[i][j];
                    tempDates4[i][doneCount] = taskDates[i][j];
                    tempAlarms4[i][doneCount] = taskAlarms[i][j];
                    tempRepeats4[i][doneCount] = taskRepeats[i][j];
                    tempTimes4[i][doneCount] = taskTimes[i][j];
                    doneCount++;
                }
            }

            // Earliest first: the most overdue task leads.
            Collections.sort(todayList, new AscendingComparator());
            // Nearest date first among tasks two or more days away.
            Collections.sort(datedList, new AscendingComparator());

            // The runs are written back to back: today, tomorrow, dated, undated, done. The today
            // run starts at column 0.
            for (int j = 0; j < todayCount; j++) {
                int index = todayList.get(j).getIndex();
                taskNames[i][j] = tempNames[i][index];
                taskDoneFlags[i][j] = tempDoneFlags[i][index];
                taskTypes[i][j] = tempTypes[i][index];
                taskPlans[i][j] = tempPlans[i][index];
                taskPhotos[i][j] = tempPhotos[i][index];
                taskDates[i][j] = tempDates[i][index];
                taskAlarms[i][j] = tempAlarms[i][index];
                taskRepeats[i][j] = tempRepeats[i][index];
                taskTimes[i][j] = tempTimes[i][index];
            }

            // Start of the tomorrow run, right after the last today task.
            int k = todayCount + 0;

            // Tomorrow tasks are read in buffer order, without an index lookup.
            for (int j = 0; j < tomorrowCount; j++) {
                taskNames[i][k + j] = tempNames2[i][j];
                taskDoneFlags[i][k + j] = tempDoneFlags2[i][j];
                taskTypes[i][k + j] = tempTypes2[i][j];
                taskPlans[i][k + j] = tempPlans2[i][j];
                taskPhotos[i][k + j] = tempPhotos2[i][j];
                taskDates[i][k + j] = tempDates2[i][j];
                taskAlarms[i][k + j] = tempAlarms2[i][j];
                taskRepeats[i][k + j] = tempRepeats2[i][j];
                taskTimes[i][k + j] = tempTimes2[i][j];
            }

            // k now points at the first column of the dated run.
            k = k + tomorrowCount;

            // Each entry finds its task in buffer set 3 through the stored index, since dated and
            // undated tasks were interleaved there in scan order.
            for (int j = 0; j < datedList.size(); j++) {
                int index = datedList.get(j).getIndex();
                taskNames[i][k + j] = tempNames3[i][index];
                taskDoneFlags[i][k + j] = tempDoneFlags3[i][index];
                taskTypes[i][k + j] = tempTypes3[i][index];
                taskPlans[i][k + j] = tempPlans3[i][index];
                taskPhotos[i][k + j] = tempPhotos3[i][index];
                taskDates[i][k + j] = tempDates3[i][index];
                taskAlarms[i][k + j] = tempAlarms3[i][index];
                taskRepeats[i][k + j] = tempRepeats3[i][index];
                taskTimes[i][k + j] = tempTimes3[i][index];
            }
            // Start of the undated run.
            k = k + datedList.size();

            // Undated entries read the same buffer set 3 through their own indexes.
            for (int j = 0; j < undatedList.size(); j++) {
                int index = undatedList.get(j).getIndex();
                taskNames[i][k + j] = tempNames3[i][index];
                taskDoneFlags[i][k + j] = tempDoneFlags3[i][index];
                taskTypes[i][k + j] = tempTypes3[i][index];
                taskPlans[i][k + j] = tempPlans3[i][index];
                taskPhotos[i][k + j] = tempPhotos3[i][index];
                taskDates[i][k + j] = tempDates3[i][index];
                taskAlarms[i][k + j] = tempAlarms3[i][index];
                taskRepeats[i][k + j] = tempRepeats3[i][index];
                taskTimes[i][k + j] = tempTimes3[i][index];
            }
            // Start of the done run.
            k = k + undatedList.size();

            // After this run k plus doneCount equals the group's count, since every task entered
            // exactly one bucket.
            for (int j = 0; j < doneCount; j++) {
                taskNames[i][k + j] = tempNames4[i][j];
                taskDoneFlags[i][k + j] = tempDoneFlags4[i][j];
                taskTypes[i][k + j] = tempTypes4[i][j];
                taskPlans[i][k + j] = tempPlans4[i][j];
                taskPhotos[i][k + j] = tempPhotos4[i][j];
                taskDates[i][k + j] = tempDates4[i][j];
                taskAlarms[i][k + j] = tempAlarms4[i][j];
                taskRepeats[i][k + j] = tempRepeats4[i][j];
                taskTimes[i][k + j] = tempTimes4[i][j];
            }
        }

        // Settings and categories go back with their loaded values along with the reordered task
        // tables.
        try {
            writeRow(settings, 1);
            saveTable(taskNames, 2);
            saveTable(taskDoneFlags, 3);
            saveTable(taskTypes, 4);
            saveTable(taskPlans, 5);
            saveTable(taskPhotos, 6);
            saveTable(taskDates, 7);
            saveTable(categoryTable, 8);
            saveTable(taskAlarms, 10);
            saveTable(taskRepeats, 11);
            saveTable(taskTimes, 12);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * For each plan slot marked set in settings, removes every task tied to that slot once the
     * current moment is past the slot date's midnight and frees the slot. A slot whose date is
     * still ahead may move down to a free lower slot, retagging its tasks. It works on the Data
     * object reached through context, reloads the task files first and saves after each change.
     */
    void updateByDate(Context context) {
        // Any exception inside, such as a non-number in a field read with Integer.valueOf, ends
        // the method quietly; files written before it keep their new content.
        try {
            Log.d("TESTTESTBBBBBB", "TESTTESTBBBBBB");
            // today keeps the current time of day while the plan calendars are set to midnight, so
            // today compares as later from the plan day itself onward.
            Calendar today = Calendar.getInstance();
            Calendar plan1 = Calendar.getInstance();
            Calendar plan2 = Calendar.getInstance();
            Calendar plan3 = Calendar.getInstance();
            // The application's Data object; the tables loaded, changed and saved below are its
            // tables, not necessarily this object's.
            Data data = (Data) context.getApplicationContext();
            // Categories and the widget table are not loaded, since nothing here touches them.
            try {
                data.loadSettings();
                data.loadNames();
                data.loadDoneFlags();
                data.loadTypes();
                data.loadPlans();
                data.loadPhotos();
                data.loadDates();
                data.loadAlarms();
                data.loadRepeats();
                data.loadTimes();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Slot 1: field 1 marks it set, fields 4 to 6 give its date.
            if (Integer.valueOf(data.settings[1]) == 1) {

                // Calendar.set takes the month from 0, so field 5 must hold it that way.
                plan1.set(Integer.valueOf(data.settings[4]), Integer.valueOf(data.settings[5]), Integer.valueOf(data.settings[6]), 0, 0, 0);
                // Positive once the current moment is past the slot date's midnight, that is, from
                // the start of the slot's day on.
                int compare = today.compareTo(plan1);

                if (compare == 0) {
                    System.out.println("日付1と日付2は同じ日時です");
                } else if (compare > 0) {

                    // today > plan1 ( Overdue )
                    for (int j = 0; j < maxRecords; j++) {
                        // k counts tasks removed from this group so far; the scan index i - k
                        // stays on the slot that now holds the next unchecked task.
                        int k = 0;
                        // Every one of the maxRecords groups is scanned, whether or not it has a
                        // name.
                        for (int i = 0; i < maxTasks; i++) {
                            // Example: plans 1, 0, 1, 0 with count 4. At i 0 slot 0 is removed
                            // (count 3, k 1); at i 1 slot 0 now holds plan 0; at i 2 slot 1 holds
                            // plan 1 and is removed (count 2, k 2); the group keeps its two plan 0
                            // tasks in slots 0 and 1.
                            if (Integer.valueOf(data.taskPlans[j][i - k]) == 1) {
                                // The count drops first, so the shift below stops at the new count
                                // and the freed last slot sits at that index.
                                data.settings[j + 30] = String.valueOf(Integer.valueOf(data.settings[j + 30]) - 1);
                                // l starts at the removed slot; each step copies the next task
                                // over it.
                                int l = i - k;
                                // Shifts each later task up one slot in all nine tables, the same
                                // move removeTask makes with moveTask.
                                while (l < Integer.valueOf(data.settings[j + 30])) {
                                    data.taskNames[j][l] = data.taskNames[j][l + 1];
                                    data.taskDoneFlags[j][l] = data.taskDoneFlags[j][l + 1];
                                    data.taskTypes[j][l] = data.taskTypes[j][l + 1];
                                    data.taskPlans[j][l] = data.taskPlans[j][l + 1];
                                    data.taskPhotos[j][l] = data.taskPhotos[j][l + 1];
                                    data.taskDates[j][l] = data.taskDates[j][l + 1];
                                    data.taskAlarms[j][l] = data.taskAlarms[j][l + 1];
                                    data.taskRepeats[j][l] = data.taskRepeats[j][l + 1];
                                    data.taskTimes[j][l] = data.taskTimes[j][l + 1];
                                    l++;
                                }
                                // The freed slot gets the empty values clearTask uses; its plan
                                // becomes 0 so the scan never matches it again.
                                data.taskNames[j][Integer.valueOf(data.settings[j + 30])] = "null";
                                data.taskDoneFlags[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTypes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPlans[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPhotos[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskDates[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskAlarms[j][Integer.valueOf(data.settings[j + 30])] = "00000000";
                                data.taskRepeats[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTimes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                // Counted only on removal, which keeps i - k on the slot that just
                                // received the shifted task.
                                k++;
                            }
                        }
                    }
                    // The slot is freed, so a later slot can move into it in this same call.
                    data.settings[1] = "0";
                    data.settings[4] = "0";
                    data.settings[5] = "0";
                    data.settings[6] = "0";
                    // All nine task tables and settings are written because removal changed counts
                    // and shifted every table.
                    try {
                        data.writeRow(data.settings, 1);
                        data.saveTable(data.taskNames, 2);
                        data.saveTable(data.taskDoneFlags, 3);
                        data.saveTable(data.taskTypes, 4);
                        data.saveTable(data.taskPlans, 5);
                        data.saveTable(data.taskPhotos, 6);
                        data.saveTable(data.taskDates, 7);
                        data.saveTable(data.taskAlarms, 10);
                        data.saveTable(data.taskRepeats, 11);
                        data.saveTable(data.taskTimes, 12);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Slot 2 is checked after slot 1, so a slot 1 freed just above counts as free here.
            if (Integer.valueOf(data.settings[2]) == 1) {
                plan2.set(Integer.valueOf(data.settings[7]), Integer.valueOf(data.settings[8]), Integer.valueOf(data.settings[9]), 0, 0, 0);
                // Slot 2's date comes from fields 7 to 9.
                int compare = today.compareTo(plan2);

                if (compare == 0) {
                    System.out.println("日付1と日付2は同じ日時です");
                } else if (compare > 0) {

                    // today > plan2 ( Overdue )
                    for (int j = 0; j < maxRecords; j++) {
                        // Same removal as for slot 1, with its own removed-task counter per group.
                        int k = 0;
                        for (int i = 0; i < maxTasks; i++) {
                            // Matches tasks tagged with plan value 2.
                            if (Integer.valueOf(data.taskPlans[j][i - k]) == 2) {
                                data.settings[j + 30] = String.valueOf(Integer.valueOf(data.settings[j + 30]) - 1);
                                int l = i - k;
                                while (l < Integer.valueOf(data.settings[j + 30])) {
                                    data.taskNames[j][l] = data.taskNames[j][l + 1];
                                    data.taskDoneFlags[j][l] = data.taskDoneFlags[j][l + 1];
                                    data.taskTypes[j][l] = data.taskTypes[j][l + 1];
                                    data.taskPlans[j][l] = data.taskPlans[j][l + 1];
                                    data.taskPhotos[j][l] = data.taskPhotos[j][l + 1];
                                    data.taskDates[j][l] = data.taskDates[j][l + 1];
                                    data.taskAlarms[j][l] = data.taskAlarms[j][l + 1];
                                    data.taskRepeats[j][l] = data.taskRepeats[j][l + 1];
                                    data.taskTimes[j][l] = data.taskTimes[j][l + 1];
                                    l++;
                                }
                                data.taskNames[j][Integer.valueOf(data.settings[j + 30])] = "null";
                                data.taskDoneFlags[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTypes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPlans[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPhotos[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskDates[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskAlarms[j][Integer.valueOf(data.settings[j + 30])] = "00000000";
                                data.taskRepeats[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTimes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                k++;
                            }
                        }
                    }
                    // Frees slot 2 and clears its date fields.
                    data.settings[2] = "0";
                    data.settings[7] = "0";
                    data.settings[8] = "0";
                    data.settings[9] = "0";
                    // Same set of files as after slot 1's removal.
                    try {
                        data.writeRow(data.settings, 1);
                        data.saveTable(data.taskNames, 2);
                        data.saveTable(data.taskDoneFlags, 3);
                        data.saveTable(data.taskTypes, 4);
                        data.saveTable(data.taskPlans, 5);
                        data.saveTable(data.taskPhotos, 6);
                        data.saveTable(data.taskDates, 7);
                        data.saveTable(data.taskAlarms, 10);
                        data.saveTable(data.taskRepeats, 11);
                        data.saveTable(data.taskTimes, 12);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (Integer.valueOf(data.settings[1]) == 0) {
                    // Reached when the current moment is before slot 2's midnight and slot 1 is
                    // free.
                    long diffMillSec = plan2.getTime().getTime() - today.getTime().getTime();
                    // Whole days by truncating division, plus one. Example: slot 2 is tomorrow and
                    // it is noon now: 12 hours divide to 0, so days is 1. Two days ahead at noon
                    // gives 36 hours, 1 whole day, days 2.
                    long days = diffMillSec / 1000 / 60 / 60 / 24 + 1;
                    // Only a slot-2 date of tomorrow moves into slot 1.
                    if (days == 1) {
                        // move plan2 to plan1
                        data.settings[1] = data.settings[2];
                        data.settings[4] = data.settings[7];
                        data.settings[5] = data.settings[8];
                        data.settings[6] = data.settings[9];
                        data.settings[2] = "0";
                        data.settings[7] = "0";
                        data.settings[8] = "0";
                        data.settings[9] = "0";
                        // Tasks follow their slot: plan value 2 becomes 1 in the first maxTasks
                        // columns of every group.
                        for (int j = 0; j < maxRecords; j++) {
                            for (int i = 0; i < maxTasks; i++) {
                                if (Integer.valueOf(data.taskPlans[j][i]) == 2) {
                                    data.taskPlans[j][i] = "1";
                                }
                            }
                        }
                    }
                    // Written whether or not the move happened; without a move the same values go
                    // back.
                    try {
                        data.writeRow(data.settings, 1);
                        data.saveTable(data.taskPlans, 5);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Slot 3 uses field 3 for its flag and fields 10 to 12 for its date.
            if (Integer.valueOf(data.settings[3]) == 1) {
                plan3.set(Integer.valueOf(data.settings[10]), Integer.valueOf(data.settings[11]), Integer.valueOf(data.settings[12]), 0, 0, 0);
                int compare = today.compareTo(plan3);

                if (compare == 0) {
                    System.out.println("日付1と日付2は同じ日時です");
                } else if (compare > 0) {

                    // today > plan3 ( Overdue )
                    for (int j = 0; j < maxRecords; j++) {
                        // Same removal again, for tasks tagged 3.
                        int k = 0;
                        for (int i = 0; i < maxTasks; i++) {
                            // Matches tasks tagged with plan value 3.
                            if (Integer.valueOf(data.taskPlans[j][i - k]) == 3) {
                                data.settings[j + 30] = String.valueOf(Integer.valueOf(data.settings[j + 30]) - 1);
                                int l = i - k;
                                while (l < Integer.valueOf(data.settings[j + 30])) {
                                    data.taskNames[j][l] = data.taskNames[j][l + 1];
                                    data.taskDoneFlags[j][l] = data.taskDoneFlags[j][l + 1];
                                    data.taskTypes[j][l] = data.taskTypes[j][l + 1];
                                    data.taskPlans[j][l] = data.taskPlans[j][l + 1];
                                    data.taskPhotos[j][l] = data.taskPhotos[j][l + 1];
                                    data.taskDates[j][l] = data.taskDates[j][l + 1];
                                    data.taskAlarms[j][l] = data.taskAlarms[j][l + 1];
                                    data.taskRepeats[j][l] = data.taskRepeats[j][l + 1];
                                    data.taskTimes[j][l] = data.taskTimes[j][l + 1];
                                    l++;
                                }
                                data.taskNames[j][Integer.valueOf(data.settings[j + 30])] = "null";
                                data.taskDoneFlags[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTypes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPlans[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskPhotos[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskDates[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskAlarms[j][Integer.valueOf(data.settings[j + 30])] = "00000000";
                                data.taskRepeats[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                data.taskTimes[j][Integer.valueOf(data.settings[j + 30])] = "0";
                                k++;
                            }
                        }
                    }
                    // Frees slot 3 and clears its date fields.
                    data.settings[3] = "0";
                    data.settings[10] = "0";
                    data.settings[11] = "0";
                    data.settings[12] = "0";
                    try {
                        data.writeRow(data.settings, 1);
                        data.saveTable(data.taskNames, 2);
                        data.saveTable(data.taskDoneFlags, 3);
                        data.saveTable(data.taskTypes, 4);
                        data.saveTable(data.taskPlans, 5);
                        data.saveTable(data.taskPhotos, 6);
                        data.saveTable(data.taskDates, 7);
                        data.saveTable(data.taskAlarms, 10);
                        data.saveTable(data.taskRepeats, 11);
                        data.saveTable(data.taskTimes, 12);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Slot 3 is the last slot handled, so the method ends right after saving.
                    return;
                } else {
                    // Reached when the current moment is before slot 3's midnight; slot 3 moves to
                    // a free slot 1 when its day is tomorrow.
                    if (Integer.valueOf(data.settings[1]) == 0) {
                        // Same day count as for slot 2: truncated whole days plus one.
                        long diffMillSec = plan3.getTime().getTime() - today.getTime().getTime();
                        long days = diffMillSec / 1000 / 60 / 60 / 24 + 1;
                        // Example: slot 3 is tomorrow and it is evening now: a few hours divide to
                        // 0, days 1, so slot 3 becomes slot 1.
                        if (days == 1) {
                            // move plan3 to plan1
                            data.settings[1] = data.settings[3];
                            data.settings[4] = data.settings[10];
                            data.settings[5] = data.settings[11];
                            data.settings[6] = data.settings[12];
                            data.settings[3] = "0";
                            data.settings[10] = "0";
                            data.settings[11] = "0";
                            data.settings[12] = "0";
                            // Tasks tagged 3 are retagged 1, matching the slot they moved to.
                            for (int j = 0; j < maxRecords; j++) {
                                for (int i = 0; i < maxTasks; i++) {
                                    if (Integer.valueOf(data.taskPlans[j][i]) == 3) {
                                        data.taskPlans[j][i] = "1";
                                    }
                                }
                            }
                        }
                        // Saves settings and plans even when nothing moved.
                        try {
                            data.writeRow(data.settings, 1);
                            data.saveTable(data.taskPlans, 5);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    // Moves slot 3 to a free slot 2 when its day is two days ahead. days is
                    // computed again from the plan3 calendar, so after a move to slot 1 above,
                    // which needed days 1, this move cannot also happen.
                    if (Integer.valueOf(data.settings[2]) == 0) {
                        long diffMillSec = plan3.getTime().getTime() - today.getTime().getTime();
                        long days = diffMillSec / 1000 / 60 / 60 / 24 + 1;
                        // Example: slot 3 is the day after tomorrow and it is noon: 36 hours
                        // divide to 1, plus one gives 2.
                        if (days == 2) {
                            // move plan3 to plan2
                            data.settings[2] = data.settings[3];
                            data.settings[7] = data.settings[10];
                            data.settings[8] = data.settings[11];
                            data.settings[9] = data.settings[12];
                            data.settings[3] = "0";
                            data.settings[10] = "0";
                            data.settings[11] = "0";
                            data.settings[12] = "0";
                            // Tasks tagged 3 are retagged 2.
                            for (int j = 0; j < maxRecords; j++) {
                                for (int i = 0; i < maxTasks; i++) {
                                    if (Integer.valueOf(data.taskPlans[j][i]) == 3) {
                                        data.taskPlans[j][i] = "2";
                                    }
                                }
                            }
                        }
                        // Saves settings and plans whether or not the move happened.
                        try {
                            data.writeRow(data.settings, 1);
                            data.saveTable(data.taskPlans, 5);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes task `row` of list `list`: its alarm is cancelled, the later tasks move up one
     * place in all nine tables, the freed last place gets the empty values and the list's count
     * drops by one. Nothing is saved here.
     */
    void removeTask(int list, int row) {
        // Cancelled before the shift, while the row still holds this task's alarm tag.
        cancelTaskAlarm(list, row);
        // Example: count 5 and row 1: count becomes 4, tasks 2 to 4 move to slots 1 to 3 and slot
        // 4 is cleared.
        int count = Integer.valueOf(settings[list + 30]) - 1;
        settings[list + 30] = String.valueOf(count);
        // Runs from the removed row upward, so each slot is overwritten only after its old task
        // has already moved down.
        for (int i = row; i < count; i++) {
            moveTask(list, i + 1, i);
        }
        // After the shift the old last task sits at both count - 1 and count; clearing count
        // removes the copy.
        clearTask(list, count);
    }

    /** Cancels the alarm of task `row` of list `list`, when its tag names one. */
    void cancelTaskAlarm(int list, int row) {
        if (!"00000000".equals(taskAlarms[list][row])) {
            // Characters 4 to 7 of the tag are the request code, so a tag ending in 0042 gives 42;
            // a tag shorter than eight characters throws here.
            cancelAlarm(Integer.valueOf(taskAlarms[list][row].substring(4, 8)));
        }
    }

    /** Cancels the alarm that Planconfig.scheduleAlarm set under `requestCode`. */
    void cancelAlarm(int requestCode) {
        // The intent must match the one the alarm was set with, same receiver class and request
        // code, for getBroadcast to return the pending intent the alarm holds.
        Intent intent = new Intent(this, AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, requestCode, intent, 134217728);
        // The system service is fetched from this Application, so this needs a started app object.
        AlarmManager alarmManager = (AlarmManager)getSystemService(ALARM_SERVICE);
        // Cancels the pending intent itself and then any alarm set with it.
        pendingIntent.cancel();
        alarmManager.cancel(pendingIntent);
    }

    /** Copies task `from` over task `to` of one list, in all nine tables. */
    void moveTask(int list, int from, int to) {
        // Copies without swapping; the from slot keeps its values, so callers shift in order and
        // clear the last slot afterwards.
        taskNames[list][to] = taskNames[list][from];
        taskDoneFlags[list][to] = taskDoneFlags[list][from];
        taskTypes[list][to] = taskTypes[list][from];
        taskPlans[list][to] = taskPlans[list][from];
        taskPhotos[list][to] = taskPhotos[list][from];
        taskDates[list][to] = taskDates[list][from];
        taskAlarms[list][to] = taskAlarms[list][from];
        taskRepeats[list][to] = taskRepeats[list][from];
        taskTimes[list][to] = taskTimes[list][from];
    }

    /** Gives a task place the values of an empty one, as the create*File methods write them. */
    void clearTask(int list, int row) {
        // With plan 0 and done flag 0 the cleared slot never matches an updateByDate removal, and
        // its name null marks it empty.
        taskNames[list][row] = "null";
        taskDoneFlags[list][row] = "0";
        taskTypes[list][row] = "0";
        taskPlans[list][row] = "0";
        taskPhotos[list][row] = "0";
        taskDates[list][row] = "0";
        taskAlarms[list][row] = "00000000";
        taskRepeats[list][row] = "0";
        taskTimes[list][row] = "0";
    }

    /** Loads the settings line and the nine task tables. */
    void loadTables() {
        // Loaders run in order; an IOException from one skips the rest, leaving those tables as
        // they were in memory. Categories and the widget table are not loaded here.
        try {
            loadSettings();
            loadNames();
            loadDoneFlags();
            loadTypes();
            loadPlans();
            loadPhotos();
            loadDates();
            loadAlarms();
            loadRepeats();
            loadTimes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Writes the settings line and the nine task tables. */
    void saveTables() {
        // An IOException from one write skips the remaining writes; files written before it keep
        // their new content.
        try {
            writeRow(settings, 1);
            saveTable(taskNames, 2);
            saveTable(taskDoneFlags, 3);
            saveTable(taskTypes, 4);
            saveTable(taskPlans, 5);
            saveTable(taskPhotos, 6);
            saveTable(taskDates, 7);
            saveTable(taskAlarms, 10);
            saveTable(taskRepeats, 11);
            saveTable(taskTimes, 12);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a select-content analytics event with key as content type and name as item id. The
     * analytics client is made on first use from the application object, so onCreate must have
     * run.
     */
    public void logSelectContent(String key,String name) {
        // Created once and reused for later events.
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(Data.getInstance());
        }

        // The bundle carries only the two given strings.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, key);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, name);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Like sortTasksByDate, but runs the today/tomorrow/dated/undated ordering separately for each
     * type from 1 to 6, placing types in that order, with done tasks last. Only the task tables are
     * written back.
     */
    public void sortTasksByDesign() {
        // Same load step as the other sorts; categories are loaded but not saved here, and
        // settings is not saved either.
        try {
            loadSettings();
            loadNames();
            loadDoneFlags();
            loadTypes();
            loadPlans();
            loadPhotos();
            loadDates();
            loadCategories();
            loadAlarms();
            loadRepeats();
            loadTimes();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // For each of types 1 to 6 there are three buffer sets, today, tomorrow and later, plus
        // one shared set for done tasks; each fills from slot 0 by its own counter.
        String[][] todayNames1 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags1 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes1 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans1 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos1 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates1 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms1 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats1 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats1 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes1 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames1 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags1 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes1 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans1 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos1 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates1 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms1 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats1 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes1 = new String[Data.maxRecords][maxColumns];

        String[][] todayNames2 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags2 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes2 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans2 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos2 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates2 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms2 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats2 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats2 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes2 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames2 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags2 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes2 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans2 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos2 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates2 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms2 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats2 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes2 = new String[Data.maxRecords][maxColumns];

        String[][] todayNames3 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags3 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes3 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans3 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos3 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates3 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms3 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats3 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats3 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes3 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames3 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags3 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes3 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans3 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos3 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates3 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms3 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats3 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes3 = new String[Data.maxRecords][maxColumns];

        String[][] todayNames4 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags4 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes4 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans4 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos4 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates4 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms4 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats4 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats4 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes4 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames4 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags4 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes4 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans4 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos4 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates4 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms4 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats4 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes4 = new String[Data.maxRecords][maxColumns];

        String[][] todayNames5 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags5 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes5 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans5 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos5 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates5 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms5 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats5 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats5 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes5 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames5 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags5 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes5 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans5 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos5 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates5 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms5 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats5 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes5 = new String[Data.maxRecords][maxColumns];

        String[][] todayNames6 = new String[Data.maxRecords][maxColumns];
        String[][] todayDoneFlags6 = new String[Data.maxRecords][maxColumns];
        String[][] todayTypes6 = new String[Data.maxRecords][maxColumns];
        String[][] todayPlans6 = new String[Data.maxRecords][maxColumns];
        String[][] todayPhotos6 = new String[Data.maxRecords][maxColumns];
        String[][] todayDates6 = new String[Data.maxRecords][maxColumns];
        String[][] todayAlarms6 = new String[Data.maxRecords][maxColumns];
        String[][] todayRepeats6 = new String[Data.maxRecords][maxColumns];
        String[][] todayTimes6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowNames6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDoneFlags6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTypes6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPlans6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowPhotos6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowDates6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowAlarms6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowRepeats6 = new String[Data.maxRecords][maxColumns];
        String[][] tomorrowTimes6 = new String[Data.maxRecords][maxColumns];
        String[][] laterNames6 = new String[Data.maxRecords][maxColumns];
        String[][] laterDoneFlags6 = new String[Data.maxRecords][maxColumns];
        String[][] laterTypes6 = new String[Data.maxRecords][maxColumns];
        String[][] laterPlans6 = new String[Data.maxRecords][maxColumns];
        String[][] laterPhotos6 = new String[Data.maxRecords][maxColumns];
        String[][] laterDates6 = new String[Data.maxRecords][maxColumns];
        String[][] laterAlarms6 = new String[Data.maxRecords][maxColumns];
        String[][] laterRepeats6 = new String[Data.maxRecords][maxColumns];
        String[][] laterTimes6 = new String[Data.maxRecords][maxColumns];

        // Done tasks of every type share this one set, filled in scan order.
        String[][] doneNames = new String[Data.maxRecords][maxColumns];
        String[][] doneDoneFlags = new String[Data.maxRecords][maxColumns];
        String[][] doneTypes = new String[Data.maxRecords][maxColumns];
        String[][] donePlans = new String[Data.maxRecords][maxColumns];
        String[][] donePhotos = new String[Data.maxRecords][maxColumns];
        String[][] doneDates = new String[Data.maxRecords][maxColumns];
        String[][] doneAlarms = new String[Data.maxRecords][maxColumns];
        String[][] doneRepeats = new String[Data.maxRecords][maxColumns];
        String[][] doneTimes = new String[Data.maxRecords][maxColumns];

        // As in sortTasksByDate, days keeps the previous dated task's value when the current task
        // has none; hasDate guards each use.
        long days = 0;

        // 種類1〜6ごとに 今日まで → 明日 → 期限あり → 期限なし の順に並べ、完了タスクを最後に置く
        for (int i = 0; i < Data.maxRecords && !settings[i + 80].equals("null"); i++) {

            // Per-group maps from type number to the entries of that type's today, dated and
            // undated runs. A list is made on its type's first entry, so a missing list means an
            // empty run.
            HashMap<Integer, ArrayList<SortEntry>> todayMap = new HashMap<>();
            HashMap<Integer, ArrayList<SortEntry>> datedMap = new HashMap<>();
            HashMap<Integer, ArrayList<SortEntry>> undatedMap = new HashMap<>();
            // Separate counters per type keep each type's buffers independent, all starting at
            // slot 0 for every group.
            int todayCount1 = 0, tomorrowCount1 = 0, laterCount1 = 0;
            int todayCount2 = 0, tomorrowCount2 = 0, laterCount2 = 0;
            int todayCount3 = 0, tomorrowCount3 = 0, laterCount3 = 0;
            int todayCount4 = 0, tomorrowCount4 = 0, laterCount4 = 0;
            int todayCount5 = 0, tomorrowCount5 = 0, laterCount5 = 0;
            int todayCount6 = 0, tomorrowCount6 = 0, laterCount6 = 0;
            // Example: open tasks of types 2, 1 and 2 and one done task come out as the type 1
            // task, then the two type 2 tasks in their day runs, then the done task.
            int doneCount = 0;
            // Only the first count columns are sorted; the tail stays in place.
            for (int j = 0; j < Integer.valueOf(settings[i + 30]); j++) { // タスク数の変化に対応させる

                // Same date split as sortTasksByDate: year, zero-based month and day.
                int date = Integer.valueOf(taskDates[i][j]);
                boolean hasDate;

                // A date of 0 means no date, and the task goes to its type's undated run.
                if(date == 0) {
                    hasDate = false;
                } else {
                    int year = date / 10000;
                    int month = (date - (year * 10000)) / 100;
                    int day = date - ((year * 10000) + (month * 100));

                    Calendar today = Calendar.getInstance();
                    Calendar somedayPlus = Calendar.getInstance();

                    today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
                    somedayPlus.set(year, month, day, 0, 0, 0);

                    long diffMillSec = somedayPlus.getTime().getTime() - today.getTime().getTime();
                    days = Math.round(diffMillSec / 1000.0 / 60 / 60 / 24);
                    hasDate = true;
                }

                // Done tasks ignore their type and all go to the done run.
                if(Integer.valueOf(taskDoneFlags[i][j]) == 0) {
                    // Type 1 is placed first in the row.
                    if(Integer.valueOf(taskTypes[i][j]) == 1) {
                        // The same bucket rule as sortTasksByDate applies: days <= 0 is today or
                        // overdue, 1 is tomorrow, anything else is later.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                // The list for type 1 is made on its first entry.
                                ArrayList<SortEntry> values = todayMap.get(1);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(1, values);
                                }
                                // The index is this task's slot in the type 1 today buffer.
                                values.add(new SortEntry(todayCount1, days));
                                todayNames1[i][todayCount1] = taskNames[i][j];
                                todayDoneFlags1[i][todayCount1] = taskDoneFlags[i][j];
                                todayTypes1[i][todayCount1] = taskTypes[i][j];
                                todayPlans1[i][todayCount1] = taskPlans[i][j];
                                todayPhotos1[i][todayCount1] = taskPhotos[i][j];
                                todayDates1[i][todayCount1] = taskDates[i][j];
                                todayAlarms1[i][todayCount1] = taskAlarms[i][j];
                                todayRepeats1[i][todayCount1] = taskRepeats[i][j];
                                todayTimes1[i][todayCount1] = taskTimes[i][j];
                                todayCount1++;
                            } else if (days == 1) { // Tomorrow
                                // Tomorrow tasks of type 1 keep scan order.
                                tomorrowNames1[i][tomorrowCount1] = taskNames[i][j];
                                tomorrowDoneFlags1[i][tomorrowCount1] = taskDoneFlags[i][j];
                                tomorrowTypes1[i][tomorrowCount1] = taskTypes[i][j];
                                tomorrowPlans1[i][tomorrowCount1] = taskPlans[i][j];
                                tomorrowPhotos1[i][tomorrowCount1] = taskPhotos[i][j];
                                tomorrowDates1[i][tomorrowCount1] = taskDates[i][j];
                                tomorrowAlarms1[i][tomorrowCount1] = taskAlarms[i][j];
                                tomorrowRepeats1[i][tomorrowCount1] = taskRepeats[i][j];
                                tomorrowTimes1[i][tomorrowCount1] = taskTimes[i][j];
                                tomorrowCount1++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                // Undated and dated type 1 tasks share the later buffer through
                                // laterCount1.
                                values = undatedMap.get(1);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(1, values);
                                }
                                // Undated tasks keep scan order, as in sortTasksByDate.
                                values.add(new SortEntry(laterCount1, 9999));
                            } else {
                                values = datedMap.get(1);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(1, values);
                                }
                                values.add(new SortEntry(laterCount1, days));
                            }
                            // The later buffer slot is filled whichever list got the entry.
                            laterNames1[i][laterCount1] = taskNames[i][j];
                            laterDoneFlags1[i][laterCount1] = taskDoneFlags[i][j];
                            laterTypes1[i][laterCount1] = taskTypes[i][j];
                            laterPlans1[i][laterCount1] = taskPlans[i][j];
                            laterPhotos1[i][laterCount1] = taskPhotos[i][j];
                            laterDates1[i][laterCount1] = taskDates[i][j];
                            laterAlarms1[i][laterCount1] = taskAlarms[i][j];
                            laterRepeats1[i][laterCount1] = taskRepeats[i][j];
                            laterTimes1[i][laterCount1] = taskTimes[i][j];
                            laterCount1++;
                        }
                    } else if (Integer.valueOf(taskTypes[i][j]) == 2) {
                        // Type 2 uses the same buckets with its own buffers and counters.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                ArrayList<SortEntry> values = todayMap.get(2);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(2, values);
                                }
                                values.add(new SortEntry(todayCount2, days));
                                todayNames2[i][todayCount2] = taskNames[i][j];
                                todayDoneFlags2[i][todayCount2] = taskDoneFlags[i][j];
                                todayTypes2[i][todayCount2] = taskTypes[i][j];
                                todayPlans2[i][todayCount2] = taskPlans[i][j];
                                todayPhotos2[i][todayCount2] = taskPhotos[i][j];
                                todayDates2[i][todayCount2] = taskDates[i][j];
                                todayAlarms2[i][todayCount2] = taskAlarms[i][j];
                                todayRepeats2[i][todayCount2] = taskRepeats[i][j];
                                todayTimes2[i][todayCount2] = taskTimes[i][j];
                                todayCount2++;
                            } else if (days == 1) { // Tomorrow
                                tomorrowNames2[i][tomorrowCount2] = taskNames[i][j];
                                tomorrowDoneFlags2[i][tomorrowCount2] = taskDoneFlags[i][j];
                                tomorrowTypes2[i][tomorrowCount2] = taskTypes[i][j];
                                tomorrowPlans2[i][tomorrowCount2] = taskPlans[i][j];
                                tomorrowPhotos2[i][tomorrowCount2] = taskPhotos[i][j];
                                tomorrowDates2[i][tomorrowCount2] = taskDates[i][j];
                                tomorrowAlarms2[i][tomorrowCount2] = taskAlarms[i][j];
                                tomorrowRepeats2[i][tomorrowCount2] = taskRepeats[i][j];
                                tomorrowTimes2[i][tomorrowCount2] = taskTimes[i][j];
                                tomorrowCount2++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                values = undatedMap.get(2);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(2, values);
                                }
                                values.add(new SortEntry(laterCount2, 9999));
                            } else {
                                values = datedMap.get(2);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(2, values);
                                }
                                values.add(new SortEntry(laterCount2, days));
                            }
                            laterNames2[i][laterCount2] = taskNames[i][j];
                            laterDoneFlags2[i][laterCount2] = taskDoneFlags[i][j];
                            laterTypes2[i][laterCount2] = taskTypes[i][j];
                            laterPlans2[i][laterCount2] = taskPlans[i][j];
                            laterPhotos2[i][laterCount2] = taskPhotos[i][j];
                            laterDates2[i][laterCount2] = taskDates[i][j];
                            laterAlarms2[i][laterCount2] = taskAlarms[i][j];
                            laterRepeats2[i][laterCount2] = taskRepeats[i][j];
                            laterTimes2[i][laterCount2] = taskTimes[i][j];
                            laterCount2++;
                        }
                    } else if (Integer.valueOf(taskTypes[i][j]) == 3) {
                        // Type 3 uses the same buckets with its own buffers and counters.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                ArrayList<SortEntry> values = todayMap.get(3);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(3, values);
                                }
                                values.add(new SortEntry(todayCount3, days));
                                todayNames3[i][todayCount3] = taskNames[i][j];
                                todayDoneFlags3[i][todayCount3] = taskDoneFlags[i][j];
                                todayTypes3[i][todayCount3] = taskTypes[i][j];
                                todayPlans3[i][todayCount3] = taskPlans[i][j];
                                todayPhotos3[i][todayCount3] = taskPhotos[i][j];
                                todayDates3[i][todayCount3] = taskDates[i][j];
                                todayAlarms3[i][todayCount3] = taskAlarms[i][j];
                                todayRepeats3[i][todayCount3] = taskRepeats[i][j];
                                todayTimes3[i][todayCount3] = taskTimes[i][j];
                                todayCount3++;
                            } else if (days == 1) { // Tomorrow
                                tomorrowNames3[i][tomorrowCount3] = taskNames[i][j];
                                tomorrowDoneFlags3[i][tomorrowCount3] = taskDoneFlags[i][j];
                                tomorrowTypes3[i][tomorrowCount3] = taskTypes[i][j];
                                tomorrowPlans3[i][tomorrowCount3] = taskPlans[i][j];
                                tomorrowPhotos3[i][tomorrowCount3] = taskPhotos[i][j];
                                tomorrowDates3[i][tomorrowCount3] = taskDates[i][j];
                                tomorrowAlarms3[i][tomorrowCount3] = taskAlarms[i][j];
                                tomorrowRepeats3[i][tomorrowCount3] = taskRepeats[i][j];
                                tomorrowTimes3[i][tomorrowCount3] = taskTimes[i][j];
                                tomorrowCount3++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                values = undatedMap.get(3);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(3, values);
                                }
                                values.add(new SortEntry(laterCount3, 9999));
                            } else {
                                values = datedMap.get(3);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(3, values);
                                }
                                values.add(new SortEntry(laterCount3, days));
                            }
                            laterNames3[i][laterCount3] = taskNames[i][j];
                            laterDoneFlags3[i][laterCount3] = taskDoneFlags[i][j];
                            laterTypes3[i][laterCount3] = taskTypes[i][j];
                            laterPlans3[i][laterCount3] = taskPlans[i][j];
                            laterPhotos3[i][laterCount3] = taskPhotos[i][j];
                            laterDates3[i][laterCount3] = taskDates[i][j];
                            laterAlarms3[i][laterCount3] = taskAlarms[i][j];
                            laterRepeats3[i][laterCount3] = taskRepeats[i][j];
                            laterTimes3[i][laterCount3] = taskTimes[i][j];
                            laterCount3++;
                        }
                    } else if (Integer.valueOf(taskTypes[i][j]) == 4) {
                        // Type 4 uses the same buckets with its own buffers and counters.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                ArrayList<SortEntry> values = todayMap.get(4);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(4, values);
                                }
                                values.add(new SortEntry(todayCount4, days));
                                todayNames4[i][todayCount4] = taskNames[i][j];
                                todayDoneFlags4[i][todayCount4] = taskDoneFlags[i][j];
                                todayTypes4[i][todayCount4] = taskTypes[i][j];
                                todayPlans4[i][todayCount4] = taskPlans[i][j];
                                todayPhotos4[i][todayCount4] = taskPhotos[i][j];
                                todayDates4[i][todayCount4] = taskDates[i][j];
                                todayAlarms4[i][todayCount4] = taskAlarms[i][j];
                                todayRepeats4[i][todayCount4] = taskRepeats[i][j];
                                todayTimes4[i][todayCount4] = taskTimes[i][j];
                                todayCount4++;
                            } else if (days == 1) { // Tomorrow
                                tomorrowNames4[i][tomorrowCount4] = taskNames[i][j];
                                tomorrowDoneFlags4[i][tomorrowCount4] = taskDoneFlags[i][j];
                                tomorrowTypes4[i][tomorrowCount4] = taskTypes[i][j];
                                tomorrowPlans4[i][tomorrowCount4] = taskPlans[i][j];
                                tomorrowPhotos4[i][tomorrowCount4] = taskPhotos[i][j];
                                tomorrowDates4[i][tomorrowCount4] = taskDates[i][j];
                                tomorrowAlarms4[i][tomorrowCount4] = taskAlarms[i][j];
                                tomorrowRepeats4[i][tomorrowCount4] = taskRepeats[i][j];
                                tomorrowTimes4[i][tomorrowCount4] = taskTimes[i][j];
                                tomorrowCount4++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                values = undatedMap.get(4);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(4, values);
                                }
                                values.add(new SortEntry(laterCount4, 9999));
                            } else {
                                values = datedMap.get(4);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(4, values);
                                }
                                values.add(new SortEntry(laterCount4, days));
                            }
                            laterNames4[i][laterCount4] = taskNames[i][j];
                            laterDoneFlags4[i][laterCount4] = taskDoneFlags[i][j];
                            laterTypes4[i][laterCount4] = taskTypes[i][j];
                            laterPlans4[i][laterCount4] = taskPlans[i][j];
                            laterPhotos4[i][laterCount4] = taskPhotos[i][j];
                            laterDates4[i][laterCount4] = taskDates[i][j];
                            laterAlarms4[i][laterCount4] = taskAlarms[i][j];
                            laterRepeats4[i][laterCount4] = taskRepeats[i][j];
                            laterTimes4[i][laterCount4] = taskTimes[i][j];
                            laterCount4++;
                        }
                    } else if (Integer.valueOf(taskTypes[i][j]) == 5) {
                        // Type 5 uses the same buckets with its own buffers and counters.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                ArrayList<SortEntry> values = todayMap.get(5);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(5, values);
                                }
                                values.add(new SortEntry(todayCount5, days));
                                todayNames5[i][todayCount5] = taskNames[i][j];
                                todayDoneFlags5[i][todayCount5] = taskDoneFlags[i][j];
                                todayTypes5[i][todayCount5] = taskTypes[i][j];
                                todayPlans5[i][todayCount5] = taskPlans[i][j];
                                todayPhotos5[i][todayCount5] = taskPhotos[i][j];
                                todayDates5[i][todayCount5] = taskDates[i][j];
                                todayAlarms5[i][todayCount5] = taskAlarms[i][j];
                                todayRepeats5[i][todayCount5] = taskRepeats[i][j];
                                todayTimes5[i][todayCount5] = taskTimes[i][j];
                                todayCount5++;
                            } else if (days == 1) { // Tomorrow
                                tomorrowNames5[i][tomorrowCount5] = taskNames[i][j];
                                tomorrowDoneFlags5[i][tomorrowCount5] = taskDoneFlags[i][j];
                                tomorrowTypes5[i][tomorrowCount5] = taskTypes[i][j];
                                tomorrowPlans5[i][tomorrowCount5] = taskPlans[i][j];
                                tomorrowPhotos5[i][tomorrowCount5] = taskPhotos[i][j];
                                tomorrowDates5[i][tomorrowCount5] = taskDates[i][j];
                                tomorrowAlarms5[i][tomorrowCount5] = taskAlarms[i][j];
                                tomorrowRepeats5[i][tomorrowCount5] = taskRepeats[i][j];
                                tomorrowTimes5[i][tomorrowCount5] = taskTimes[i][j];
                                tomorrowCount5++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                values = undatedMap.get(5);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(5, values);
                                }
                                values.add(new SortEntry(laterCount5, 9999));
                            } else {
                                values = datedMap.get(5);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(5, values);
                                }
                                values.add(new SortEntry(laterCount5, days));
                            }
                            laterNames5[i][laterCount5] = taskNames[i][j];
                            laterDoneFlags5[i][laterCount5] = taskDoneFlags[i][j];
                            laterTypes5[i][laterCount5] = taskTypes[i][j];
                            laterPlans5[i][laterCount5] = taskPlans[i][j];
                            laterPhotos5[i][laterCount5] = taskPhotos[i][j];
                            laterDates5[i][laterCount5] = taskDates[i][j];
                            laterAlarms5[i][laterCount5] = taskAlarms[i][j];
                            laterRepeats5[i][laterCount5] = taskRepeats[i][j];
                            laterTimes5[i][laterCount5] = taskTimes[i][j];
                            laterCount5++;
                        }
                    } else { // 6, and a type outside 1-6 sorts with 6 rather than being dropped
                        // The catch-all type uses the buffers numbered 6.
                        if (hasDate && days < 2) {
                            if (days <= 0) {
                                ArrayList<SortEntry> values = todayMap.get(6);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    todayMap.put(6, values);
                                }
                                values.add(new SortEntry(todayCount6, days));
                                todayNames6[i][todayCount6] = taskNames[i][j];
                                todayDoneFlags6[i][todayCount6] = taskDoneFlags[i][j];
                                todayTypes6[i][todayCount6] = taskTypes[i][j];
                                todayPlans6[i][todayCount6] = taskPlans[i][j];
                                todayPhotos6[i][todayCount6] = taskPhotos[i][j];
                                todayDates6[i][todayCount6] = taskDates[i][j];
                                todayAlarms6[i][todayCount6] = taskAlarms[i][j];
                                todayRepeats6[i][todayCount6] = taskRepeats[i][j];
                                todayTimes6[i][todayCount6] = taskTimes[i][j];
                                todayCount6++;
                            } else if (days == 1) { // Tomorrow
                                tomorrowNames6[i][tomorrowCount6] = taskNames[i][j];
                                tomorrowDoneFlags6[i][tomorrowCount6] = taskDoneFlags[i][j];
                                tomorrowTypes6[i][tomorrowCount6] = taskTypes[i][j];
                                tomorrowPlans6[i][tomorrowCount6] = taskPlans[i][j];
                                tomorrowPhotos6[i][tomorrowCount6] = taskPhotos[i][j];
                                tomorrowDates6[i][tomorrowCount6] = taskDates[i][j];
                                tomorrowAlarms6[i][tomorrowCount6] = taskAlarms[i][j];
                                tomorrowRepeats6[i][tomorrowCount6] = taskRepeats[i][j];
                                tomorrowTimes6[i][tomorrowCount6] = taskTimes[i][j];
                                tomorrowCount6++;
                            }
                        } else {
                            ArrayList<SortEntry> values;
                            if (!hasDate) {
                                values = undatedMap.get(6);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    undatedMap.put(6, values);
                                }
                                values.add(new SortEntry(laterCount6, 9999));
                            } else {
                                values = datedMap.get(6);
                                if (values == null) {
                                    values = new ArrayList<>();
                                    datedMap.put(6, values);
                                }
                                values.add(new SortEntry(laterCount6, days));
                            }
                            laterNames6[i][laterCount6] = taskNames[i][j];
                            laterDoneFlags6[i][laterCount6] = taskDoneFlags[i][j];
                            laterTypes6[i][laterCount6] = taskTypes[i][j];
                            laterPlans6[i][laterCount6] = taskPlans[i][j];
                            laterPhotos6[i][laterCount6] = taskPhotos[i][j];
                            laterDates6[i][laterCount6] = taskDates[i][j];
                            laterAlarms6[i][laterCount6] = taskAlarms[i][j];
                            laterRepeats6[i][laterCount6] = taskRepeats[i][j];
                            laterTimes6[i][laterCount6] = taskTimes[i][j];
                            laterCount6++;
                        }
                    }
                } else {
                    // Done tasks keep scan order and go last.
                    doneNames[i][doneCount] = taskNames[i][j];
                    doneDoneFlags[i][doneCount] = taskDoneFlags[i][j];
                    doneTypes[i][doneCount] = taskTypes[i][j];
                    donePlans[i][doneCount] = taskPlans[i][j];
                    donePhotos[i][doneCount] = taskPhotos[i][j];
                    doneDates[i][doneCount] = taskDates[i][j];
                    doneAlarms[i][doneCount] = taskAlarms[i][j];
                    doneRepeats[i][doneCount] = taskRepeats[i][j];
                    doneTimes[i][doneCount] = taskTimes[i][j];
                    doneCount++;
                }
            }


            // Today and dated runs of each type are sorted by day offset; tomorrow and undated
            // runs keep scan order.
            for (ArrayList<SortEntry> value : todayMap.values()) {
                Collections.sort(value, new AscendingComparator());
            }
            // Dated runs sort earliest first, ties in scan order.
            for (ArrayList<SortEntry> value : datedMap.values()) {
                Collections.sort(value, new AscendingComparator());
            }

            // pos is the next free column; runs are written type 1 to 6, each as today, tomorrow,
            // dated, undated.
            int pos = 0;

            // 種類1
            for (int j = 0; j < todayCount1; j++) {
                // todayCount1 above 0 means an entry was added, so the list exists; with a count
                // of 0 the loop body never runs.
                int index = todayMap.get(1).get(j).getIndex();
                taskNames[i][pos + j] = todayNames1[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags1[i][index];
                taskTypes[i][pos + j] = todayTypes1[i][index];
                taskPlans[i][pos + j] = todayPlans1[i][index];
                taskPhotos[i][pos + j] = todayPhotos1[i][index];
                taskDates[i][pos + j] = todayDates1[i][index];
                taskAlarms[i][pos + j] = todayAlarms1[i][index];
                taskRepeats[i][pos + j] = todayRepeats1[i][index];
                taskTimes[i][pos + j] = todayTimes1[i][index];
            }
            // pos moves past each run as it is written.
            pos += todayCount1;

            // Tomorrow tasks are copied in buffer order.
            for (int j = 0; j < tomorrowCount1; j++) {
                taskNames[i][pos + j] = tomorrowNames1[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags1[i][j];
                taskTypes[i][pos + j] = tomorrowTypes1[i][j];
                taskPlans[i][pos + j] = tomorrowPlans1[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos1[i][j];
                taskDates[i][pos + j] = tomorrowDates1[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms1[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats1[i][j];
                taskTimes[i][pos + j] = tomorrowTimes1[i][j];
            }
            pos += tomorrowCount1;

            // Null checks are needed because a type with no dated or undated tasks never got a
            // list.
            if (datedMap.get(1) != null) {
                for (int j = 0; j < datedMap.get(1).size(); j++) {
                    int index = datedMap.get(1).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames1[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags1[i][index];
                    taskTypes[i][pos + j] = laterTypes1[i][index];
                    taskPlans[i][pos + j] = laterPlans1[i][index];
                    taskPhotos[i][pos + j] = laterPhotos1[i][index];
                    taskDates[i][pos + j] = laterDates1[i][index];
                    taskAlarms[i][pos + j] = laterAlarms1[i][index];
                    taskRepeats[i][pos + j] = laterRepeats1[i][index];
                    taskTimes[i][pos + j] = laterTimes1[i][index];
                }
                pos += datedMap.get(1).size();
            }

            // Undated tasks of type 1 follow its dated ones.
            if (undatedMap.get(1) != null) {
                for (int j = 0; j < undatedMap.get(1).size(); j++) {
                    int index = undatedMap.get(1).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames1[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags1[i][index];
                    taskTypes[i][pos + j] = laterTypes1[i][index];
                    taskPlans[i][pos + j] = laterPlans1[i][index];
                    taskPhotos[i][pos + j] = laterPhotos1[i][index];
                    taskDates[i][pos + j] = laterDates1[i][index];
                    taskAlarms[i][pos + j] = laterAlarms1[i][index];
                    taskRepeats[i][pos + j] = laterRepeats1[i][index];
                    taskTimes[i][pos + j] = laterTimes1[i][index];
                }
                pos += undatedMap.get(1).size();
            }

            // 種類2
            for (int j = 0; j < todayCount2; j++) {
                // Type 2 starts right after type 1's last run.
                int index = todayMap.get(2).get(j).getIndex();
                taskNames[i][pos + j] = todayNames2[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags2[i][index];
                taskTypes[i][pos + j] = todayTypes2[i][index];
                taskPlans[i][pos + j] = todayPlans2[i][index];
                taskPhotos[i][pos + j] = todayPhotos2[i][index];
                taskDates[i][pos + j] = todayDates2[i][index];
                taskAlarms[i][pos + j] = todayAlarms2[i][index];
                taskRepeats[i][pos + j] = todayRepeats2[i][index];
                taskTimes[i][pos + j] = todayTimes2[i][index];
            }
            pos += todayCount2;

            for (int j = 0; j < tomorrowCount2; j++) {
                taskNames[i][pos + j] = tomorrowNames2[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags2[i][j];
                taskTypes[i][pos + j] = tomorrowTypes2[i][j];
                taskPlans[i][pos + j] = tomorrowPlans2[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos2[i][j];
                taskDates[i][pos + j] = tomorrowDates2[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms2[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats2[i][j];
                taskTimes[i][pos + j] = tomorrowTimes2[i][j];
            }
            pos += tomorrowCount2;

            if (datedMap.get(2) != null) {
                for (int j = 0; j < datedMap.get(2).size(); j++) {
                    int index = datedMap.get(2).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames2[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags2[i][index];
                    taskTypes[i][pos + j] = laterTypes2[i][index];
                    taskPlans[i][pos + j] = laterPlans2[i][index];
                    taskPhotos[i][pos + j] = laterPhotos2[i][index];
                    taskDates[i][pos + j] = laterDates2[i][index];
                    taskAlarms[i][pos + j] = laterAlarms2[i][index];
                    taskRepeats[i][pos + j] = laterRepeats2[i][index];
                    taskTimes[i][pos + j] = laterTimes2[i][index];
                }
                pos += datedMap.get(2).size();
            }

            if (undatedMap.get(2) != null) {
                for (int j = 0; j < undatedMap.get(2).size(); j++) {
                    int index = undatedMap.get(2).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames2[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags2[i][index];
                    taskTypes[i][pos + j] = laterTypes2[i][index];
                    taskPlans[i][pos + j] = laterPlans2[i][index];
                    taskPhotos[i][pos + j] = laterPhotos2[i][index];
                    taskDates[i][pos + j] = laterDates2[i][index];
                    taskAlarms[i][pos + j] = laterAlarms2[i][index];
                    taskRepeats[i][pos + j] = laterRepeats2[i][index];
                    taskTimes[i][pos + j] = laterTimes2[i][index];
                }
                pos += undatedMap.get(2).size();
            }

            // 種類3
            for (int j = 0; j < todayCount3; j++) {
                // Type 3 starts right after type 2's last run.
                int index = todayMap.get(3).get(j).getIndex();
                taskNames[i][pos + j] = todayNames3[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags3[i][index];
                taskTypes[i][pos + j] = todayTypes3[i][index];
                taskPlans[i][pos + j] = todayPlans3[i][index];
                taskPhotos[i][pos + j] = todayPhotos3[i][index];
                taskDates[i][pos + j] = todayDates3[i][index];
                taskAlarms[i][pos + j] = todayAlarms3[i][index];
                taskRepeats[i][pos + j] = todayRepeats3[i][index];
                taskTimes[i][pos + j] = todayTimes3[i][index];
            }
            pos += todayCount3;

            for (int j = 0; j < tomorrowCount3; j++) {
                taskNames[i][pos + j] = tomorrowNames3[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags3[i][j];
                taskTypes[i][pos + j] = tomorrowTypes3[i][j];
                taskPlans[i][pos + j] = tomorrowPlans3[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos3[i][j];
                taskDates[i][pos + j] = tomorrowDates3[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms3[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats3[i][j];
                taskTimes[i][pos + j] = tomorrowTimes3[i][j];
            }
            pos += tomorrowCount3;

            if (datedMap.get(3) != null) {
                for (int j = 0; j < datedMap.get(3).size(); j++) {
                    int index = datedMap.get(3).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames3[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags3[i][index];
                    taskTypes[i][pos + j] = laterTypes3[i][index];
                    taskPlans[i][pos + j] = laterPlans3[i][index];
                    taskPhotos[i][pos + j] = laterPhotos3[i][index];
                    taskDates[i][pos + j] = laterDates3[i][index];
                    taskAlarms[i][pos + j] = laterAlarms3[i][index];
                    taskRepeats[i][pos + j] = laterRepeats3[i][index];
                    taskTimes[i][pos + j] = laterTimes3[i][index];
                }
                pos += datedMap.get(3).size();
            }

            if (undatedMap.get(3) != null) {
                for (int j = 0; j < undatedMap.get(3).size(); j++) {
                    int index = undatedMap.get(3).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames3[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags3[i][index];
                    taskTypes[i][pos + j] = laterTypes3[i][index];
                    taskPlans[i][pos + j] = laterPlans3[i][index];
                    taskPhotos[i][pos + j] = laterPhotos3[i][index];
                    taskDates[i][pos + j] = laterDates3[i][index];
                    taskAlarms[i][pos + j] = laterAlarms3[i][index];
                    taskRepeats[i][pos + j] = laterRepeats3[i][index];
                    taskTimes[i][pos + j] = laterTimes3[i][index];
                }
                pos += undatedMap.get(3).size();
            }

            // 種類4
            for (int j = 0; j < todayCount4; j++) {
                // Type 4 starts right after type 3's last run.
                int index = todayMap.get(4).get(j).getIndex();
                taskNames[i][pos + j] = todayNames4[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags4[i][index];
                taskTypes[i][pos + j] = todayTypes4[i][index];
                taskPlans[i][pos + j] = todayPlans4[i][index];
                taskPhotos[i][pos + j] = todayPhotos4[i][index];
                taskDates[i][pos + j] = todayDates4[i][index];
                taskAlarms[i][pos + j] = todayAlarms4[i][index];
                taskRepeats[i][pos + j] = todayRepeats4[i][index];
                taskTimes[i][pos + j] = todayTimes4[i][index];
            }
            pos += todayCount4;

            for (int j = 0; j < tomorrowCount4; j++) {
                taskNames[i][pos + j] = tomorrowNames4[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags4[i][j];
                taskTypes[i][pos + j] = tomorrowTypes4[i][j];
                taskPlans[i][pos + j] = tomorrowPlans4[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos4[i][j];
                taskDates[i][pos + j] = tomorrowDates4[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms4[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats4[i][j];
                taskTimes[i][pos + j] = tomorrowTimes4[i][j];
            }
            pos += tomorrowCount4;

            if (datedMap.get(4) != null) {
                for (int j = 0; j < datedMap.get(4).size(); j++) {
                    int index = datedMap.get(4).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames4[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags4[i][index];
                    taskTypes[i][pos + j] = laterTypes4[i][index];
                    taskPlans[i][pos + j] = laterPlans4[i][index];
                    taskPhotos[i][pos + j] = laterPhotos4[i][index];
                    taskDates[i][pos + j] = laterDates4[i][index];
                    taskAlarms[i][pos + j] = laterAlarms4[i][index];
                    taskRepeats[i][pos + j] = laterRepeats4[i][index];
                    taskTimes[i][pos + j] = laterTimes4[i][index];
                }
                pos += datedMap.get(4).size();
            }

            if (undatedMap.get(4) != null) {
                for (int j = 0; j < undatedMap.get(4).size(); j++) {
                    int index = undatedMap.get(4).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames4[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags4[i][index];
                    taskTypes[i][pos + j] = laterTypes4[i][index];
                    taskPlans[i][pos + j] = laterPlans4[i][index];
                    taskPhotos[i][pos + j] = laterPhotos4[i][index];
                    taskDates[i][pos + j] = laterDates4[i][index];
                    taskAlarms[i][pos + j] = laterAlarms4[i][index];
                    taskRepeats[i][pos + j] = laterRepeats4[i][index];
                    taskTimes[i][pos + j] = laterTimes4[i][index];
                }
                pos += undatedMap.get(4).size();
            }

            // 種類5
            for (int j = 0; j < todayCount5; j++) {
                // Type 5 starts right after type 4's last run.
                int index = todayMap.get(5).get(j).getIndex();
                taskNames[i][pos + j] = todayNames5[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags5[i][index];
                taskTypes[i][pos + j] = todayTypes5[i][index];
                taskPlans[i][pos + j] = todayPlans5[i][index];
                taskPhotos[i][pos + j] = todayPhotos5[i][index];
                taskDates[i][pos + j] = todayDates5[i][index];
                taskAlarms[i][pos + j] = todayAlarms5[i][index];
                taskRepeats[i][pos + j] = todayRepeats5[i][index];
                taskTimes[i][pos + j] = todayTimes5[i][index];
            }
            pos += todayCount5;

            for (int j = 0; j < tomorrowCount5; j++) {
                taskNames[i][pos + j] = tomorrowNames5[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags5[i][j];
                taskTypes[i][pos + j] = tomorrowTypes5[i][j];
                taskPlans[i][pos + j] = tomorrowPlans5[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos5[i][j];
                taskDates[i][pos + j] = tomorrowDates5[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms5[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats5[i][j];
                taskTimes[i][pos + j] = tomorrowTimes5[i][j];
            }
            pos += tomorrowCount5;

            if (datedMap.get(5) != null) {
                for (int j = 0; j < datedMap.get(5).size(); j++) {
                    int index = datedMap.get(5).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames5[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags5[i][index];
                    taskTypes[i][pos + j] = laterTypes5[i][index];
                    taskPlans[i][pos + j] = laterPlans5[i][index];
                    taskPhotos[i][pos + j] = laterPhotos5[i][index];
                    taskDates[i][pos + j] = laterDates5[i][index];
                    taskAlarms[i][pos + j] = laterAlarms5[i][index];
                    taskRepeats[i][pos + j] = laterRepeats5[i][index];
                    taskTimes[i][pos + j] = laterTimes5[i][index];
                }
                pos += datedMap.get(5).size();
            }

            if (undatedMap.get(5) != null) {
                for (int j = 0; j < undatedMap.get(5).size(); j++) {
                    int index = undatedMap.get(5).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames5[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags5[i][index];
                    taskTypes[i][pos + j] = laterTypes5[i][index];
                    taskPlans[i][pos + j] = laterPlans5[i][index];
                    taskPhotos[i][pos + j] = laterPhotos5[i][index];
                    taskDates[i][pos + j] = laterDates5[i][index];
                    taskAlarms[i][pos + j] = laterAlarms5[i][index];
                    taskRepeats[i][pos + j] = laterRepeats5[i][index];
                    taskTimes[i][pos + j] = laterTimes5[i][index];
                }
                pos += undatedMap.get(5).size();
            }

            // 種類6
            for (int j = 0; j < todayCount6; j++) {
                // Type 6 and any other type start right after type 5's last run.
                int index = todayMap.get(6).get(j).getIndex();
                taskNames[i][pos + j] = todayNames6[i][index];
                taskDoneFlags[i][pos + j] = todayDoneFlags6[i][index];
                taskTypes[i][pos + j] = todayTypes6[i][index];
                taskPlans[i][pos + j] = todayPlans6[i][index];
                taskPhotos[i][pos + j] = todayPhotos6[i][index];
                taskDates[i][pos + j] = todayDates6[i][index];
                taskAlarms[i][pos + j] = todayAlarms6[i][index];
                taskRepeats[i][pos + j] = todayRepeats6[i][index];
                taskTimes[i][pos + j] = todayTimes6[i][index];
            }
            pos += todayCount6;

            for (int j = 0; j < tomorrowCount6; j++) {
                taskNames[i][pos + j] = tomorrowNames6[i][j];
                taskDoneFlags[i][pos + j] = tomorrowDoneFlags6[i][j];
                taskTypes[i][pos + j] = tomorrowTypes6[i][j];
                taskPlans[i][pos + j] = tomorrowPlans6[i][j];
                taskPhotos[i][pos + j] = tomorrowPhotos6[i][j];
                taskDates[i][pos + j] = tomorrowDates6[i][j];
                taskAlarms[i][pos + j] = tomorrowAlarms6[i][j];
                taskRepeats[i][pos + j] = tomorrowRepeats6[i][j];
                taskTimes[i][pos + j] = tomorrowTimes6[i][j];
            }
            pos += tomorrowCount6;

            if (datedMap.get(6) != null) {
                for (int j = 0; j < datedMap.get(6).size(); j++) {
                    int index = datedMap.get(6).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames6[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags6[i][index];
                    taskTypes[i][pos + j] = laterTypes6[i][index];
                    taskPlans[i][pos + j] = laterPlans6[i][index];
                    taskPhotos[i][pos + j] = laterPhotos6[i][index];
                    taskDates[i][pos + j] = laterDates6[i][index];
                    taskAlarms[i][pos + j] = laterAlarms6[i][index];
                    taskRepeats[i][pos + j] = laterRepeats6[i][index];
                    taskTimes[i][pos + j] = laterTimes6[i][index];
                }
                pos += datedMap.get(6).size();
            }

            if (undatedMap.get(6) != null) {
                for (int j = 0; j < undatedMap.get(6).size(); j++) {
                    int index = undatedMap.get(6).get(j).getIndex();
                    taskNames[i][pos + j] = laterNames6[i][index];
                    taskDoneFlags[i][pos + j] = laterDoneFlags6[i][index];
                    taskTypes[i][pos + j] = laterTypes6[i][index];
                    taskPlans[i][pos + j] = laterPlans6[i][index];
                    taskPhotos[i][pos + j] = laterPhotos6[i][index];
                    taskDates[i][pos + j] = laterDates6[i][index];
                    taskAlarms[i][pos + j] = laterAlarms6[i][index];
                    taskRepeats[i][pos + j] = laterRepeats6[i][index];
                    taskTimes[i][pos + j] = laterTimes6[i][index];
                }
                pos += undatedMap.get(6).size();
            }

            // 完了タスク
            for (int j = 0; j < doneCount; j++) {
                // Done tasks take the last columns; pos plus doneCount equals the group's count.
                taskNames[i][pos + j] = doneNames[i][j];
                taskDoneFlags[i][pos + j] = doneDoneFlags[i][j];
                taskTypes[i][pos + j] = doneTypes[i][j];
                taskPlans[i][pos + j] = donePlans[i][j];
                taskPhotos[i][pos + j] = donePhotos[i][j];
                taskDates[i][pos + j] = doneDates[i][j];
                taskAlarms[i][pos + j] = doneAlarms[i][j];
                taskRepeats[i][pos + j] = doneRepeats[i][j];
                taskTimes[i][pos + j] = doneTimes[i][j];
            }
        }

        // Only the nine task tables are saved; settings stays as loaded.
        try {
            saveTable(taskNames, 2);
            saveTable(taskDoneFlags, 3);
            saveTable(taskTypes, 4);
            saveTable(taskPlans, 5);
            saveTable(taskPhotos, 6);
            saveTable(taskDates, 7);
            saveTable(taskAlarms, 10);
            saveTable(taskRepeats, 11);
            saveTable(taskTimes, 12);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the folder and files. The state file is made when absent. For each of the first
     * nine data files a legacy file, when present, is copied over it and deleted; otherwise a
     * missing file is made with defaults. The last three files have no legacy name and are only
     * made when absent. Runs from the constructor, before onCreate.
     */
    public void initFiles() {

        // baseDir is an instance field already set before the constructor body runs.
        File file = new File(baseDir);
        if (!file.exists())
            file.mkdirs();

        // The state file is made first; no later step depends on it.
        if (!new File(stateFilePath).isFile()) {
            createStateFile();
        }

        // A legacy file wins over an existing current file, since copyFile replaces the
        // destination.
        if (new File(legacyPath1).isFile()) {
            copyFile(legacyPath1, settingsPath);
        } else if (!new File(settingsPath).isFile()) {
            createSettingsFile();
        } else {
            // 全てnullの場合は作り直す
            try {
                // This load also fills settings for the object, which later code reads without
                // loading again.
                loadSettings();
                int nullCount = 0;
                // Counts every field equal to the text null across the split line.
                for(int i = 0; i < settings.length; i++) {
                    if("null".equals(settings[i])) {
                        nullCount++;
                    }
                }
                // Only a line of exactly 200 fields that all read null is rebuilt. A file from
                // createSettingsFile has null only in fields 82 to 129, 48 in all, so it is kept.
                if(nullCount == 200) {
                    new File(settingsPath).delete();
                    createSettingsFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The same legacy-or-create rule holds for each of the next eight files.
        if (new File(legacyPath2).isFile()) {
            copyFile(legacyPath2, namesPath);
        } else if (!new File(namesPath).isFile()) {
            createNamesFile();
        }

        if (new File(legacyPath3).isFile()) {
            copyFile(legacyPath3, doneFlagsPath);
        } else if (!new File(doneFlagsPath).isFile()) {
            createDoneFlagsFile();
        }

        if (new File(legacyPath4).isFile()) {
            copyFile(legacyPath4, typesPath);
        } else if (!new File(typesPath).isFile()) {
            createTypesFile();
        }

        if (new File(legacyPath5).isFile()) {
            copyFile(legacyPath5, plansPath);
        } else if (!new File(plansPath).isFile()) {
            createPlansFile();
        }

        if (new File(legacyPath6).isFile()) {
            copyFile(legacyPath6, photosPath);
        } else if (!new File(photosPath).isFile()) {
            createPhotosFile();
        }

        if (new File(legacyPath7).isFile()) {
            copyFile(legacyPath7, datesPath);
        } else if (!new File(datesPath).isFile()) {
            createDatesFile();
        }

        if (new File(legacyPath8).isFile()) {
            copyFile(legacyPath8, categoriesPath);
        } else if (!new File(categoriesPath).isFile()) {
            createCategoriesFile();
        }

        if (new File(legacyPath9).isFile()) {
            copyFile(legacyPath9, widgetTablePath);
        } else if (!new File(widgetTablePath).isFile()) {
            createWidgetTableFile();
        }

        // Alarms, repeats and times have no legacy file, so they are only made when missing.
        if (!new File(alarmsPath).isFile()) {
            createAlarmsFile();
        }
        if (!new File(repeatsPath).isFile()) {
            createRepeatsFile();
        }
        if (!new File(timesPath).isFile()) {
            createTimesFile();
        }
    }

    /**
     * Writes a fresh state file: 200 rows of null and 0, the free-row marker getState and setState
     * look for, with named rows at the top.
     */
    void createStateFile() {
        // Every row gets both fields, so no null element reaches the writer.
        String[][] stables = new String[200][2];
        for (int i = 0; i < 200; i++) {
            stables[i][0] = "null";
            stables[i][1] = "0";
        }
        // Rows 0 to 5 get values 1 to 6; later named rows keep 0 unless set below.
        stables[0][0] = "State_Husen1";
        stables[0][1] = "1";
        stables[1][0] = "State_Husen2";
        stables[1][1] = "2";
        stables[2][0] = "State_Husen3";
        stables[2][1] = "3";
        stables[3][0] = "State_Husen4";
        stables[3][1] = "4";
        stables[4][0] = "State_Husen5";
        stables[4][1] = "5";
        stables[5][0] = "State_Husen6";
        stables[5][1] = "6";
        // Row 6 gets the value 35, the same number createSettingsFile puts in field 23.
        stables[6][0] = "APP_VERSION";
        stables[6][1] = String.valueOf(35);
        stables[7][0] = "State_Share1";
        stables[8][0] = "State_Share2";
        stables[9][0] = "State_Koukoku";
        stables[10][0] = "State_Koukoku_year";
        stables[11][0] = "State_Koukoku_month";
        stables[12][0] = "State_Koukoku_day";
        stables[13][0] = "State_Hyouka_Cnt";
        stables[14][0] = "State_Hyouka";
        stables[15][0] = "State_Hyouka_year";
        stables[16][0] = "State_Hyouka_month";
        stables[17][0] = "State_Hyouka_day";
        // Sort starts at 4, FontSize at 2 and FontType at 1; the rest of the named rows start at
        // 0.
        stables[18][0] = "Sort";
        stables[18][1] = "4";
        stables[19][0] = "State_WidgetNews_Cnt";
        stables[20][0] = "State_WidgetNews";
        stables[21][0] = "State_WidgetNews_year";
        stables[22][0] = "State_WidgetNews_month";
        stables[23][0] = "State_WidgetNews_day";
        stables[24][0] = "State_StoregeGrant";
        stables[25][0] = "NotificationCount";
        stables[26][0] = "SakuzyoAlert_Status";
        stables[27][0] = "FontSize";
        stables[27][1] = "2";
        stables[28][0] = "FontType";
        stables[28][1] = "1";

        try {
            // Table 0 takes saveTable's general case, so all 200 rows are written, the count
            // readStateTable reads.
            saveTable(stables, 0);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes a fresh settings line of 200 fields, each 0 unless set below.
     */
    void createSettingsFile() {
        // 200 fields, the count initFiles compares against when checking for an all-null line.
        String[] cfg = new String[200];
        for (int i = 0; i < 200; i++) {
            cfg[i] = String.valueOf(0);
        }
        // Fields 13 to 26 get fixed starting values; nothing here reads them.
        cfg[13] = "2";
        cfg[14] = "2";
        cfg[15] = "1";
        cfg[16] = "0";
        cfg[17] = "164";
        cfg[18] = "164";
        cfg[19] = "164";
        cfg[20] = "46";
        cfg[21] = "46";
        cfg[22] = "46";
        cfg[23] = String.valueOf(35);
        cfg[24] = "1";
        cfg[25] = "-1";
        cfg[26] = "2";
        // Field 30 gives group 0 defaultTaskCount tasks; group 1's count, field 31, stays 0.
        cfg[30] = String.valueOf(Data.defaultTaskCount);
        // Fields 80 to 129 are the names of the 50 groups; null marks an unused one and stops the
        // group loops.
        for(int i = 80; i < 130; i++) {
            cfg[i] = "null";
        }
        // Two named groups, so every group loop here stops after group 1.
        cfg[80] = "買い物";
        cfg[81] = "学校";
        // Fields 133, 134 and 139 get fixed starting values; 134 uses the default task count.
        cfg[133] = "-1";
        cfg[134] = String.valueOf(Data.defaultTaskCount);
        cfg[139] = "1";
        try {
            writeRow(cfg, 1);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes maxRecords lines of maxColumns names, all null except five sample tasks in group 0,
     * matching the count createSettingsFile gives that group.
     */
    void createNamesFile() {
        String[][] names = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                names[i][j] = "null";
            }
        }
        // The five names sit in slots 0 to 4, the slots the other create methods give sample
        // values.
        names[0][0] = "付箋タップで完了できる";
        names[0][1] = "長押しで編集画面を開く";
        names[0][2] = "ウィジェットをホーム画面に貼れます";
        names[0][3] = "付箋デザインを11種類から6種類を選べます";
        names[0][4] = "完了タスクはグレーアウトされます";
        try {
            // Table 2 writes every row.
            saveTable(names, 2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes maxRecords lines of done flags, all 0 except one.
     */
    void createDoneFlagsFile() {
        String[][] doneFlags = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                doneFlags[i][j] = "0";
            }
        }
        // The fifth sample task gets a non-zero done flag, so the sort methods treat it as done
        // and put it last.
        doneFlags[0][4] = "1";
        try {
            saveTable(doneFlags, 3);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes maxRecords lines of types, 0 except the five sample tasks.
     */
    void createTypesFile() {
        String[][] types = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                types[i][j] = "0";
            }
        }
        // The five sample tasks get types 1 to 5, so sortTasksByDesign places each under its type.
        types[0][0] = "1";
        types[0][1] = "2";
        types[0][2] = "3";
        types[0][3] = "4";
        types[0][4] = "5";
        try {
            saveTable(types, 4);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * All tasks get plan 0 except the third sample task, tagged for slot 1. updateByDate removes
     * it only once slot 1 is set and its date has come, and createSettingsFile leaves slot 1
     * unset.
     */
    void createPlansFile() {
        String[][] plans = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                plans[i][j] = "0";
            }
        }
        // Slot 2 of group 0 is the third sample task.
        plans[0][2] = "1";
        try {
            saveTable(plans, 5);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every photo value starts at 0.
     */
    void createPhotosFile() {
        String[][] photos = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                photos[i][j] = "0";
            }
        }
        try {
            saveTable(photos, 6);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every date starts at 0, which the sorts read as no date, so the sample tasks fall into the
     * undated runs.
     */
    void createDatesFile() {
        String[][] dates = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                dates[i][j] = "0";
            }
        }
        try {
            saveTable(dates, 7);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes three rows of 31 fields. Row 1 holds the even numbers 0 to 22 in columns 1 to 12 and
     * -1 after them; row 2 holds 0 in every filled column.
     */
    void createCategoriesFile() {
        // The fill loop below stops at column 29, so column 30 of rows 0 and 2 stays null and the
        // writer puts the text null there.
        String[][] categories = new String[3][31];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 30; j++) {
                categories[i][j] = "0";
            }
        }
        // Column 0 of rows 1 and 2 gets 0 from the fill loop.
        categories[1][1] = "0";
        categories[1][2] = "2";
        categories[1][3] = "4";
        categories[1][4] = "6";
        categories[1][5] = "8";
        categories[1][6] = "10";
        categories[1][7] = "12";
        categories[1][8] = "14";
        categories[1][9] = "16";
        categories[1][10] = "18";
        categories[1][11] = "20";
        categories[1][12] = "22";
        categories[1][13] = "-1";
        categories[1][14] = "-1";
        categories[1][15] = "-1";
        categories[1][16] = "-1";
        categories[1][17] = "-1";
        categories[1][18] = "-1";
        categories[1][19] = "-1";
        categories[1][20] = "-1";
        categories[1][21] = "-1";
        categories[1][22] = "-1";
        categories[1][23] = "-1";
        categories[1][24] = "-1";
        categories[1][25] = "-1";
        categories[1][26] = "-1";
        categories[1][27] = "-1";
        categories[1][28] = "-1";
        categories[1][29] = "-1";
        categories[1][30] = "-1";
        // Row 2 repeats 0 in columns 1 to 12, the same value the fill loop already left there.
        categories[2][1] = "0";
        categories[2][2] = "0";
        categories[2][3] = "0";
        categories[2][4] = "0";
        categories[2][5] = "0";
        categories[2][6] = "0";
        categories[2][7] = "0";
        categories[2][8] = "0";
        categories[2][9] = "0";
        categories[2][10] = "0";
        categories[2][11] = "0";
        categories[2][12] = "0";
        try {
            saveTable(categories, 8);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes ten lines of 5000 fields, every one -1.
     */
    void createWidgetTableFile() {
        String[][] widgetTable = new String[10][5000];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 5000; j++) {
                widgetTable[i][j] = "-1";
            }
        }
        try {
            // Table 9 writes its first ten rows, all of this array.
            saveTable(widgetTable, 9);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every tag starts as 00000000, the value cancelTaskAlarm reads as no alarm.
     */
    void createAlarmsFile() {
        String[][] alarms = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                alarms[i][j] = "00000000";
            }
        }
        try {
            saveTable(alarms, 10);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every repeat value starts at 0.
     */
    void createRepeatsFile() {
        String[][] repeats = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                repeats[i][j] = "0";
            }
        }
        try {
            saveTable(repeats, 11);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every times value starts at 0 except the first three sample tasks.
     */
    void createTimesFile() {
        String[][] times = new String[Data.maxRecords][Data.maxColumns];
        for (int i = 0; i < Data.maxRecords; i++) {
            for (int j = 0; j < Data.maxColumns; j++) {
                times[i][j] = "0";
            }
        }
        // The first three sample tasks get times values 1, 2 and 3, so sortTasksByRegistration puts
        // them in reverse order among open tasks.
        times[0][0] = "1";
        times[0][1] = "2";
        times[0][2] = "3";
        try {
            saveTable(times, 12);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
