/*
 * Scans external storage for files whose path ends with one of a category's suffixes and collects
 * the matches as BigFileData in the static bigFiles list; it also deletes directory trees. Five
 * suffix lists, one per category, are built once in the static initializer and picked by callers
 * such as ScanTypeBigFilesJob. scanStorage clears bigFiles before each walk, so the list holds
 * only the latest category's results, and every caller shares it because it is static. Exceptions
 * during a scan are printed and swallowed, leaving whatever was collected up to that point.
 */
package app.tasks;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.CoreSetup;
import app.data.BigFileData;

import kotlin.jvm.internal.Intrinsics;


public final class FileScanner {
    /**
     * Shared result list for all scans. It is a raw ArrayList, and scanDirectory fills it with
     * BigFileData.
     */
    public static ArrayList bigFiles = new ArrayList();

    public static final List<String> videoSuffixes;

    public static final List<String> imageSuffixes;

    public static final List<String> audioSuffixes;

    public static final List<String> documentSuffixes;

    public static final List<String> otherSuffixes;

    static {
        // Each suffix includes its leading dot and is matched against the end of the whole
        // lowercased path, so ".m4" matches "song.m4" but not "song.m4a".
        String[] elements = new String[15];
        elements[0] = ".rm";
        elements[1] = ".rmvb";
        elements[2] = ".mpg";
        elements[3] = ".mpeg";
        elements[4] = ".mpe";
        elements[5] = ".3gp";
        elements[6] = ".mov";
        elements[7] = ".mp4";
        elements[8] = ".m4v";
        elements[9] = ".avi";
        elements[10] = ".dat";
        elements[11] = ".mkv";
        elements[12] = ".flv";
        elements[13] = ".vob";
        elements[14] = ".asf";
        videoSuffixes = CoreSetup.asList(elements);

        String[] elements2 = new String[12];
        elements2[0] = ".webp";
        elements2[1] = ".bmp";
        elements2[2] = ".png";
        elements2[3] = ".tif";
        elements2[4] = ".gif";
        elements2[5] = ".jpg";
        elements2[6] = ".jpeg";
        elements2[7] = ".svg";
        elements2[8] = ".psd";
        elements2[9] = ".dxf";
        elements2[10] = ".ufo";
        elements2[11] = ".eps";
        imageSuffixes = CoreSetup.asList(elements2);

        String[] elements3 = new String[13];
        elements3[0] = ".cda";
        elements3[1] = ".wav";
        elements3[2] = ".mp3";
        elements3[3] = ".aif";
        elements3[4] = ".aff";
        elements3[5] = ".mid";
        elements3[6] = ".wma";
        elements3[7] = ".ra";
        elements3[8] = ".vqf";
        elements3[9] = ".ape";
        elements3[10] = ".m3u";
        elements3[11] = ".m4";
        elements3[12] = ".ogg";
        audioSuffixes = CoreSetup.asList(elements3);

        String[] elements4 = new String[10];
        elements4[0] = ".txt";
        elements4[1] = ".pdf";
        elements4[2] = ".doc";
        elements4[3] = ".html";
        elements4[4] = ".ppt";
        elements4[5] = ".pps";
        elements4[6] = ".rar";
        elements4[7] = ".wps";
        elements4[8] = ".zip";
        elements4[9] = ".prop";
        documentSuffixes = CoreSetup.asList(elements4);

        String[] elements5 = new String[6];
        elements5[0] = ".apk";
        elements5[1] = ".aar";
        elements5[2] = ".bin";
        elements5[3] = ".log";
        elements5[4] = ".exe";
        elements5[5] = ".xml";
        otherSuffixes = CoreSetup.asList(elements5);
    }

    // Rescans the external storage root for files with one of the given suffixes.
    public static final void scanStorage(FileScanner scanner, int type, List list) {
        scanner.getClass();
        try {
            File externalStorageDirectory;
            // Only mounted external storage is used; otherwise the root path falls back to an
            // empty string.
            if (Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")) {
                externalStorageDirectory = Environment.getExternalStorageDirectory();
            } else {
                externalStorageDirectory = null;
            }
            String absolutePath;
            if (externalStorageDirectory != null) {
                absolutePath = externalStorageDirectory.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "sdDir.absolutePath");
            } else {
                absolutePath = "";
            }
            File file = new File(absolutePath);
            // This is cleared just before the walk, so results from an earlier category are lost
            // even if the new scan finds nothing or fails.
            bigFiles.clear();
            scanDirectory(file, type, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes a directory tree depth-first and returns true only if everything was removed. A
     * missing path counts as success, while an existing path that is not a directory returns false
     * and is left alone. The first child that cannot be deleted stops the walk and returns false,
     * leaving the remaining entries in place.
     */
    public static boolean deleteDirectory(File file) {
        if (!file.exists()) {
            return true;
        }
        if (!file.isDirectory()) {
            return false;
        }
        File[] listFiles = file.listFiles();
        // listFiles gives null when the directory cannot be listed; in that case only the
        // directory itself is deleted.
        if (listFiles != null && listFiles.length > 0) {
            for (File value : listFiles) {
                if (value.isFile()) {
                    if (!value.delete()) {
                        return false;
                    }
                } else if (value.isDirectory() && !deleteDirectory(value)) {
                    return false;
                }
            }
        }
        // The directory itself is deleted last, after its children are gone.
        return file.delete();
    }

    /**
     * Walks the tree depth-first and appends each match with its name, byte length, absolute path
     * and the given type tag. Each subdirectory is searched before its own path is tested against
     * the suffixes. An exception inside one directory is printed and ends only that directory's
     * listing; the parent's loop continues with its next entry because the recursive call catches
     * its own exception.
     */
    public static void scanDirectory(File file, int type, List list) {
        try {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File value : listFiles) {
                    if (value.isDirectory()) {
                        scanDirectory(value, type, list);
                    }
                    for (String suffix : (List<String>) list) {
                        String absolutePath = value.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "value.absolutePath");
                        // Lowercasing both sides with the default locale makes the match
                        // case-insensitive, so "/sdcard/Clip.MP4" matches ".mp4".
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                        String lowerCase = absolutePath.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                        Locale locale2 = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                        String lowerSuffix = suffix.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerSuffix, "this as java.lang.String).toLowerCase(locale)");
                        // The test looks at the whole path and does not check whether the entry is
                        // a file, so a directory whose name ends in a suffix is recorded too, with
                        // its File.length.
                        if (lowerCase.endsWith(lowerSuffix)) {
                            String name = value.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "value.name");
                            long length = value.length();
                            String absolutePath2 = value.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath2, "value.absolutePath");
                            BigFileData fileData = new BigFileData(name, length, absolutePath2, type);
                            bigFiles.add(fileData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared instance held through a nested holder class. The scanning methods are static, so
     * callers such as ScanTypeBigFilesJob only pass this instance along.
     */
    public static final FileScanner instance = SingletonHolder.INSTANCE;

    public static final class SingletonHolder {

        public static final FileScanner INSTANCE = new FileScanner();
    }
}
