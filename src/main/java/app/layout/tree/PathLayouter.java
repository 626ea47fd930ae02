/*
 * Assigns every node of a board to a level of a LevelStructure. The constructor finds the root and
 * takes the number of layers from its computed height. route makes sure a level data provider is
 * registered, creating a temporary one if needed, and then calls layoutNodes. layoutNodes orders
 * the nodes with a directed depth-first search, reverses that order, and sets each node's level in
 * the provider. finish must follow route, so that a temporary provider is disposed and
 * unregistered.
 */
package app.layout.tree;

import app.algo.DepthFirstSearch;
import app.algo.GraphAlgorithms;
import app.graph.DataAcceptor;
import app.graph.DataMap;
import app.graph.DataProvider;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeList;
import app.graph.NodeMap;
import app.layout.Board;

class PathLayouter implements RouteSink
{
	private final LevelNodePlacer outer;
	private LayoutGraph graph;
	private Board board;
	private Node startNode;
	private Node endNode;
	private int layerCount;
	private NodeMap tempLayer;
	private int endIndex;
	private double offset;

	PathLayouter(
		final LevelNodePlacer outer,
		final LayoutGraph theLayoutGraph,
		final Board theGraph,
		final Node theEndNode)
	{
		this.outer = outer;
		graph = theLayoutGraph;
		board = theGraph;
		endNode = theEndNode;

		// levels
		final NodeMap levels = theGraph.createNodeMap();
		startNode = GraphAlgorithms.findRoot(theGraph);
		GraphAlgorithms.computeHeights(theGraph, levels);
		// the value of the root gives the number of layers
		layerCount = levels.getInt(startNode);
		endIndex = levels.getInt(endNode);

		theGraph.disposeNodeMap(levels);
	}

	public void route(final DataMap source, final DataMap target, final DataMap brCorners)
	{
		// tempLayer is set only when this object registered the provider itself, so finish removes
		// only what route added.
		if (board.getDataProvider(LevelNodePlacer.LEVEL_KEY) == null)
		{
			tempLayer = board.createNodeMap();
			board.addDataProvider(LevelNodePlacer.LEVEL_KEY, tempLayer);
		}
		layoutNodes(board.getDataProvider(LevelNodePlacer.LEVEL_KEY), source);
	}

	LevelStructure layoutNodes(final DataProvider thePositions, final DataMap pointMap)
	{
		final LevelStructure lPos = new LevelStructure(outer, board);
		lPos.setOffset(offset);
		final Level[] levels = new Level[layerCount];
		for (int i = 0; i < layerCount; ++i)
		{
			levels[i] = lPos.getLevel(i);
		}

		final NodeList sequence = new NodeList();

		if (!board.isEmpty())
		{
			// The search starts from the first node with in-degree 0, or from the board's first
			// node if every node has incoming edges.
			Node entryNode = board.firstNode();
			NodeCursor nc = board.nodes();
			while (nc.ok())
			{
				if (nc.node().inDegree() == 0)
				{
					entryNode = nc.node();
					break;
				}
				nc.next();
			}
			final DepthFirstSearch dt = new NodeCollector(this, sequence);
			dt.setDirected(true);
			dt.start(board, entryNode);
		}
		// The loop below reads each successor's level from thePositions, so in the reversed order
		// every successor must come before its predecessors.
		sequence.reverse();

		// assign every node to a level
		for (NodeCursor nodes = sequence.nodes(); nodes.ok(); nodes.next())
		{
			final Node node = nodes.node();
			// Leaves always go on the last level, however close they are to the root.
			if (node.outDegree() == 0)
			{
				// leaf setup
				final Level leaf = levels[layerCount - 1];
				final NodeLayout leafLayout = graph.getNodeLayout(node);
				leaf.add(node, new OrientedLayout(outer.matrix, leafLayout), outer.matrix);
				((DataAcceptor) thePositions).set(node, leaf);
			}
			else if (node == startNode)
			{
				final Level start = levels[0];
				final NodeLayout nodeLayout = graph.getNodeLayout(node);
				start.add(node, new OrientedLayout(outer.matrix, nodeLayout), outer.matrix);
				((DataAcceptor) thePositions).set(node, start);
			}
			else
			{
				// lowest value of target ranks
				int minLevel = Integer.MAX_VALUE;
				// Takes the smallest successor level and places the node one level above it. For
				// example, successors on levels 3 and 5 put the node in levels[2].
				for (NodeCursor ei = node.successors(); ei.ok(); ei.next())
				{
					final Level level = (Level) thePositions.get(ei.node());
					if (level.getIndex() < minLevel)
					{
						minLevel = level.getIndex();
					}
				}
				final Level nodeLayer = levels[minLevel - 1];
				final NodeLayout nodeLayout = graph.getNodeLayout(node);
				nodeLayer.add(node, new OrientedLayout(outer.matrix, nodeLayout), outer.matrix);
				((DataAcceptor) thePositions).set(node, nodeLayer);
			}
		}
		return lPos;
	}

	public void finish()
	{
		// This does nothing when the provider came from outside, and clearing tempLayer makes a
		// second call harmless.
		if (tempLayer != null)
		{
			board.disposeNodeMap(tempLayer);
			board.removeDataProvider(LevelNodePlacer.LEVEL_KEY);
			tempLayer = null;
		}
	}

	public double getOffset()
	{
		return offset;
	}

	public void setOffset(final double theOffset)
	{
		offset = theOffset;
	}
}
