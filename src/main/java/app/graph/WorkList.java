/*
 * A NodeList used as scratch space during one layout pass.
 */
package app.graph;

public class WorkList extends NodeList {
}
