package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class TextAppearance(name: String, style: TextStyle) : TextStyleSpec(name, style) {
    constructor(name: String, sizeSp: Int, weight: Int) : this(name, TextStyle(fontSize = sizeSp.sp, fontWeight = FontWeight(weight)))

    companion object {
        /**
         * TextStyle.copy with its mask: bit 0 colour, 1 font size, 2 font weight, 17 line height; a
         * cleared bit takes the value passed. The name lists what changed.
         */
        @JvmStatic
        fun copy(base: TextAppearance, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
                 lineHeight: Long, fontFamily: Any?, mask: Int): TextAppearance {
            var style = base.style
            val changes = mutableListOf<String>()
            if (mask and 1 == 0) style = style.copy(color = Color(color.toULong())).also { changes += "color" }
            if (mask and 2 == 0) style = style.copy(fontSize = unit(fontSize)).also { changes += "${unit(fontSize)}" }
            if (mask and 4 == 0) style = style.copy(fontWeight = fontWeight).also { changes += "weight ${fontWeight?.weight}" }
            if (mask and (1 shl 17) == 0) style = style.copy(lineHeight = unit(lineHeight)).also { changes += "line ${unit(lineHeight)}" }
            return TextAppearance(base.name + changes.joinToString(", ", "(", ")"), style)
        }

        /** A packed TextUnit: the unit type in the high 32 bits (1 sp, 2 em), the float value in the low 32. */
        private fun unit(packed: Long): TextUnit = when (packed ushr 32) {
            1L -> Float.fromBits(packed.toInt()).sp
            2L -> Float.fromBits(packed.toInt()).em
            else -> TextUnit.Unspecified
        }
    }
}
