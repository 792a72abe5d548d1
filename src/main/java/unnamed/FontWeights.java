/*
 * Defines a font weight of 600 as the emphasis weight.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight EMPHASIS = new FontWeight(600);
}
