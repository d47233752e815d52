package app.util;

/**
 * Function with defined arity, a number of required arguments.
 *
 * @param <R> the return type.
 */
public interface FunctionWithArity<R> extends kotlin.Function<R> {
  int getArity();
}
