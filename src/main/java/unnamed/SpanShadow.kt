package unnamed

// offset packs x's float bits in the high 32 bits and y's in the low 32 bits.
data class SpanShadow(val color: Long, val offset: Long, val blurRadius: Float)
