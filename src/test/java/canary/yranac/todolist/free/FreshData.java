package canary.yranac.todolist.free;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/**
 * Data keeps its folder in static fields, which outlive one test in Robolectric's sandbox: every
 * test starts from an empty folder, as on a new install, and the files Data makes on start.
 */
final class FreshData {

    static Data start() {
        // Clears only the top level of each folder.
        for (String dir : new String[]{Data.freeDataDir, Data.dataDir}) {
            File[] files = new File(dir).listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        // dataDir itself is removed, so every test starts with the paid edition's folder absent.
        new File(Data.dataDir).delete();
        Data data = (Data) RuntimeEnvironment.getApplication();
        data.initFiles();
        return data;
    }
}
