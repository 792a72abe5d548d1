// Stand-in for the UI toolkit's IME options.
package unnamed

import androidx.compose.ui.text.intl.LocaleList

// IME options; capitalization 0 is None, keyboardType 1 is Text, imeAction is an InputKind code.
data class ImeConfig(
    val singleLine: Boolean,
    val capitalization: Int,
    val autoCorrect: Boolean,
    val keyboardType: Int,
    val imeAction: Int,
    val hintLocales: LocaleList,
)
