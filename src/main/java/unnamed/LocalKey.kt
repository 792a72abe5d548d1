package unnamed

import androidx.compose.runtime.CompositionLocal

typealias LocalKey = CompositionLocal<*>
