package unnamed;

/** The same empty-slot marker as Slots.EMPTY, under the name LaunchHelper reads. */
public final class RememberMarkers extends Slots {
    public static final Object empty = EMPTY;
}
