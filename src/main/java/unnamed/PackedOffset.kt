package unnamed

/** An x/y pair packed in a long: x's float bits in the high 32 bits, y's in the low 32. */
data class PackedOffset(val packed: Long) {
    val x get() = Float.fromBits((packed ushr 32).toInt())
    val y get() = Float.fromBits(packed.toInt())

    companion object {
        fun of(x: Float, y: Float) = PackedOffset(x.toBits().toLong() shl 32 or (y.toBits().toLong() and 0xffffffffL))
    }
}
