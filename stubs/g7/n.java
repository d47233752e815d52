package g7;

/**
 * Stand-in for Firebase's component Dependency: the type a component needs, whether it is
 * required (1) and how it is handed over (0 direct).
 */
public final class n {
    public final int type;
    public final int injection;
    public final Class<?> anInterface;

    public n(int type, int injection, Class<?> anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
