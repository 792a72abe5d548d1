/*
 * Wraps one int as an immutable value: equality and hashing depend only on value, and toString
 * places the number between a fixed label and a closing parenthesis.
 */
package unnamed;

public final class IndirectMotionAxis {
    public final int value;

    public IndirectMotionAxis(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Null or an object of any other type compares unequal.
        if (!(obj instanceof IndirectMotionAxis) || this.value != ((IndirectMotionAxis) obj).value) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        return Support.describe(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
