package unnamed

// A width and height in pixels; a null side is undefined. ORIGINAL has both undefined.
data class TargetSize(val width: Int?, val height: Int?) {
    fun isOriginal(): Boolean = width == null && height == null

    companion object {
        @JvmField
        val ORIGINAL = TargetSize(null, null)
    }
}
