package g5;

/**
 * Stand-in for the media library's ParsableByteArray that app.util.AppUtils.checkMp4Boxes reads
 * box headers with: a byte buffer read big-endian from a position, up to a limit.
 */
public final class k61 {
    public byte[] a;
    public int position;
    public int limit;

    public k61(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    // Starts over at position 0 with the given limit, growing the buffer when it is too small.
    public void b(int limit) {
        if (a.length < limit) {
            a = new byte[limit];
        }
        position = 0;
        this.limit = limit;
    }

    public void d(int limit) {
        this.limit = limit;
    }

    public void f(int bytes) {
        position += bytes;
    }

    // Reads a big-endian int.
    public int h() {
        int value = (a[position] & 0xFF) << 24 | (a[position + 1] & 0xFF) << 16
                | (a[position + 2] & 0xFF) << 8 | (a[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    // Reads a big-endian unsigned 32-bit value.
    public long t() {
        return h() & 0xFFFFFFFFL;
    }

    // Reads a big-endian 64-bit value whose top bit must be clear.
    public long s() {
        long value = ((long) h() << 32) | t();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }
}
