package m8;

/**
 * Stand-in for the JSON tree's object (gson's JsonObject): its members by name, in the order
 * they were put.
 */
public final class e_2 extends b_2 {
    public final n8.b_2<String, b_2> p = new n8.b_2<>();
}
