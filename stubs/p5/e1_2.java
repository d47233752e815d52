package p5;

/**
 * Stand-in for the flag supplier that app.util.AppUtils implements: a_6 gives the flag's value.
 */
public interface e1_2 {
    Object a_6();
}
