/*
 * Holds the state of a suspended SuspendHelper.emitAll call (collector, cache entry, flow source)
 * between resumptions; invokeSuspend saves the resumed result, marks label, and calls emitAll
 * again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FlowCollector collector;
    public CacheEntry cacheEntry;
    public Flow<Object> flowSource;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the top bit and leaves the low label bits unchanged.
        this.label |= 0x80000000;
        return SuspendHelper.emitAll(null, null, null, this);
    }

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }
}
