/*
 * Robolectric tests of the big-file scan and delete coroutines on real files under the shadow
 * external storage. scan runs TypeBigFilesCoroutine to completion with runBlocking and copies
 * FileScanner.bigFiles into a set. Results therefore compare by BigFileData equality, in any
 * order.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import app.data.BigFileData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class BigFilesJobsTest {
    private File root;

    @Before
    public void setUp() {
        // Storage is marked mounted before its directory is taken as the root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        root = Environment.getExternalStorageDirectory();
    }

    private File make(String path, int size) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Writes size zero bytes, so file.length() in the expected records equals size.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static BigFileData data(File file, int type) {
        return new BigFileData(file.getName(), file.length(), file.getAbsolutePath(), type);
    }

    private static HashSet<BigFileData> scan(int type) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TypeBigFilesCoroutine(type, null));
        return new HashSet<BigFileData>(FileScanner.bigFiles);
    }

    @Test
    public void scanListsOnlyTheTypesFilesAndReplacesTheLastScan() throws Exception {
        File video = make("Movies/clip.mp4", 3);
        File image = make("DCIM/Photo.JPG", 5);
        File nested = make("DCIM/sub/icon.png", 7);
        make("Download/notes.txt", 11);
        make("Download/app.apk", 13);

        // Type 11 lists the upper-case .JPG and the .png in a subfolder but not the text or apk
        // files. The type 10 scan that follows returns only the video, so each scan replaces
        // bigFiles instead of adding to it.
        assertEquals(new HashSet<>(Arrays.asList(data(image, 11), data(nested, 11))), scan(11));
        assertEquals(new HashSet<>(Arrays.asList(data(video, 10))), scan(10));
    }

    @Test
    public void deleteJobRemovesExactlyTheSelectedFilesAndFolders() throws Exception {
        File kept = make("Download/keep.txt", 1);
        File file = make("Download/old.zip", 2);
        File deep = make("Old/inner/deep/a.log", 3);
        File folder = new File(root, "Old");

        // The folder record, with type 14, takes its whole tree down to a.log. The unselected
        // keep.txt, in the same folder as old.zip, stays.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteBigFilesJob(
                Arrays.asList(data(file, 13), data(folder, 14)), FileScanner.instance, null));

        assertFalse(file.exists());
        assertFalse(deep.exists());
        assertFalse(folder.exists());
        assertTrue(kept.exists());
    }
}
