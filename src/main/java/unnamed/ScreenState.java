/*
 * Screen state that adds a filter holder and a ListState, starting at (0, 0), to ProgressState.
 */
package unnamed;

public final class ScreenState extends ProgressState {
    public final StateHolder filterState = new StateHolder(new ScreenConfig(1, null, (byte) 0));
    public final ListState scrollState = new ListState(0, 0);
}
