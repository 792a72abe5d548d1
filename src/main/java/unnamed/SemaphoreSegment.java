/*
 * Segment in a backward-linked chain, holding an id, the previous segment, a mutable pointer count
 * and segmentSize (16) atomic acquirer slots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment {
    public final long id;
    public final SemaphoreSegment prev;
    public int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SegmentHolder.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
