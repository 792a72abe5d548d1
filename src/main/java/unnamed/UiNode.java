/*
 * Abstract base that joins ModifierNode with NodeOwner and adds no members.
 */
package unnamed;

public abstract class UiNode extends ModifierNode implements NodeOwner {
}
