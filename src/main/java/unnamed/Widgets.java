// Stand-in for the UI toolkit's widgets: thumbnail grid, video card and filter chip record leaves with the values handed in.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Widgets {
    public static final Arrangement VERTICAL_TOP = Composables.TOP;

    /** Bit 1 of the mask marks the modifier as the default. */
    public static void thumbnailGrid(List thumbnails, UiModifier modifier, UiBuilder composer, int changed, int mask) {
        composer.emit("ThumbnailGrid", "thumbnails", thumbnails, "modifier", (mask & 2) != 0 ? BaseModifier.INSTANCE : modifier);
    }

    public static void videoCard(Video video, UiModifier modifier, UiBuilder composer, int changed, int mask) {
        composer.emit("VideoCard", "video", video.id, "text", video.title, "modifier", (mask & 2) != 0 ? BaseModifier.INSTANCE : modifier);
    }

    /** The three objects after selected are the toolkit's icons and colours; mask bits 4-6 mark them as defaults. */
    public static void chip(String label, Function0<Object> onClick, UiModifier modifier, boolean selected, Object leadingIcon, Object trailingIcon,
                            Object colors, UiBuilder composer, int changed, int mask) {
        composer.emit("Chip", "text", label, "selected", selected, "modifier", modifier, "onClick", onClick);
    }

    /** Tags a filter chip of the model with its key prefix and whether the model has no filters. */
    public static UiModifier chipModifier(UiModifier modifier, FilterModel model, String keyPrefix, boolean empty, UiBuilder composer, int changed,
                                          int mask) {
        return modifier.chain(new NamedModifier("filterChip", keyPrefix, empty));
    }

    /** A coroutine scope of the composition; the caller remembers it, and it is cancelled when forgotten. */
    public static TaskScope rememberScope(UiBuilder composer) {
        return new TaskScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.delegate));
    }

    public static void launchEffect(Object key, Function2 block, UiBuilder composer) {
        Effects.launched(key, block, composer, 0);
    }
}
