package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public Collector2 collector;
    public CacheEntry cacheEntry;
    public FlowSource flowSource;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the resumed emitAll that it is re-entering with a result
        // instead of starting a new call.
        this.label |= 0x80000000;
        return SuspendHelper.emitAll(null, null, null, this);
    }

    public ResultContinuation(CallerContinuation continuation) {
        super(continuation);
    }
}
