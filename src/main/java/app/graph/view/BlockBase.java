/*
 * Route block built on a graph alone; the same base as RouteBlockBase.
 */
package app.graph.view;

abstract class BlockBase extends RouteBlockBase {
  BlockBase(app.graph.model.Graph owner) {
    super(owner);
  }
}
