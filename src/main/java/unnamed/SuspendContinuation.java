package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(CallerContinuation continuation) {
        super(continuation);
    }
}
