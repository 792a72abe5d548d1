package unnamed;

import java.util.Map;

/** A named list filter and the query parameters it sends. */
public final class FilterOption {
    public final String label;
    public final Map<String, String> params;

    public FilterOption(String label, Map<String, String> params) {
        this.label = label;
        this.params = params;
    }
}
