package unnamed

/** A named arrangement value for rows and columns. */
open class Arrangement(@JvmField val name: String) {
    override fun equals(other: Any?) = other is Arrangement && other.name == name

    override fun hashCode() = name.hashCode()

    override fun toString() = name
}
