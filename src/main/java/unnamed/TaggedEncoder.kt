package unnamed

import android.os.Parcel

// Writes span-style fields into the Parcel held in parcel.
class TaggedEncoder(val tag: Byte, val flag: Boolean) {
    var parcel: Any? = null

    fun writeByte(value: Byte) = (parcel as Parcel).writeByte(value)

    fun writeFloat(value: Float) = (parcel as Parcel).writeFloat(value)

    // A packed text unit: its type (1 sp, 2 em, else 0) as a byte, then the value for sp and em.
    fun writeUnit(packed: Long) {
        val type = packed ushr 32
        if (type == 1L || type == 2L) {
            writeByte(type.toByte())
            writeFloat(Float.fromBits(packed.toInt()))
        } else {
            writeByte(0)
        }
    }
}
