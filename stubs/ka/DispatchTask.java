package ka;

/**
 * Stand-in for kotlinx-coroutines' scheduler Task: a unit of work a dispatcher runs.
 */
public abstract class DispatchTask implements Runnable {
}
