/*
 * The tree layouters' name for a NodeList.
 */
package app.graph;

public class NetCollection extends NodeList {
}
