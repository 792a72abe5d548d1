package unnamed

// A fixed-length vector of floats.
interface IndexedBuffer {
    // A zero-filled buffer of the same length.
    fun newEmpty(): IndexedBuffer

    fun size(): Int

    fun valueAt(index: Int): Float

    fun put(value: Float, index: Int)
}
