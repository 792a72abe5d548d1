package unnamed;

/** The area filter: the loaded filters and the selected area (null for all), in snapshot state. */
public final class FilterModel {
    public final MutableValue filters;
    public final MutableValue selection;

    public FilterModel(FilterState filters, AreaOption selection) {
        this.filters = States.mutableState(filters);
        this.selection = States.mutableState(selection);
    }
}
