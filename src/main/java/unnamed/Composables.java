package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Composables {
    public static final Arrangement TOP = new Arrangement("Top");

    /** Remembers a ComposeLambda at this position and gives it the current block. */
    public static ComposeLambda lambda(int key, Function3<Object, Object, Object, Object> block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Slots.EMPTY) {
            remembered = new ComposeLambda(key, block);
            composer.updateRememberedValue(remembered);
        }
        ComposeLambda lambda = (ComposeLambda) remembered;
        lambda.block = block;
        return lambda;
    }

    /**
     * Loads the holder once per holder, then shows a progress node while nothing is loaded, the
     * error when loading failed, or the content with the loaded value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Host(StateHolder holder, ComposeLambda content, UiComposer composer, int changed) {
        EffectsKt.LaunchedEffect(holder, (Function2) new ActionInvoker(holder, (byte) 0), composer.delegate, 0);
        composer.startReplaceGroup(-1131280410);
        Throwable error = holder.getError();
        Object value = holder.getValue();
        if (error != null) {
            composer.emit("Text", "text", "Error: " + error.getMessage());
        } else if (holder.isLoading() || value == null) {
            composer.emit("Progress");
        } else {
            content.invoke(value, composer, changed);
        }
        composer.endGroup(false);
    }
}
