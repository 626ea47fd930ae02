/*
 * The library's example: builds a small tree on a Board, lays it out with HVTreeLayouter with one
 * subtree stacked vertically, prints each node's location and each edge's bend, and loads one icon.
 */
package app.example;

import app.graph.DataProvider;
import app.graph.Net;
import app.graph.NodeCursor;
import app.graph.Wire;
import app.graph.WireCursor;
import app.layout.Board;
import app.layout.tree.HVTreeLayouter;
import icons.MicroservicesIcons;

import javax.swing.Icon;

/**
 * Builds a six-node tree whose root has two children, runs one layout pass on the board, then
 * reads the results back from that same board. Node sizes and the orientation provider are both in
 * place on the board before layoutTree is called.
 */
public class TreeExample {
  public static void main(String[] args) {
    Board board = new Board();
    Net root = node(board, "root", 60, 30);
    Net left = node(board, "left", 40, 20);
    Net right = node(board, "right", 40, 20);
    board.createEdge(root, left);
    board.createEdge(root, right);
    board.createEdge(left, node(board, "left.1", 30, 20));
    board.createEdge(right, node(board, "right.1", 30, 20));
    board.createEdge(right, node(board, "right.2", 30, 20));

    // The provider compares each key with right by identity, so only right answers vertical; root,
    // left and every leaf answer horizontal.
    board.addDataProvider(HVTreeLayouter.SUBTREE_ORIENTATION_KEY, new DataProvider() {
      public Object get(Object n) {
        return n == right
            ? HVTreeLayouter.VERTICAL_SUBTREE_VALUE : HVTreeLayouter.HORIZONTAL_SUBTREE_VALUE;
      }
    });
    new HVTreeLayouter().layoutTree(board);

    // Nodes print in creation order, each labelled by the name that node() stored as its info.
    for (NodeCursor c = board.nodes(); c.ok(); c.next()) {
      System.out.println(c.node().getInfo() + " at " + board.getPosition(c.node()));
    }
    // Each edge's bend points come from the layout the board holds for that edge after layoutTree
    // has run.
    for (WireCursor c = board.edges(); c.ok(); c.next()) {
      Wire e = c.wire();
      System.out.println(e.source().getInfo() + " -> " + e.target().getInfo() + " bends at "
          + board.getEdgeLayout(e).getPoints());
    }
    Icon kafka = MicroservicesIcons.MQ.Kafka;
    System.out.println("Kafka icon: " + kafka.getIconWidth() + "x" + kafka.getIconHeight());
  }

  /**
   * Creates a node, stores its name as the info that the print loops show, and gives it a width
   * and height on the board.
   */
  private static Net node(Board board, String name, double width, double height) {
    Net n = board.createNode();
    n.setInfo(name);
    board.setSize(n, width, height);
    return n;
  }
}
