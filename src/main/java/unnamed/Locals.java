package unnamed;

/** The same keys as CompositionLocals. */
public final class Locals extends CompositionLocals {
}
