/*
 * Records a modifier as a name plus arguments, so recorded trees can be compared and printed.
 * Equality, hash and text all come from those two parts.
 */
package unnamed;

import java.util.Arrays;
import java.util.stream.Collectors;

/** Stand-in for a UI toolkit modifier element: records its name and arguments. */
public final class NamedModifier implements UiModifier {
    public final String name;
    public final Object[] args;

    public NamedModifier(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object obj) {
        // deepEquals compares nested arrays by content, so modifiers with equal array arguments
        // are equal.
        return obj instanceof NamedModifier && ((NamedModifier) obj).name.equals(name) && Arrays.deepEquals(((NamedModifier) obj).args, args);
    }

    @Override
    public int hashCode() {
        // deepHashCode keeps the hash consistent with the deep equality above.
        return name.hashCode() * 31 + Arrays.deepHashCode(args);
    }

    @Override
    public String toString() {
        // Name "padding" with args 8 and null prints as padding(8, null), and an empty args array
        // prints as padding().
        return name + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ", "(", ")"));
    }
}
