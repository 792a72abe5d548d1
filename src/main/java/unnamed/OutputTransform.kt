package unnamed

import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.coroutines.channels.BufferOverflow

typealias OutputTransform = VisualTransformation

fun VisualTransformation.Companion.failWith(overflow: BufferOverflow, message: String): Nothing =
    throw IllegalArgumentException(message + overflow)
