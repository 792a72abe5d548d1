package unnamed;

public final class Marker {
}
