package unnamed

data class StyledRange(val item: Any?, val start: Int, val end: Int)
