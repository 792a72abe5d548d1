/*
 * Describes a touch-handling node by key, mode and two flags. create builds a TouchHost from these
 * values, and update writes the same values into an existing TouchHost. equals and hashCode cover
 * all four fields, so an element with equal values can be recognised.
 */
package unnamed;

final class SelectableNodeElement extends ModifierElement {
    public final Key key;
    public final Mode mode;
    public final boolean enabled;
    public final boolean reverse;

    public SelectableNodeElement(Key key, Mode mode, boolean enabled, boolean reverse) {
        this.key = key;
        this.mode = mode;
        this.enabled = enabled;
        this.reverse = reverse;
    }

    @Override
    public final UiNode create() {
        return new TouchHost(null, null, null, mode, key, null, enabled, reverse);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableNodeElement)) {
            return false;
        }
        SelectableNodeElement other = (SelectableNodeElement) obj;
        return Animations.safeEquals(this.key, other.key) && this.mode == other.mode && this.enabled == other.enabled && this.reverse == other.reverse;
    }

    /**
     * Passes the same arguments as create, so a reused node ends with the same settings a freshly
     * created one would have.
     */
    @Override
    public final void update(UiNode node) {
        ((TouchHost) node).updateFields(null, null, null, this.mode, this.key, null, this.enabled, this.reverse);
    }

    @Override
    public final int hashCode() {
        return Support.mixFlag(Support.mixFlag((this.mode.hashCode() + this.key.hashCode() * 31) * 961, 31, this.enabled), 29791, this.reverse);
    }
}
