/*
 * Robolectric tests of Data's file storage, each starting from an emptied folder through
 * FreshData.start. On a first start every file in FileNameTable is created and filled with default
 * lists and tasks. setState writes some keys, such as Sort, to Text0.txt and keeps others, such as
 * State_Pass, out of it. A legacy Gihyo_Text2.txt replaces the current names file and is deleted,
 * but only once the copy succeeds.
 */
package canary.yranac.todolist.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private static List<String> lines(String name) throws Exception {
        return Files.readAllLines(new File(Data.freeDataDir, name).toPath());
    }

    @Test
    public void firstStartCreatesFilesWithDefaultsAndKeepsState() throws Exception {
        Data data = FreshData.start();
        for (String name : FileNameTable.fileNames) {
            assertTrue(name, new File(Data.freeDataDir, name).isFile());
        }
        data.loadSettings();
        assertEquals("買い物", data.settings[80]);
        assertEquals("学校", data.settings[81]);
        assertEquals("5", data.settings[30]);
        data.loadNames();
        assertEquals("付箋タップで完了できる", data.taskNames[0][0]);
        assertEquals("完了タスクはグレーアウトされます", data.taskNames[0][4]);
        assertEquals(200, lines("Text0.txt").size());

        // Sort is written to Text0.txt as a "Sort,2" line, while State_Pass reads back as 1
        // without appearing in that file.
        Data.setState("Sort", 2);
        assertEquals(2, Data.getState("Sort"));
        assertTrue(lines("Text0.txt").contains("Sort,2"));
        Data.setState("State_Pass", 1);
        assertEquals(1, Data.getState("State_Pass"));
        assertFalse(String.join("\n", lines("Text0.txt")).contains("State_Pass"));
    }

    @Test
    public void legacyGihyoFileReplacesCurrentOneAndIsRemoved() throws Exception {
        Data data = FreshData.start();
        File legacy = new File(Data.freeDataDir, "Gihyo_Text2.txt");
        StringBuilder table = new StringBuilder();
        for (int i = 0; i < Data.maxRecords; i++) {
            table.append(i == 0 ? "old task" : "null").append("\n");
        }
        try (FileWriter writer = new FileWriter(legacy)) {
            writer.write(table.toString());
        }
        File names = new File(Data.freeDataDir, FileNameTable.fileNames[2]);
        // A directory in place of the names file makes the copy fail.
        assertTrue(names.delete() && names.mkdir());
        data.initFiles();
        assertTrue("a failed copy keeps the only copy", legacy.isFile());
        // With the directory gone, the second initFiles copies the file, deletes the legacy one,
        // and its first line becomes task 0 of list 0.
        assertTrue(names.delete());
        data.initFiles();
        assertFalse(legacy.exists());
        data.loadNames();
        assertEquals("old task", data.taskNames[0][0]);
    }
}
