/*
 * Gives Java callers the empty base modifier under the name INSTANCE.
 */
package unnamed;

public final class EmptyModifier {
    public static final UiModifier INSTANCE = BaseModifier.INSTANCE;
}
