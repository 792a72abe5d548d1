// Stand-in for the UI toolkit's rounded corner shape.
package unnamed

data class RoundedShape(val topStart: Corner, val topEnd: Corner, val bottomEnd: Corner, val bottomStart: Corner) {
    override fun toString() = "RoundedShape($topStart, $topEnd, $bottomEnd, $bottomStart)"
}
