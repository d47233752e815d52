package app.coroutine;

/**
 * Stand-in for kotlinx-coroutines' OpDescriptor, the base of app.coroutine.ConsensusNode: an
 * operation that decide performs on the object it affects and answers with its decision.
 */
public abstract class Operation {
    public abstract Object decide(Object affected);
}
