package unnamed;

import kotlin.Unit;

/** Kind 0, the "All" chip's click: clears the selected area. */
public final class ClickLambda implements ComposeAction {
    private final FilterModel model;
    private final byte kind;

    public ClickLambda(FilterModel model, byte kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        model.selection.setValue(null);
        return Unit.INSTANCE;
    }
}
