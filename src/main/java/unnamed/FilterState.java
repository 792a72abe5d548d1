package unnamed;

import java.util.Collection;

/** The filters to choose from. */
public final class FilterState {
    public final Collection items;

    public FilterState(Collection items) {
        this.items = items;
    }
}
