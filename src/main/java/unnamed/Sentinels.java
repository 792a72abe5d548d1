package unnamed;

/** The same empty-slot marker as Slots.EMPTY. */
public final class Sentinels extends Slots {
}
