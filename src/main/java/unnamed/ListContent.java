package unnamed;

/** Declares a lazy list's items on its scope. */
public interface ListContent {
    void invoke(ListScope scope);
}
