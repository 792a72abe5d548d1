package unnamed;

/** A modifier node that reads composition locals from the layout node it sits on. */
public interface NodeOwner {
}
