package app.json;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class JsonTreeAdapter extends TypeAdapter {

   /**
    * Recurses once per nesting level of arrays and objects, so very deep input uses a matching
    * depth of Java stack.
    */
   public static JsonElement readTree(JsonReader reader) throws IOException {
      // Token kinds: 0 array, 2 object, 5 string, 6 number, 7 boolean, 8 null
      switch(reader.peek().ordinal()) {
         case 0:
            JsonArray array = new JsonArray();
            reader.beginArray();

            while(reader.hasNext()) {
               JsonElement element = readTree(reader);
               // A container never stores null; JsonNull.INSTANCE is stored in its place.
               if (element == null) {
                  element = JsonNull.INSTANCE;
               }

               array.add(element);
            }

            reader.endArray();
            return array;
         // Any kind not listed above, including 1, 3 and 4, cannot start a value and is rejected.
         case 1:
         case 3:
         case 4:
         default:
            throw new IllegalArgumentException();
         case 2:
            JsonObject object = new JsonObject();
            reader.beginObject();

            while(reader.hasNext()) {
               // The name is read before its value, following the token order inside an object.
               String name = reader.nextName();
               JsonElement value = readTree(reader);
               Map<String, JsonElement> members = object.asMap();
               JsonElement member = value;
               // As with arrays, a null value is stored as JsonNull.INSTANCE.
               if (value == null) {
                  member = JsonNull.INSTANCE;
               }

               members.put(name, member);
            }

            reader.endObject();
            return object;
         case 5:
            return new JsonPrimitive(reader.nextString());
         case 6:
            // The number is kept as the text read and wrapped in LazilyParsedNumber. It is not
            // parsed into a Java number here.
            return new JsonPrimitive(new LazilyParsedNumber(reader.nextString()));
         case 7:
            return new JsonPrimitive(reader.nextBoolean());
         case 8:
            reader.nextNull();
            return JsonNull.INSTANCE;
      }
   }

   public static void writeTree(JsonElement element, JsonWriter writer) throws IOException {
      // Both null and JsonNull fall through to writer.nullValue() at the end.
      if (element != null && !(element instanceof JsonNull)) {
         if (element instanceof JsonPrimitive) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            Object value = primitive.isNumber() ? primitive.getAsNumber() : primitive.isBoolean() ? (Object) primitive.getAsBoolean() : null;
            if (value instanceof Number) {
               writer.value(primitive.getAsNumber());
               return;
            }

            if (value instanceof Boolean) {
               boolean flag;
               if (value instanceof Boolean) {
                  flag = (Boolean) value;
               } else {
                  flag = Boolean.parseBoolean(primitive.getAsString());
               }

               writer.value(flag);
               return;
            }

            writer.value(primitive.getAsString());
            return;
         }

         if (element instanceof JsonArray) {
            writer.beginArray();

            for (JsonElement child : element.getAsJsonArray()) {
               writeTree(child, writer);
            }

            writer.endArray();
            return;
         }

         if (element instanceof JsonObject) {
            writer.beginObject();

            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
               // Each key is written before its value.
               writer.name(entry.getKey());
               writeTree(entry.getValue(), writer);
            }

            writer.endObject();
            return;
         }

         // Only the node types handled above can be written.
         throw new IllegalArgumentException(new StringBuilder("Couldn't write ")
                 .append(element.getClass()).toString());
      }

      writer.nullValue();
   }

   /**
    * A value that is neither null nor a JsonElement fails the cast with ClassCastException.
    */
   public final void write(JsonWriter writer, Object value) throws IOException {
      writeTree((JsonElement) value, writer);
   }

   public final Object read(JsonReader reader) throws IOException {
      return readTree(reader);
   }
}
