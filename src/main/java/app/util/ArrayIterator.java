/*
 * Walks an array from front to back with a public cursor, index, which hasNext compares with the
 * array length. Removal is refused because the iteration is read-only.
 */
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only iterator over the elements of an array.
 */
public final class ArrayIterator<T> implements Iterator<T>, kotlin.jvm.internal.markers.KMappedMarker {

    public int index;
    public final T[] array;

    public ArrayIterator(T[] array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return index < array.length;
    }

    @Override
    public final T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the post-increment so index stays at array.length after a failed next, and
            // rethrows the bounds error as the NoSuchElementException that Iterator requires.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
