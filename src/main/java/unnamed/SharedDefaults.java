/*
 * Interface constant giving all implementers one shared DefaultState instance.
 */
package unnamed;

public interface SharedDefaults {
    DefaultState defaults = new DefaultState();
}
