package marker;

/**
 * Stand-in for the decision type of kotlinx-coroutines' atomic operation, which
 * app.coroutine.ConsensusNode settles: a proposed decision, or the NO_DECISION marker
 * (app.util.AppUtils.noDecisionMarker, a g5.qa).
 */
public interface Proposal {
}
