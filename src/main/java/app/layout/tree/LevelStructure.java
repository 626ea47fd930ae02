/*
 * The levels of a LevelNodePlacer's tree, with its matrix and gap.
 */
package app.layout.tree;

import app.layout.Board;

class LevelStructure extends TreeLevelLayouter {
  LevelStructure(LevelNodePlacer placer, Board graph) {
    super(graph, placer.matrix, placer.gap);
  }

  Level getLevel(int index) {
    return (Level) level(index);
  }
}
