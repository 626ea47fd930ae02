/*
 * The twin a NodeBox may point to.
 */
package app.layout.tree;

class TwinBox {
}
