package com.ixlerel.dev10025.app712935;

import java.util.Arrays;

/**
 * Pool of elements kept either in a plain array or, when sparse, in an array of limited size where each slot
 * holds the element of the position equal to the slot index modulo the array length. Elements pushed out of
 * their slot are recycled.
 *
 * @param <E> the type of elements maintained by the pool
 */
public abstract class SparsePool<E> {
    private int blockSize;
    private int capacityHint;
    private E[] elements;
    private int[] positions;       // array of element indexes
    private int size;              // number of elements

    /**
     * @param blockSize    arrays grow by multiples of this
     * @param capacityHint up to this many elements are kept in a plain array
     */
    protected SparsePool(int blockSize, int capacityHint) {
        this.blockSize = blockSize;
        this.capacityHint = capacityHint;
    }

    protected abstract E[] createArray(int capacity);

    protected abstract E createElement();

    protected abstract void recycleElement(E element);


    // Returns the element of position i, creating it, or recycling the one of its slot, as needed.
    public final E get(int i) {
        // Capacity equals the current length, so this never grows; it only allocates blockSize on
        // first use.
        ensureCapacity(elements != null ? elements.length : blockSize, size);
        if (elements != null) {
            // Dense mode indexes directly, so i must be below elements.length.
            if (elements.length >= size) {
                if (elements[i] == null) {
                    elements[i] = createElement();
                }
                return elements[i];
            } else {
                // remove old element for its reallocation
                int k = i % elements.length;
                if (elements[k] == null) {
                    elements[k] = createElement();
                } else if (positions == null || positions[k] != i) {
                    recycleElement(elements[k]);
                }
                if (positions != null) {
                    positions[k] = i;
                }
                return elements[k];
            }
        }
        return null;
    }

    /**
     * Grows only when capacity exceeds the length: with blockSize 16, capacity 20 gives 32 and
     * capacity 32 gives 48.
     */
    public final void ensureCapacity(int capacity, int size) {
        if (elements != null && capacity > elements.length) {
            // grow to the next multiple of the block size
            int c = blockSize * (capacity / blockSize + 1);
            if (positions != null) {
                // move elements
                if (elements == null || elements.length < positions.length) {
                    throw new IllegalStateException("positions.length > elements.length");
                }
                E[] newElements = createArray(c);
                int[] newPositions = new int[c];
                Arrays.fill(newPositions, -1);
                // Sparse entries are placed again at position % c, and elements in empty slots are
                // recycled.
                for (int i = 0; i < positions.length; i++) {
                    // check if position occupied
                    if (positions[i] != -1) {
                        int k = positions[i] % c;
                        newElements[k] = elements[i];
                        newPositions[k] = positions[i];
                     } else if (elements[i] != null) {
                        recycleElement(elements[i]);
                    }
                }
                elements = newElements;
                positions = newPositions;
            } else if (elements != null) {
                E[] newElements = createArray(c);
                System.arraycopy(elements, 0, newElements, 0, elements.length);
                elements = newElements;
            }
        }
        if (elements == null) {
            // allocate either array if elements are expected to be located sequentially (first `size` corresponds to
            // entries for 0 ... size - 1) or sparse pool
            if (size <= Math.max(capacity, capacityHint)) {
                elements = createArray(Math.max(size, capacity));
                positions = null;
            } else {
                int c = Math.max(capacity, blockSize);
                elements = createArray(c);
                positions = new int[c];
                Arrays.fill(positions, -1);
            }
        }
        // size is stored even when nothing was allocated.
        this.size = size;
    }

}
