/*
 * Fixes segment capacity at 16 slots and creates segments that start with zero pointers.
 */
package unnamed;

public final class SegmentHolder {
    public static final int segmentSize = 16;

    public static SemaphoreSegment createSegment(long id, SemaphoreSegment prev) {
        return new SemaphoreSegment(id, prev, 0);
    }
}
