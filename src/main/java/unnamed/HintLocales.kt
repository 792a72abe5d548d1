package unnamed

import androidx.compose.ui.text.intl.LocaleList

typealias HintLocales = LocaleList

val LocaleList.Companion.EMPTY: LocaleList get() = LocaleList.Empty
