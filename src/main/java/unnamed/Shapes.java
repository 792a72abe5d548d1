// Stand-in for the UI toolkit's rounded corner shape factory.
package unnamed;

public final class Shapes {
    /** The same radius on every corner. */
    public static RoundedShape rounded(float radiusDp) {
        Corner corner = Corners.of(radiusDp);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
