/*
 * Settles one decision per node: the first proposal stored into _consensus wins, and every later
 * decide call returns that stored value. Several racing threads may each build a proposal, but the
 * compare-and-set lets only one of them replace noDecisionMarker.
 */
package app.coroutine;

import app.util.AppUtils;

import marker.Proposal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusNode<T> extends Operation {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusNode.class, Object.class, "_consensus");
    private volatile Object _consensus = AppUtils.noDecisionMarker;

    public abstract Proposal createProposal(Object obj);

    public abstract void onDecided(T t, Object obj);

    @Override
    public final Object decide(Object obj) {
        boolean z;
        Object result;
        Object obj2 = this._consensus;
        Proposal proposal = AppUtils.noDecisionMarker;
        if (obj2 == proposal) {
            Proposal createProposal = createProposal(obj);
            // This is read again after createProposal, because another thread may have decided
            // while the proposal was being built.
            Object obj3 = this._consensus;
            if (obj3 == proposal) {
                // Only the first proposal that gets stored wins
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, proposal, createProposal)) {
                        z = true;
                        break;
                    } else if (atomicReferenceFieldUpdater.get(this) != proposal) {
                        // Another thread stored a value first, so the loop stops and that stored
                        // value becomes the result.
                        z = false;
                        break;
                    }
                }
                if (z) {
                    result = createProposal;
                } else {
                    result = this._consensus;
                }
            } else {
                result = obj3;
            }
        } else {
            result = obj2;
        }
        // onDecided runs on every call, including calls that lost the race or came after the
        // decision, and always receives the winning value.
        onDecided((T) obj, result);
        return result;
    }
}
