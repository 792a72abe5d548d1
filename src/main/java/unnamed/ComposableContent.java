package unnamed;

/** A composable block. */
public interface ComposableContent {
    void render(UiBuilder composer, int changed);
}
