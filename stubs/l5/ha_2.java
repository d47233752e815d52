package l5;

/**
 * Stand-in for the flag holder that app.util.AppUtils.a_6 reads: q is the shared holder, a_6 its
 * flag, B the flag's value; with no flag server here it keeps its default, null.
 */
public final class ha_2 {
    public static final ha_2 q = new ha_2();
    private final Flag flag = new Flag(null);

    public Flag a_6() {
        return flag;
    }

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object B() {
            return value;
        }
    }
}
