/*
 * Holds two unrelated callbacks. One reads a JSON object with a filename and Base64 contents into
 * an n7.f_2. The other pairs the LibraryVersionInfo set from a component container with one
 * VersionStore shared by the whole process. A static helper treats a zero argument as null.
 */
package app.util;

import android.util.Base64;
import android.util.JsonReader;

import app.libversion.LibraryVersionInfo;
import app.libversion.LibraryVersionList;
import app.libversion.VersionStore;

import g7.z_2;

import java.io.IOException;
import java.util.Set;

public final class FileContentsAdapter implements g7.e_2, o7.a_2.a_3 {
    @Override
    public Object a(JsonReader jsonReader) throws IOException {
        String filename = null;
        byte[] data = null;

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String key = jsonReader.nextName();
            switch (key) {
                case "filename":
                    filename = jsonReader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    // Decoded with NO_WRAP; Android's Base64.decode throws
                    // IllegalArgumentException on malformed input.
                    data = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                    if (data == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        // Collects every absent field so one message names them all; an empty object {} gives
        // "Missing required properties: filename contents".
        StringBuilder missingFields = new StringBuilder();
        if (filename == null) missingFields.append(" filename");
        if (data == null) missingFields.append(" contents");

        if (missingFields.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missingFields);
        }

        return new n7.f_2(filename, data);
    }

    @Override
    public Object b(z_2 componentContainer) {
        // Double-checked creation: the second read inside the lock stops two threads that both saw
        // null from each creating a store.
        Set set = componentContainer.b(LibraryVersionInfo.class);
        // Lazily create the shared registrar instance.
        VersionStore registrar = VersionStore.instance;
        if (registrar == null) {
            synchronized (VersionStore.class) {
                registrar = VersionStore.instance;
                if (registrar == null) {
                    registrar = new VersionStore();
                    VersionStore.instance = registrar;
                }
            }
        }
        return new LibraryVersionList(set, registrar);
    }

    /**
     * Zero counts as null. For example, argument 0 with message "x" throws "x must not be null".
     */
    public static void requireNonNullArgument(int argument, String message) {
        if (argument == 0) {
            NullPointerException e = new NullPointerException(message + " must not be null");
            throw e;
        }
    }
}
