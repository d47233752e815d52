package g7;

import java.util.Set;

/**
 * Stand-in for Firebase's ComponentContainer, which component factories ask for what they need:
 * one instance of a type, or the set of all instances of a type.
 */
public interface z_2 {
    <T> T a(Class<T> type);

    <T> Set<T> b(Class<T> type);
}
