package unnamed

/** A named alignment value (Top, Start, TopStart...). */
data class Alignment(@JvmField val name: String) {
    override fun toString() = name
}
