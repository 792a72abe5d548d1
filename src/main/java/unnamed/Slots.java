package unnamed;

import androidx.compose.runtime.Composer;

/** The runtime's marker for a slot with nothing remembered yet. */
public class Slots {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
