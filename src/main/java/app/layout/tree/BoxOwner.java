/*
 * The owner a NodeBox may point to.
 */
package app.layout.tree;

class BoxOwner {
}
