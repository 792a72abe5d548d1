// Stand-in for the UI toolkit's lazy item scope.
package unnamed;

public interface ItemScope {
}
