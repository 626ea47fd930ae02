/*
 * Supplies a double for each wire: 1 when MultiParentSupport reports it as a multi-parent edge
 * under the given map, otherwise 10.
 */
package app.layout.tree;

import app.graph.DataMap;
import app.graph.Wire;
import app.util.DataProviderAdapter;

class NodeWeightProvider extends DataProviderAdapter {
    private final DataMap multiParentRep;

    NodeWeightProvider(DataMap multiParentRep) {
        this.multiParentRep = multiParentRep;
    }

    public double getDouble(Object o) {
        final Wire e = (Wire) o;
        return MultiParentSupport.isMultiParentEdge(e, multiParentRep) ? 1 : 10;
    }
}
