package b8;

/**
 * Stand-in for Firebase's Deferred: a provider of T that may become available later; h7.EventHub
 * is handed one (a g7.y).
 */
public interface a_2<T> {
}
