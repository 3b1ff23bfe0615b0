/*
 * Tests SparsePool through BuilderPool, a subclass that counts element creation and records each
 * recycled element so the tests can tell a new element from a reused one. Dense use with a large
 * capacity hint returns the same element for a position without recycling it. Sparse use maps
 * positions onto fewer slots, so a later position sharing a slot recycles and returns the earlier
 * element. Growth rounds up to the block size and keeps existing elements.
 */
package com.ixlerel.dev10025.app712935;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SparsePoolTest {

    /** A caller's pool of string builders; recycling clears one. */
    static class BuilderPool extends SparsePool<StringBuilder> {
        /**
         * Holds every element passed to recycleElement, in order; an empty list means nothing has
         * been reused yet.
         */
        final List<StringBuilder> recycled = new ArrayList<>();
        /**
         * Counts createElement calls; a count that stays at 1 after several gets shows an element
         * was reused rather than made again.
         */
        int created;

        BuilderPool(int blockSize, int capacityHint) {
            super(blockSize, capacityHint);
        }

        @Override
        protected StringBuilder[] createArray(int capacity) {
            return new StringBuilder[capacity];
        }

        @Override
        protected StringBuilder createElement() {
            created++;
            return new StringBuilder();
        }

        @Override
        protected void recycleElement(StringBuilder element) {
            // Clearing here is why a reused builder reads as an empty string in the sparse test.
            element.setLength(0);
            recycled.add(element);
        }
    }

    @Test
    public void denseGetCreatesAnElementOnceAndReturnsItAgain() {
        BuilderPool pool = new BuilderPool(16, 64);
        StringBuilder first = pool.get(3);
        assertNotNull(first);
        first.append("three");
        assertSame(first, pool.get(3));
        assertEquals(1, pool.created);
        assertTrue(pool.recycled.isEmpty());
    }

    @Test
    public void sparsePositionSharingASlotRecyclesTheEarlierElement() {
        BuilderPool pool = new BuilderPool(4, 0);
        // With 4 slots for 100 positions, positions 2 and 6 fall into the same slot.
        pool.ensureCapacity(4, 100); // 100 positions in 4 slots: sparse
        StringBuilder two = pool.get(2);
        two.append("two");
        assertSame(two, pool.get(2));
        assertTrue(pool.recycled.isEmpty());

        StringBuilder six = pool.get(6); // slot 6 % 4 == 2
        // Position 6 gets the same builder object as position 2, after it has been recycled, and
        // no second builder is created.
        assertSame(two, six);
        assertEquals(1, pool.recycled.size());
        assertEquals("", six.toString());
        assertEquals(1, pool.created);
    }

    @Test
    public void ensureCapacityGrowsToTheNextMultipleOfTheBlockAndKeepsElements() {
        BuilderPool pool = new BuilderPool(16, 64);
        StringBuilder five = pool.get(5);
        // 20 rounds up to two blocks of 16, which is 32. The element at position 5 stays in place.
        pool.ensureCapacity(20, 0);
        assertSame(five, pool.get(5));
        assertNotNull(pool.get(31)); // capacity is 32 now
        try {
            pool.get(32);
            throw new AssertionError("capacity beyond 32");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // 20 gives 32, not more
        }
    }
}
