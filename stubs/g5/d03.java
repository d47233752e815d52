package g5;

/**
 * Stand-in for the media extractor's input (ExtractorInput) that app.util.AppUtils.checkMp4Boxes
 * peeks into: only the members it calls.
 */
public interface d03 {
    // The input's length in bytes, or -1 when it is not known.
    long g();

    // Peeks length bytes into target; at the end of the input returns false when allowed, else throws.
    boolean m(byte[] target, int offset, int length, boolean allowEndOfInput);

    // Peeks length bytes into target.
    void k(byte[] target, int offset, int length);

    // The current peek position.
    long c();

    // Moves the peek position on by length bytes.
    void y(int length);
}
