// Stand-in for the UI toolkit's row and column scopes.
package unnamed;

public interface LayoutScope {
}
