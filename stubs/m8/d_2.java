package m8;

/**
 * Stand-in for the JSON tree's null (gson's JsonNull): the one instance p.
 */
public final class d_2 extends b_2 {
    public static final d_2 p = new d_2();
}
