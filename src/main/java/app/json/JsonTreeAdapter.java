/*
 * Converts between a JSON token stream and an in-memory tree. readTree pulls tokens from a p8.a_2
 * reader and recursively builds arrays, objects, primitives and the shared null value d_2.p.
 * writeTree walks such a tree and emits it through a p8.b_2 writer. r is the adapter's write entry
 * point, passing its value to writeTree.
 */
package app.json;

import androidx.activity.result.c_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import m8.b_2;
import m8.d_2;
import m8.e_2;
import m8.g_2;

import s.h_2;

public final class JsonTreeAdapter extends c_2 {

   public static b_2 readTree(p8.a_2 reader) {
      // Token kinds: 0 array, 2 object, 5 string, 6 number, 7 boolean, 8 null
      switch(h_2.b(reader.B())) {
         // a() opens the array, and each loop pass reads one element by recursion until k()
         // reports no more; g() ends the array.
         case 0:
            m8.a_2 array = new m8.a_2();
            reader.a();

            while(reader.k()) {
               b_2 element = readTree(reader);
               // A null child is stored as d_2.p, the same value a null token yields.
               if (element == null) {
                  element = d_2.p;
               }

               array.p.add(element);
            }

            reader.g();
            return array;
         case 1:
         case 3:
         case 4:
         // Token kinds 1, 3, 4 and any unlisted kind throw IllegalArgumentException with no
         // message.
         default:
            throw new IllegalArgumentException();
         case 2:
            e_2 object = new e_2();
            reader.b();

            while(reader.k()) {
               // Each member reads its name with q() before recursing for its value.
               String name = reader.q();
               b_2 value = readTree(reader);
               n8.b_2<String, b_2> members = object.p;
               b_2 member = value;
               if (value == null) {
                  member = d_2.p;
               }

               members.put(name, member);
            }

            reader.i();
            return object;
         case 5:
            return new g_2(reader.w());
         case 6:
            // The number is read as text with w() and wrapped in n8.a_2, not parsed here.
            return new g_2(new n8.a_2(reader.w()));
         case 7:
            return new g_2(reader.p());
         case 8:
            reader.u();
            return d_2.p;
      }
   }

   public static void writeTree(b_2 element, p8.b_2 writer) throws IOException {
      // A null reference and the d_2 value both skip these branches and end at writer.e().
      if (element != null && !(element instanceof d_2)) {
         if (element instanceof g_2) {
            g_2 primitive = (g_2) element;
            Object value = primitive.p;
            if (value instanceof Number) {
               writer.k(primitive.k());
               return;
            }

            if (value instanceof Boolean) {
               boolean flag;
               if (value instanceof Boolean) {
                  flag = (Boolean) value;
               } else {
                  flag = Boolean.parseBoolean(primitive.j());
               }

               // o() and a() are called here and before each array or object, ahead of any raw
               // write to the underlying output p.
               writer.o();
               writer.a();
               writer.p.write(flag ? "true" : "false");
               return;
            }

            // Any other primitive value, such as a string, is written through m() using its j()
            // text.
            writer.m(primitive.j());
            return;
         }

         if (element instanceof m8.a_2) {
            writer.o();
            writer.a();
            // Push the array scope, growing the scope stack when it is full
            int size = writer.r;
            int[] stack = writer.q;
            if (size == stack.length) {
               // Doubling keeps the earlier entries; for example, a full stack of 32 grows to 64.
               writer.q = Arrays.copyOf(stack, size * 2);
            }

            // The pushed 1 matches the first argument of the closing b(1, 2, ']'); 91 is '[' in
            // ASCII.
            writer.q[writer.r++] = 1;
            writer.p.write(91);

            for (b_2 child : element.g()) {
               writeTree(child, writer);
            }

            writer.b(1, 2, ']');
            return;
         }

         if (element instanceof e_2) {
            writer.o();
            writer.a();
            // Push the object scope, growing the scope stack when it is full
            int size = writer.r;
            int[] stack = writer.q;
            if (size == stack.length) {
               writer.q = Arrays.copyOf(stack, size * 2);
            }

            // The pushed 3 matches the first argument of b(3, 5, '}'); 123 is '{' in ASCII.
            writer.q[writer.r++] = 3;
            writer.p.write(123);

            for (Map.Entry<String, b_2> entry : element.h().p.entrySet()) {
               // Each key goes out through d() before its value is written by recursion, in the
               // map's entrySet order.
               writer.d(entry.getKey());
               writeTree(entry.getValue(), writer);
            }

            writer.b(3, 5, '}');
            return;
         }

         // Any other b_2 subclass is rejected, with its class named in the message.
         throw new IllegalArgumentException(new StringBuilder("Couldn't write ")
                 .append(element.getClass()).toString());
      }

      writer.e();
   }

   public final void r(p8.b_2 writer, Object value) throws IOException {
      // The cast throws ClassCastException for a value that is not a b_2. A null value passes and
      // is written through e().
      writeTree((b_2) value, writer);
   }
}
