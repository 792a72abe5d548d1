package unnamed;

/** The base of a screen's state. */
public abstract class ProgressState {
}
