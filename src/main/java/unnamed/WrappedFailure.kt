package unnamed

// A failed dispatch, wrapping the original failure.
class WrappedFailure(val original: Throwable) : RuntimeException(original)
