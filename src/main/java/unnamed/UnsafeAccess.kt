/*
 * Reflectively reads the static theUnsafe field once, on the object's first access.
 */
package unnamed

import sun.misc.Unsafe

object UnsafeAccess {
    val unsafe: Unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").let {
        it.isAccessible = true
        it.get(null) as Unsafe
    }
}
