package m8;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for the JSON tree's array (gson's JsonArray): its elements in order.
 */
public final class a_2 extends b_2 implements Iterable<b_2> {
    public final ArrayList<b_2> p = new ArrayList<>();

    @Override
    public Iterator<b_2> iterator() {
        return p.iterator();
    }
}
