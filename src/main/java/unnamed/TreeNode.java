/*
 * Holds one node of a composed tree: its name, an insertion-ordered map of props, its children,
 * and the modifier nodes built from its modifier's ModifierElements. setModifier keeps
 * modifierNodes and the private elements list the same length, matching by position and class so
 * that an unchanged slot keeps its node. find, texts and dump walk the tree depth-first, each node
 * before its children, in child order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A plain node of the composed tree: a name, the values set on it and its children. */
public final class TreeNode {
    public final String name;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<TreeNode> children = new ArrayList<>();
    public boolean initialized;
    public final List<UiNode> modifierNodes = new ArrayList<>();
    /**
     * Parallel to modifierNodes: at each index, the element that index's node was created or last
     * updated from.
     */
    private final List<ModifierElement> elements = new ArrayList<>();

    public TreeNode(String name) {
        this.name = name;
    }

    public LocalMap getLocalMap() {
        // Null until a locals prop is set; a value of another type makes the cast throw
        // ClassCastException.
        return (LocalMap) props.get("locals");
    }

    /** Keeps the modifier and creates, updates or keeps the node of each ModifierElement by position. */
    void setModifier(UiModifier modifier) {
        props.put("modifier", modifier);
        int index = 0;
        for (UiModifier element : modifier.elements()) {
            // Entries that are not ModifierElements are skipped without advancing index, so slots
            // count only ModifierElements.
            if (!(element instanceof ModifierElement)) {
                continue;
            }
            ModifierElement next = (ModifierElement) element;
            // Same class in the same slot keeps the existing node; update runs only when the new
            // element is not equal to the old one.
            if (index < elements.size() && elements.get(index).getClass() == next.getClass()) {
                if (!elements.get(index).equals(next)) {
                    next.update(modifierNodes.get(index));
                }
                elements.set(index, next);
            } else {
                UiNode node = next.create();
                node.layoutNode = this;
                if (index < elements.size()) {
                    // set returns the node it replaces, which is detached by clearing its
                    // layoutNode.
                    modifierNodes.set(index, node).layoutNode = null;
                    elements.set(index, next);
                } else {
                    modifierNodes.add(node);
                    elements.add(next);
                }
            }
            index++;
        }
        // Drops slots the new modifier no longer fills; e.g. 3 old elements and 1 new leave index
        // at 1, so two removals at index 1, each detaching its node.
        while (elements.size() > index) {
            elements.remove(index);
            modifierNodes.remove(index).layoutNode = null;
        }
    }

    public TreeNode find(String name) {
        // Returns the first match in pre-order, or null if no node in the subtree has the name.
        if (this.name.equals(name)) {
            return this;
        }
        for (TreeNode child : children) {
            TreeNode found = child.find(name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collectTexts(out);
        return out;
    }

    private void collectTexts(List<String> out) {
        // A null text prop is skipped; any other value goes through String.valueOf.
        if (props.get("text") != null) {
            out.add(String.valueOf(props.get("text")));
        }
        for (TreeNode child : children) {
            child.collectTexts(out);
        }
    }

    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(out, "");
        return out.toString();
    }

    private void dump(StringBuilder out, String indent) {
        out.append(indent).append(name);
        StringBuilder values = new StringBuilder();
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            // locals and keyHash are left out of the printed props.
            if (entry.getKey().equals("locals") || entry.getKey().equals("keyHash")) {
                continue;
            }
            // Props print as key=value pairs joined by a comma, in insertion order; e.g. a Text
            // node prints as Text(text=hi).
            values.append(values.length() == 0 ? "" : ", ").append(entry.getKey()).append('=').append(entry.getValue());
        }
        if (values.length() > 0) {
            out.append('(').append(values).append(')');
        }
        out.append('\n');
        for (TreeNode child : children) {
            // Each level adds two spaces of indent.
            child.dump(out, indent + "  ");
        }
    }
}
