package unnamed

// Two ints packed as (first shl 32) or second.
@JvmInline
value class PackedKey(val packed: Long)
