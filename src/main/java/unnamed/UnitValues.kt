package unnamed

object UnitValues {
    // TextUnit.Unspecified packed: type 0 with NaN bits.
    val unspecified: Long = 0x7FC00000L

    fun same(a: Long, b: Long): Boolean = a == b
}
