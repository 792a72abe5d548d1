package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    /**
     * A function reference to createSegment, so a segment constructor can be handed around as a
     * two-argument function.
     */
    public static final SegmentFactory createSegmentFn = new SegmentFactory(2, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long id = ((Number) obj).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) obj2;
        // This value is read but never used in creating the segment.
        int defaultId = SegmentHolder.defaultId;
        // The new segment links to prev and starts with 0 as its third argument.
        return new SemaphoreSegment(id, prev, 0);
    }
}
