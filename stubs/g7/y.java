package g7;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase's OptionalProvider, the b8.a_2 that h7.EventHub registers with: a(handler)
 * keeps the handler until the provider arrives; no provider arrives here, so handlers wait.
 */
public final class y<T> implements b8.a_2<T> {
    public final List<Object> waiting = new ArrayList<>();

    public synchronized void a(Object handler) {
        waiting.add(handler);
    }
}
