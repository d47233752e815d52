package g7;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Firebase's Component and its Builder: the type a component provides, what it
 * depends on, its kind (1 = one of a set) and the factory that makes it.
 */
public final class b_2<T> {
    public final Class<T> type;
    public final Set<n> dependencies;
    public final int kind;
    public final e_2 factory;

    public b_2(Class<T> type, Set<n> dependencies, int kind, e_2 factory) {
        this.type = type;
        this.dependencies = dependencies;
        this.kind = kind;
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    public static final class a_2<T> {
        public final Class<T> type;
        public final Set<n> dependencies = new HashSet<>();
        public int e;
        public e_2 f;

        public a_2(Class<T> type) {
            this.type = type;
        }

        public a_2<T> a(n dependency) {
            dependencies.add(dependency);
            return this;
        }

        public b_2<T> b() {
            return new b_2<>(type, dependencies, e, f);
        }
    }
}
