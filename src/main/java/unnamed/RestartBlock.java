package unnamed;

/** Re-invokes a composable when its restart scope is recomposed. */
public interface RestartBlock {
    void invoke(UiComposer composer, int changed);
}
