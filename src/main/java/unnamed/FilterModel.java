package unnamed;

import androidx.compose.runtime.MutableState;

/** The area filter: the loaded filters and the selected area (null for all), in snapshot state. */
public final class FilterModel {
    public final MutableState<Object> filters;
    public final MutableState<Object> selection;

    public FilterModel(FilterState filters, AreaOption selection) {
        this.filters = States.mutableState(filters);
        this.selection = States.mutableState(selection);
    }
}
