// Stand-in for the UI toolkit's measure policies: a layout kind and the values it measures with.
package unnamed;

import java.util.Arrays;
import java.util.List;

public class LayoutPolicy {
    public final String kind;
    public final List<Object> values;

    public LayoutPolicy(String kind, Object... values) {
        this.kind = kind;
        this.values = Arrays.asList(values);
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && obj.getClass() == getClass() && ((LayoutPolicy) obj).kind.equals(kind) && ((LayoutPolicy) obj).values.equals(values);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + values.hashCode();
    }

    @Override
    public String toString() {
        return kind + values;
    }
}
