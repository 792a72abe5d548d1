package unnamed

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform

// A span's text style; unspecified colours, unspecified units and nulls mean "not set".
data class TextSpanStyle(
    val foreground: SpanForeground = SpanForeground(ColorValues.unspecified),
    val background: Long = ColorValues.unspecified,
    val fontSize: Long = UnitValues.unspecified,
    val fontWeight: FontWeight? = null,
    val fontStyle: FontStyle? = null,
    val fontSynthesis: FontSynthesis? = null,
    val fontFeatureSettings: String? = null,
    val letterSpacing: Long = UnitValues.unspecified,
    val baselineShift: BaselineShift? = null,
    val geometricTransform: TextGeometricTransform? = null,
    val decoration: TextDecoration? = null,
    val shadow: SpanShadow? = null
)
