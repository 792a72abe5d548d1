package unnamed;

/** The scope endRestartGroup returns; the runtime calls block when the scope recomposes. */
public final class RestartScope {
    public RestartBlock block;
}
