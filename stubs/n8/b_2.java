package n8;

import java.util.LinkedHashMap;

/**
 * Stand-in for the JSON object's member map (gson's LinkedTreeMap): it keeps the order members
 * were put in.
 */
public final class b_2<K, V> extends LinkedHashMap<K, V> {
}
