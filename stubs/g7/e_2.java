package g7;

/**
 * Stand-in for Firebase's ComponentFactory: makes a component's instance from the container.
 */
public interface e_2 {
    Object b(z_2 container);
}
