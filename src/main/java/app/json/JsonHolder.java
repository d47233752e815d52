/*
 * Keeps one shared JsonTreeAdapter in a static field, built once when the class is first
 * initialized. Before that, the static block constructs a run of anonymous c_2 subclasses, six of
 * which are passed to i_2 constructors.
 */
package app.json;

import androidx.activity.result.c_2;

import m8.i_2;

public final class JsonHolder {
   /**
    * Assigned last in the static block. If an earlier constructor throws, class initialization
    * fails and this field is never set.
    */
   public static final JsonTreeAdapter instance;

   static {
      c_2 firstAdapter = new c_2() {
      };
      new i_2(firstAdapter);
      c_2 secondAdapter = new c_2() {
      };
      new i_2(secondAdapter);
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      c_2 thirdAdapter = new c_2() {
      };
      new i_2(thirdAdapter);
      c_2 fourthAdapter = new c_2() {
      };
      new i_2(fourthAdapter);
      c_2 fifthAdapter = new c_2() {
      };
      new i_2(fifthAdapter);
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      new c_2() {
      };
      c_2 sixthAdapter = new c_2() {
      };
      new i_2(sixthAdapter);
      new c_2() {
      };
      new c_2() {
      };
      instance = new JsonTreeAdapter();
   }
}
