/*
 * The start of the drag and drop job as a caller outside app.graph.view makes it: a graph of
 * realizers with one node, its view and a label that drags an edge realizer onto it, in one frame.
 */
package app.example;

import app.graph.view.GraphElement;
import app.graph.view.GraphView;
import app.graph.view.RealizerGraph;
import app.graph.view.RouteDragController;
import app.graph.view.RouteRegistryAccess;
import i.graph.Node;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class DragStart extends JFrame {
  public final RealizerGraph graph = new RealizerGraph();
  public final GraphElement realizer = new GraphElement(175, 25, 40, 40);
  public final Node node = graph.createNode(realizer);
  public final GraphView view = new GraphView(graph);
  public final RouteDragController controller = new RouteDragController();
  public final RouteRegistryAccess edge = new RouteRegistryAccess();

  public DragStart() {
    JLabel source = new JLabel("edge");
    controller.addView(view);
    controller.addSource(source, () -> edge);
    setUndecorated(true);
    setLayout(null);
    source.setBounds(0, 0, 100, 100);
    view.setBounds(100, 0, 200, 100);
    add(source);
    add(view);
    setBounds(0, 0, 300, 100);
  }
}
