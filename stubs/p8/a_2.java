package p8;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

/**
 * Stand-in for the JSON stream reader that app.json.JsonTreeAdapter reads a tree from: gson's
 * JsonReader (served) under the short names the caller uses; a read error comes out unchecked,
 * as the caller declares none.
 */
public class a_2 extends JsonReader {
    private interface Step<T> {
        T run() throws IOException;
    }

    public a_2(Reader in) {
        super(in);
    }

    private static <T> T io(Step<T> step) {
        try {
            return step.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonToken B() {
        return io(this::peek);
    }

    public void a() {
        io(() -> { beginArray(); return null; });
    }

    public void b() {
        io(() -> { beginObject(); return null; });
    }

    public void g() {
        io(() -> { endArray(); return null; });
    }

    public void i() {
        io(() -> { endObject(); return null; });
    }

    public boolean k() {
        return io(this::hasNext);
    }

    public boolean p() {
        return io(this::nextBoolean);
    }

    public String q() {
        return io(this::nextName);
    }

    public void u() {
        io(() -> { nextNull(); return null; });
    }

    public String w() {
        return io(this::nextString);
    }
}
