package n7;

/**
 * Stand-in for the Crashlytics report's file entry that app.util.FileContentsAdapter reads: a
 * file name and its contents.
 */
public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
