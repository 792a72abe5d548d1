/*
 * Function reference to SegmentHolder.createSegment, exposed as the shared two-argument
 * createSegmentFn. Calling invoke unboxes the id, casts the previous segment, and builds a new
 * SemaphoreSegment with 0 as its third argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
    public static final SegmentFactory createSegmentFn = new SegmentFactory(2, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object boxedId, Object prevSegment) {
        // Any Number is accepted here and narrowed with longValue.
        long id = ((Number) boxedId).longValue();
        SemaphoreSegment prev = (SemaphoreSegment) prevSegment;
        return new SemaphoreSegment(id, prev, 0);
    }
}
