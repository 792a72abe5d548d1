package unnamed;

/** A click handler. */
public interface Action extends ComposeAction {
}
