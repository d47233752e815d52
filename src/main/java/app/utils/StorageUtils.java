package app.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Size of the device's data storage in GB (1000^3 bytes).
 */
public final class StorageUtils {
    /**
     * type 1: total size; type 2: used size (total less available).
     */
    public static float getStorageSize(Context context, int type) {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long bytes = statFs.getTotalBytes();
        if (type == 2) {
            bytes -= statFs.getAvailableBytes();
        }
        return bytes / 1000f / 1000f / 1000f;
    }
}
