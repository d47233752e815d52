package g7;

/**
 * Stand-in for the Firebase component factory that always hands out one given instance.
 */
public final class a_2 implements e_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object b(z_2 container) {
        return value;
    }
}
