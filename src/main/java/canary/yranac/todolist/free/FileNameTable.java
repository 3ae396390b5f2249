/*
 * Lists the thirteen data file names, Text0.txt through Text12.txt, which MigrateFilesListener
 * copies one by one in index order.
 */
package canary.yranac.todolist.free;

/**
 * データファイル名一覧
 */
public class FileNameTable {
    public static String[] fileNames = new String[]{
        "Text0.txt",
        "Text1.txt",
        "Text2.txt",
        "Text3.txt",
        "Text4.txt",
        "Text5.txt",
        "Text6.txt",
        "Text7.txt",
        "Text8.txt",
        "Text9.txt",
        "Text10.txt",
        "Text11.txt",
        "Text12.txt"};
}
