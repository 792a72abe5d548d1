// Stand-in for the UI toolkit's corner size, in dp.
package unnamed

data class Corner(val dp: Float) {
    override fun toString() = "${dp}dp"
}
