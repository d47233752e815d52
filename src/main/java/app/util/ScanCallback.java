package app.util;

/**
 * Elapsed-time counter shared by a screen and its timer; each tick adds to elapsedMillis.
 */
public final class ScanCallback {
    public long elapsedMillis;
}
