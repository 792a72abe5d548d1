package unnamed

import androidx.compose.ui.text.TextStyle

/** A named text style: the toolkit's TextStyle under a name for the node dump. */
open class TextStyleSpec(@JvmField val name: String, @JvmField val style: TextStyle) {
    override fun equals(other: Any?) = other is TextStyleSpec && other.name == name && other.style == style

    override fun hashCode() = name.hashCode() * 31 + style.hashCode()

    override fun toString() = name
}
