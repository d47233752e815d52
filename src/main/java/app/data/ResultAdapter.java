/*
 * Maps vpState codes to names and adapts a JsonReader and a Cursor to two callback types.
 */
package app.data;

import android.database.Cursor;
import android.util.JsonReader;

import java.io.IOException;

import t3.w_2;

public final class ResultAdapter implements w_2.a_2, o7.a_2.a_3 {
    public static String vpStateName(int i) {
        return i == 1 ? "V_OFF" : i == 2 ? "V_ON" : i == 3 ? "V_WAIT" : "null";
    }

    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        return o7.a_2.a(jsonReader);
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // Moves to the next row and returns its column 0 as a Long, or 0 when no row remains.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }
}
