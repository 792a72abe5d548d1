package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException

/** Loads a value with its loader and keeps it, the error and the loading flag in snapshot state. */
class StateHolder(private val loader: suspend () -> Any?) {
    private val value = mutableStateOf<Any?>(null)
    private val error = mutableStateOf<Throwable?>(null)
    private val loading = mutableStateOf(false)

    /** Runs the loader; calling it again retries. */
    suspend fun execute() {
        loading.value = true
        error.value = null
        try {
            value.value = loader()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e
        } finally {
            loading.value = false
        }
    }

    fun getValue(): Any? = value.value

    fun getError(): Throwable? = error.value

    fun isLoading(): Boolean = loading.value
}
