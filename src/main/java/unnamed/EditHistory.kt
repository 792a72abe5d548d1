// Stand-in for the UI toolkit's text-field edit history: records the offsets it is given.
package unnamed

class EditHistory {
    val offsets = ArrayList<Int>()

    fun record(offset: Int) {
        offsets.add(offset)
    }
}
