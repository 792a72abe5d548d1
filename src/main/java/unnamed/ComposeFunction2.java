package unnamed;

/** Marks an effect body, a Kotlin suspend (CoroutineScope) -> Unit. */
public interface ComposeFunction2 {
}
