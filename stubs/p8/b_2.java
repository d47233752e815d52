package p8;

import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the JSON stream writer (gson's JsonWriter, compact form) that
 * app.json.JsonTreeAdapter writes a tree with: p is the output, q[0..r) the open scopes
 * (1 empty array, 2 array, 3 empty object, 4 after a name, 5 object, 6 empty document,
 * 7 document); a name is held until its value is written.
 */
public class b_2 {
    public final Writer p;
    public int[] q = new int[32];
    public int r;
    private String deferredName;

    public b_2(Writer out) {
        p = out;
        q[r++] = 6;
    }

    // Before a value: a comma after an earlier array element, a colon after a name.
    public void a() throws IOException {
        int scope = q[r - 1];
        if (scope == 7) {
            throw new IllegalStateException("JSON must have only one top-level value.");
        } else if (scope == 6) {
            q[r - 1] = 7;
        } else if (scope == 1) {
            q[r - 1] = 2;
        } else if (scope == 2) {
            p.write(',');
        } else if (scope == 4) {
            p.write(':');
            q[r - 1] = 5;
        }
    }

    // Closes the innermost scope.
    public void b(int empty, int nonempty, char close) throws IOException {
        r--;
        p.write(close);
    }

    public void d(String name) {
        deferredName = name;
    }

    public void e() throws IOException {
        o();
        a();
        p.write("null");
    }

    public void k(Number value) throws IOException {
        o();
        a();
        p.write(value.toString());
    }

    public void m(String value) throws IOException {
        o();
        a();
        string(value);
    }

    // Writes the held name, after a comma when the object already has a member.
    public void o() throws IOException {
        if (deferredName != null) {
            if (q[r - 1] == 5) {
                p.write(',');
            }
            q[r - 1] = 4;
            string(deferredName);
            deferredName = null;
        }
    }

    private void string(String value) throws IOException {
        p.write('"');
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\') {
                p.write('\\');
                p.write(c);
            } else if (c < 0x20) {
                p.write(String.format("\\u%04x", (int) c));
            } else {
                p.write(c);
            }
        }
        p.write('"');
    }
}
