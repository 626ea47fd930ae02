/*
 * Lays out a rooted tree in two recursive passes that share a per-node map of Rect4 sizes.
 * layoutSubtreeBranch works bottom-up and stores each subtree's width in minX and its height in
 * minY, using a side-by-side or a stacked formula picked by the node's orientation value.
 * layoutSubtree then works top-down, keeping the root where it is and moving each child below or
 * beside its parent, with one bend on the connecting edge. Sizing must finish before placement,
 * and both passes need the graph set by layoutTree.
 */
package app.layout.tree;

import app.algo.Trees;
import app.graph.DataProvider;
import app.graph.GraphException;
import app.graph.Net;
import app.graph.NetList;
import app.graph.NodeCursor;
import app.graph.NodeMap;
import app.graph.Wire;
import app.graph.WireCursor;
import app.layout.Board;
import app.layout.EdgeLayout;
import app.layout.LayoutHelper;
import app.layout.LayoutStage;
import app.layout.StagedLayouter;
import app.layout.stage.ConfigurableStage;

import java.util.Comparator;

/**
 * Lays out a rooted tree.
 * Each subtree is arranged either horizontally or vertically, as given by the
 * data provider registered under {@link #SUBTREE_ORIENTATION_KEY}.
 *
 * The values of that provider can be {@link #HORIZONTAL_SUBTREE_VALUE} or
 * {@link #VERTICAL_SUBTREE_VALUE}. If no such provider is registered, all
 * subtrees are arranged horizontally.
 */
public class HVTreeLayouter extends StagedLayouter {
  public static final Object SUBTREE_ORIENTATION_KEY = "y.layout.tree.HVTreeLayouter.SUBTREE_ORIENTATION";

  public static final Object HORIZONTAL_SUBTREE_VALUE = "y.layout.tree.HVTreeLayouter.HORIZONTAL_SUBTREE";
  public static final Object VERTICAL_SUBTREE_VALUE = "y.layout.tree.HVTreeLayouter.VERTICAL_SUBTREE";

  private double nodeSpacing;
  private double levelSpacing;

  /**
   * Holds one Rect4 per node while layoutTree runs; it is created and disposed there.
   */
  private NodeMap nodeData;
  private TreeBuilder treeBuilder;

  /**
   * Set by layoutTree; the orientation checks and both passes read it, so they need layoutTree to
   * have started.
   */
  protected Board graph;
  /**
   * Null means children keep their existing edge order.
   */
  private Comparator childComparator;
  
  public HVTreeLayouter() {
    super();
    nodeSpacing = 10d;
    levelSpacing = 10d;
    // When the inherited stage is a ConfigurableStage, it is turned off at construction.
    LayoutStage stage = getStage();
    try {
      if (stage instanceof ConfigurableStage) {
        ((ConfigurableStage)stage).setEnabled(false);
      }
    }
    catch (IllegalArgumentException ex) {
    	throw ex;
    }
  }

  /**
   * Sets the minimum distance allowed between
   * two nodes.
   */
  public void setNodeSpacing(double d) {
    try 
    {
      if (d < 0) {
        throw new IllegalArgumentException();
      }
    }
    catch (IllegalArgumentException e) 
    {
throw e;
    }
	  nodeSpacing = d;
	  
  }

  /**
   * @see #setNodeSpacing(double)
   */
  public double getNodeSpacing() {
    return this.nodeSpacing;
  }

  /**
   * Sets the minimum distance allowed between
   * two levels of nodes.
   */

