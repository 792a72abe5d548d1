// Stand-in for the UI toolkit's corner size factory.
package unnamed

object Corners {
    @JvmStatic
    fun of(dp: Float) = Corner(dp)
}
