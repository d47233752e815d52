/*
 * Builds an unbounded queue out of fixed-size LockFreeTaskQueueCore segments, each of which can
 * fill up or freeze. addLast and removeFirstOrNull work on whichever segment _cur holds. When that
 * segment reports full or frozen, they swing _cur to segment.next() and retry. Threads help each
 * other here: each compare-and-set loop ends either when this thread advances _cur or when it sees
 * that another thread already did.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

/**
 * Queue made of linked LockFreeTaskQueueCore segments. _cur points at the current segment and starts as a
 * block built with 8 and false.
 */
public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    /**
     * A segment exists from the start, so _cur is set before any add, remove or size call casts
     * it.
     */
    public LockFreeQueue() {
        this._cur = new LockFreeTaskQueueCore(8, false);
    }

    public final boolean addLast(E e) {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            // A result of 0 means the element was stored, and 2 makes this return false. Any value
            // other than 0, 1 or 2 simply loops and tries again.
            int tryAdd = segment.addLast(e);
            if (tryAdd == 0) {
                return true;
            }
            if (tryAdd == 1) {
                // Current block is full: move on to the next one
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
                LockFreeTaskQueueCore next = segment.next();
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == segment);
            } else if (tryAdd == 2) {
                return false;
            }
        }
    }

    public final void close() {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            if (!segment.isClosed()) {
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
                LockFreeTaskQueueCore next = segment.next();
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == segment);
            } else {
                return;
            }
        }
    }

    public final int size() {
        return ((LockFreeTaskQueueCore) this._cur).getSize();
    }

    public final E removeFirstOrNull() {
        while (true) {
            LockFreeTaskQueueCore segment = (LockFreeTaskQueueCore) this._cur;
            Object removeFirst = segment.removeFirstOrNull();
            // A frozen block answers REMOVE_FROZEN rather than an element or null. Then _cur
            // advances and the next block is tried.
            if (removeFirst != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                // A null here means the current segment is empty, and it is passed straight back
                // to the caller.
                return (E) removeFirst;
            }
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = curUpdater;
            LockFreeTaskQueueCore next = segment.next();
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(this, segment, next)) {
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == segment);
        }
    }
}
