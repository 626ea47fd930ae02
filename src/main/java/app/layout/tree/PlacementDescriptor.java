/*
 * What a port placement records about one node before it places the node's edges.
 */
package app.layout.tree;

public interface PlacementDescriptor {
}
