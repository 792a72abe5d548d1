/*
 * A single-method callback that receives the Throwable of a failure.
 */
package unnamed

fun interface FailureSink {
    fun fail(error: Throwable)
}
