/*
 * A click callback that writes null into the filter model's selection state and returns Unit, so
 * no area stays selected afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 0, the "All" chip's click: clears the selected area. */
public final class ClickLambda implements Function0<Object> {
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
