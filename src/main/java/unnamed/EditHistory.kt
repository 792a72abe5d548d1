package unnamed

class EditHistory {
    val offsets = ArrayList<Int>()

    fun record(offset: Int) {
        offsets.add(offset)
    }
}
