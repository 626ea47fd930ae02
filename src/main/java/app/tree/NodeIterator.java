/*
 * Walks the wires of one root net in order and, for the wire at the cursor, returns the object
 * stored in the tree model's net map under that wire's key. The cursor starts on the root's first
 * wire. next and prev can run off either end and leave isValid false, while the cyclic moves wrap
 * around to the other end instead.
 */
package app.tree;

import i.net.Net;
import i.net.NetCursor;
import i.net.Wire;

final class NodeIterator implements NetCursor {
    Net root;
    Wire current;
    private final TreeModel treeModel;

    NodeIterator(TreeModel treeModel, Net root) {
        this.treeModel = treeModel;
        this.root = root;
        this.current = root.firstWire();
    }

    public Object current() {
        // current() and net() read the same map entry; net() only adds a cast to Net, so an entry
        // of another type makes it throw ClassCastException.
        return TreeModel.getNetMap(this.treeModel).get(this.current.getKey());
    }

    public void cyclicNext() {
        // Needs a valid position: current is dereferenced with no null check, and only the result
        // of the step is tested before wrapping to the first wire.
        this.current = this.current.next();
        if (this.current == null) {
            this.current = this.root.firstWire();
        }

    }

    public void cyclicPrev() {
        this.current = this.current.prev();
        if (this.current == null) {
            this.current = this.root.lastWire();
        }

    }

    public void next() {
        this.current = this.current.next();
    }

    public Net net() {
        return (Net)TreeModel.getNetMap(this.treeModel).get(this.current.getKey());
    }

    public boolean isValid() {
        return this.current != null;
    }

    public void prev() {
        this.current = this.current.prev();
    }

    public int size() {
        return this.root.wireCount();
    }

    public void toFirst() {
        this.current = this.root.firstWire();
    }

    public void toLast() {
        this.current = this.root.lastWire();
    }
}
