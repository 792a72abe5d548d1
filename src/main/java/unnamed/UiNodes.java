/*
 * Holds a single static Object that all users of COMPANION share.
 */
package unnamed;

public final class UiNodes {
    public static final Object COMPANION = new Object();
}
