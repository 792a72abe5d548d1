package unnamed

// An identity marker, compared with ===.
class NamedSymbol(val symbol: String, val tag: Byte) {
    override fun toString() = "<$symbol>"
}