  public void setLevelSpacing(double d) {
    try 
    {
      if (d < 0) 
      {
        throw new IllegalArgumentException();
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    levelSpacing = d;
  }

  /**
   * @see #setLevelSpacing(double)
   */
  public double getLevelSpacing() {
    return levelSpacing;
  }

  public void setPrimaryStageEnabled(boolean f) {
    super.setPrimaryStageEnabled(f);
  }

  public void setSecondaryStageEnabled(boolean f) {
    super.setSecondaryStageEnabled(f);
  }

  public void setAuxiliaryStageEnabled(boolean f) {
    super.setAuxiliaryStageEnabled(f);
  }

  public void setExtraStageEnabled(boolean f) {
    super.setExtraStageEnabled(f);
  }

  /**
   * Lays out the given tree.
   * @throws GraphException if the given graph is not a tree.
   */

  public void layoutTree(Board g) {
    // Rejects non-tree input before anything is changed or stored.
    if (!Trees.isTree(g)) {
      throw new GraphException("Graph is not a tree");
    }
    LayoutHelper.prepareGraph(g);
    graph = g;
    // Edges in this list are restored at the end, with their edge layouts reset.
    NetList temporaryEdges = Trees.prepareTree(g);

    //determine the root of the tree
    treeBuilder = new TreeBuilder(g);
    Net root = treeBuilder.getRoot();
    //create the per-node data storage
    nodeData = g.createNodeMap();
    
    //compute the subtree sizes bottom-up, then place the nodes
    layoutSubtreeBranch(root);
    // Must follow the sizing pass, because placement casts nodeData entries to Rect4 and reads
    // their sizes. The root itself is never moved.
    layoutSubtree(root);

    //finish up
    g.disposeNodeMap(nodeData);
    // Runs after the map is disposed; each temporary edge gets its path reset before it is
    // restored to the graph.
    while (!temporaryEdges.isEmpty()) {
      Wire edge = temporaryEdges.popWire();
      LayoutHelper.resetEdgeLayout(g.getEdgeLayout(edge));
      g.restoreEdge(edge);
    }
  }

  /**
   * Determines whether the layouter can be applied
   * to the given graph.
   * 
   * Returns true if the given graph is a tree.
   */
  public boolean isTree(Board graph) {
    return Trees.isTree(graph);
  }

  /**
   * Returns true if the subtree rooted at the given node is marked
   * as vertical. Without an orientation provider this is false.
   */
  protected boolean isVerticalSubtree(Net subtreeRoot) {
    // Values are compared with ==, not equals, so the provider must return the constant objects
    // themselves.
    DataProvider orientations = graph.getDataProvider(SUBTREE_ORIENTATION_KEY);
    try 
    {
      if (orientations == null) 
      {
        return false;
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    try 
    {
      return (orientations.get(subtreeRoot) == VERTICAL_SUBTREE_VALUE);
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
  }

  /**
   * Returns true if the subtree rooted at the given node is not marked
   * as vertical. Without an orientation provider this is true.
   */
  protected boolean isHorizontalSubtree(Net subtreeRoot) {
    DataProvider orientations = graph.getDataProvider(SUBTREE_ORIENTATION_KEY);
    try 
    {
      if (orientations == null) 
      {
        return true;
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    try 
    {
      // With a provider present, any value other than the vertical constant, null included, makes
      // the subtree horizontal, so every node gets a size and a placement.
      return (orientations.get(subtreeRoot) != VERTICAL_SUBTREE_VALUE);
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
  }


  /**
   * Positions the children of the given node and,
   * recursively, all of their descendants.
   */
  void layoutSubtree(Net node) {
    try 
    {
      // Vertical is tested first, so a node is never handled by both branches.
      if (isVerticalSubtree(node)) 
      {
        placeChildrenDown(node);
        return;
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    try 
    {
      if (isHorizontalSubtree(node)) 
      {
        placeChildrenAcross(node);
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
  }

  /**
   * Recursively computes the size of the subtree
   * rooted at the given node.
   */
  void layoutSubtreeBranch(Net node) {
    try 
    {
      if (isVerticalSubtree(node)) 
      {
        layoutChildrenVertical(node);
        return;
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    try 
    {
      if (isHorizontalSubtree(node)) {
        layoutChildrenHorizontal(node);
      }
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
  }

  /**
   * Computes the size of a subtree whose children
   * are placed side by side.
   */
  void layoutChildrenHorizontal(Net p) {
    // minX and minY start as the node's own width and height and grow to the whole subtree's width
    // and height.
    Rect4 pbox = new Rect4();
    pbox.minX = graph.getWidth(p);
    pbox.minY = graph.getHeight(p);

    nodeData.set(p, pbox);

    //for nodes without children
    if (treeBuilder.isLeaf(p))
      return;

    //consider all children
    //and layout them first
    double maxHeight = 0d;
    double usedWidth = 0d;

    // Children are sized recursively before their sizes are summed, so this is a post-order walk.
    for (NodeCursor i = childCursor(p); i.ok(); i.next()) {
      Net node = i.node();

      //layout the subtree
      layoutSubtreeBranch(node);
      Rect4 nbox = (Rect4) nodeData.get(node);

      // The tallest child subtree sets the extra height; widths add up, each followed by
      // nodeSpacing.
      maxHeight = Math.max(maxHeight, nbox.minY);
      usedWidth += nbox.minX + nodeSpacing;
    }

    // Example: a node 30x20 with two leaf children 10x10 and both spacings 10 gives usedWidth
    // 20+20=40 and maxHeight 10, so the box becomes 70 wide and 20+10+10=40 high.
    pbox.minY = pbox.minY + levelSpacing + maxHeight;
    pbox.minX += usedWidth;
  }

  /**
   * Computes the size of a subtree whose children
   * are placed one below the other.
   */
  void layoutChildrenVertical(Net p) {
    // Stacked form of the sizing: children sit below one another, shifted right of the parent.
    Rect4 pbox = new Rect4();
    pbox.minX = graph.getWidth(p);
    pbox.minY = graph.getHeight(p);

    nodeData.set(p, pbox);

    //for nodes without children
    if (treeBuilder.isLeaf(p))
      return;

    //consider all children
    //and layout them first
    double maxWidth = 0d;
    double usedHeight = 0d;

    for (NodeCursor i = childCursor(p); i.ok(); i.next()) {
      Net node = i.node();

      //layout the subtree
      layoutSubtreeBranch(node);

      Rect4 nbox = (Rect4) nodeData.get(node);
      // The widest child subtree sets the extra width; heights add up, each followed by
      // levelSpacing.
      maxWidth = Math.max(maxWidth, nbox.minX);
      usedHeight += nbox.minY + levelSpacing;
    }

    // Example: a node 30x20 with two leaf children 10x10 and spacings 10 gives width 30+10+10=50
    // and height 20+(10+10)+(10+10)=60.
    pbox.minX = pbox.minX + nodeSpacing + maxWidth;
    pbox.minY += usedHeight;
  }

  /**
   * Returns a cursor over the children of the specified node.
   * If a comparator is set via {@link #setChildComparator(Comparator)},
   * the outgoing edges of the node are sorted with it first.
   */
  protected NodeCursor childCursor(Net p) {
    try 
    {
      // The sort is applied to the node's own out-edges. The placement methods walk p.outEdges()
      // directly and so see the children in the order used for sizing.
      if (childComparator != null)
        p.sortOutEdges(childComparator);
    }
    catch (IllegalArgumentException e) 
    {
      throw e;
    }
    return p.successors();
  }

  /**
   * Returns the comparator used to sort the sibling nodes prior to
   * iterating the children in {@link #childCursor(Net)}.
   * @return the comparator used for sorting the children.
   */
  public Comparator getChildComparator() {
    return childComparator;
  }

  /**
   * Sets the comparator used to sort the sibling nodes prior to
   * iterating the children in {@link #childCursor(Net)}.
   * @see #getChildComparator()
   */
  public void setChildComparator(Comparator comparator) {
    this.childComparator = comparator;
  }

  /**
   * Moves all children of the given node along
   * the y-axis.
   */
  void placeChildrenDown(Net p) {
    Rect4 pbox = (Rect4) nodeData.get(p);
    // Children stack downward from one levelSpacing below the parent, all sharing one x that is
    // nodeSpacing right of the parent.
    double levellayer = graph.getY(p) + graph.getHeight(p) + levelSpacing;
    double xpos = graph.getX(p) + graph.getWidth(p) + nodeSpacing;

    for (WireCursor ie = p.outEdges(); ie.ok();) {
      Wire edge = ie.wire();
      Net node = edge.target();
      Rect4 nbox = (Rect4) nodeData.get(node);

      // The child is moved before recursing, because its own children are placed relative to its
      // new position.
      graph.setLocation(node, xpos, levellayer);
      // Advances by the child's whole subtree height from the sizing pass, so the next child
      // starts below this child's entire subtree.
      levellayer += nbox.minY + levelSpacing;
      layoutSubtree(node);
      EdgeLayout bends = graph.getEdgeLayout(edge);
      bends.clearPoints();
      // The single bend sits at the parent's center x and the child's center y.
      bends.addPoint(graph.getCenterX(p), graph.getCenterY(node));
      ie.next();
    }
  }

  /**
   * Moves all children of the given node along the x axis.
   */
  void placeChildrenAcross(Net p) {
    Rect4 pbox = (Rect4) nodeData.get(p);
    // Children line up in one row, one levelSpacing below the parent, starting nodeSpacing right
    // of the parent; xpos holds that x position.
    double levellayer = graph.getY(p) + graph.getHeight(p) + levelSpacing;
    double xpos = graph.getX(p) + graph.getWidth(p) + nodeSpacing;

    for (WireCursor ie = p.outEdges(); ie.ok();) {
      Wire edge = ie.wire();
      Net node = edge.target();
      Rect4 nbox = (Rect4) nodeData.get(node);

      graph.setLocation(node, xpos, levellayer);
      // Advances by the child's subtree width plus nodeSpacing, so the next sibling starts after
      // this whole subtree.
      xpos += nbox.minX + nodeSpacing;
      layoutSubtree(node);
      EdgeLayout bends = graph.getEdgeLayout(edge);
      bends.clearPoints();
      // One bend at the child's center x and the parent's center y.
      bends.addPoint(graph.getCenterX(node), graph.getCenterY(p));
      ie.next();
    }
  }
}
