package unnamed

object TextUtils {
    const val RANGE_MARKER = 0
}
