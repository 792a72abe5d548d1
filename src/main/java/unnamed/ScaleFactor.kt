// Stand-in for the UI toolkit's card scale: the scale when focused.
package unnamed

data class ScaleFactor(val focusedScale: Float)
