package m8;

/**
 * Stand-in for the JSON tree's primitive (gson's JsonPrimitive): p holds a String, a Number or a
 * Boolean; k() gives it as a number and j() as text.
 */
public final class g_2 extends b_2 {
    public final Object p;

    public g_2(String value) {
        p = value;
    }

    public g_2(Number value) {
        p = value;
    }

    public g_2(Boolean value) {
        p = value;
    }

    public Number k() {
        return p instanceof String ? new n8.a_2((String) p) : (Number) p;
    }

    public String j() {
        return String.valueOf(p);
    }
}
