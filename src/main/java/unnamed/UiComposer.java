package unnamed;

import androidx.compose.runtime.Composer;

/** The one concrete composer: every composable gets a UiComposer over the runtime's Composer. */
public class UiComposer extends UiBuilder {
    public UiComposer(Composer delegate) {
        super(delegate);
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public RestartScope endRestartGroup() {
        return endGroup();
    }

    public LocalValueMap currentCompositionLocalMap() {
        return (LocalValueMap) currentLocals();
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }
}
