/*
 * Suspend state machine kept by hand. The frame stores the arguments and a label, so a resumed
 * call continues after the inner emitAll instead of running it again. Every value passes through a
 * wrapping collector that updates the cache before forwarding.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class SuspendHelper {
    /**
     * Emits every value of source to collector, keeping the last one in cache. A ResultContinuation
     * whose label has the sign bit set resumes the call it belongs to instead of starting a new one.
     */
    public static Object emitAll(FlowCollector collector, CacheEntry cache, Flow<Object> source, Continuation<Object> cont) {
        ResultContinuation frame;
        if (cont instanceof ResultContinuation && (((ResultContinuation) cont).label & 0x80000000) != 0) {
            frame = (ResultContinuation) cont;
            // Clearing the bit restores the real label, so after a suspension the switch sees 1.
            frame.label &= 0x7fffffff;
        } else {
            frame = new ResultContinuation(cont);
        }
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                frame.collector = collector;
                frame.cacheEntry = cache;
                frame.flowSource = source;
                // The label is set before the inner call, so a suspension resumes into case 1.
                frame.label = 1;
                FlowCollector<Object> keeping = (value, c) -> {
                    // The cache is written before emitting, so it already holds the value even if
                    // the collector throws or suspends.
                    cache.value = value;
                    return collector.emit(value, c);
                };
                Object done = FlowKt.emitAll(keeping, source, frame);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            }
            case 1:
                // This is the resumption after a suspension: a failure delivered by the inner
                // emitAll is rethrown here, and otherwise the call finishes with Unit.
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
