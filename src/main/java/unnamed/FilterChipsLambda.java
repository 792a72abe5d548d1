package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The area chips under the loaded areas: a Row with the "All" chip (LambdaBody 12) and then one
 * chip per area, keyed "area:" + id; a click selects that area and navigates to "area:" + id.
 */
public final class FilterChipsLambda implements Function3<Object, Object, Object, Object> {
    private static final LayoutScope ROW_SCOPE = new LayoutScope() {
    };
    private final ScreenState state;
    private final HostController controller;

    public FilterChipsLambda(ScreenState state, HostController controller) {
        this.state = state;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object value, Object composerArg, Object changed) {
        List areas = (List) value;
        UiComposer composer = (UiComposer) composerArg;
        // The filter model is kept while the loaded areas stay the same.
        boolean areasChanged = composer.changed(areas);
        Object remembered = composer.rememberedValue();
        if (areasChanged || remembered == Slots.EMPTY) {
            remembered = new FilterModel(new FilterState(areas), null);
            composer.updateRememberedValue(remembered);
        }
        FilterModel model = (FilterModel) remembered;
        composer.startNode("Row");
        Composables.lambda(-1064237455, new LambdaBody(model, (byte) 12), composer).invoke(ROW_SCOPE, composer, 0);
        AreaOption selected = (AreaOption) model.selection.getValue();
        for (Object item : areas) {
            HackerTubeResult area = (HackerTubeResult) item;
            String key = "area:" + area.id;
            composer.delegate.startMovableGroup(-1064237454, key);
            composer.sync();
            Function0<Object> onClick = () -> {
                model.selection.setValue(new AreaOption(key));
                controller.navigate(key);
                return Unit.INSTANCE;
            };
            Widgets.chip(area.title, onClick, BaseModifier.INSTANCE, selected != null && selected.key.equals(key), null, null, null, composer, 0, 112);
            composer.delegate.endMovableGroup();
            composer.sync();
        }
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}
