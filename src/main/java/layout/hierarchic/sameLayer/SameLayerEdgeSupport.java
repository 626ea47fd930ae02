/*
 * Routes edges whose two ends lie in the same layer. It takes those edges out of the board and
 * adds helper nodes and layers while layers and row orders are computed. Later it writes bend
 * points that carry each edge through lanes above or below its layer. Every step returns at once
 * when no such edges were collected. getInfo returns data only after computeSupportNodes, and
 * layoutBends reads the NodeData records that computeBendLayout builds, so these steps must run in
 * that order. reset releases the per-run state afterwards.
 */
package layout.hierarchic.sameLayer;

import layout.base.CellList;
import layout.base.DataProvider;
import layout.base.Edge;
import layout.base.EdgeCursor;
import layout.base.EdgeList;
import layout.base.EdgeMap;
import layout.base.ListCell;
import layout.base.Node;
import layout.base.NodeCursor;
import layout.base.NodeList;
import layout.base.NodeMap;
import layout.geom.Span;
import layout.hierarchic.BendBuilder;
import layout.hierarchic.Board;
import layout.hierarchic.Label;
import layout.hierarchic.LabelKeys;
import layout.hierarchic.Layers;
import layout.hierarchic.LayoutNode;
import layout.hierarchic.LayoutSide;
import layout.hierarchic.routing.LaneBounds;
import layout.util.Maps;
import layout.util.Strings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

class SameLayerEdgeSupport {

	/**
	 * Bend points per edge, collected while layoutBends handles one layer range. Source-end points
	 * go to the front and target-end points to the back, and the lists are then copied to the
	 * board. The map is cleared at the start of each range and at the end.
	 */
	private Map edgeBends = new HashMap();

	/**
	 * Null until collectSameLayerEdges runs. hasSameLayerEdges treats null and empty alike, so
	 * every later step returns early in both cases.
	 */
	private EdgeList sameLayerEdges;

	/**
	 * The helper nodes created in assignLayers, two per same-layer edge (one above, one below);
	 * removeRedundantBends deletes them from the board again.
	 */
	private NodeList supportNodes;

	private Board hierarchy;
	private NodeMap layerIndices;

	/**
	 * Nodes with an entry in this map are skipped when computeSupportNodes links each node to its
	 * predecessor in the row.
	 */
	private NodeMap nodeIndex;
	/**
	 * True for the helper nodes that computeSupportNodes inserts for list(3) paths; read by
	 * isLowerSupport and disposed in reset.
	 */
	private NodeMap supportFlags;

	/**
	 * One NodeInfo per end of a same-layer edge, created on first use in computeSupportNodes; a
	 * null entry means the node has no same-layer edge.
	 */
	private NodeMap nodeInfos;

	private NodeMap nodeTypes;

	/**
	 * One NodeData per edge, keyed by edge. Each computeBendLayout call creates it anew, and
	 * layoutBends reads it.
	 */
	private Map nodeData;

	/**
	 * Created at the end of computeSupportNodes from the in-row positions; sortSupportPaths needs
	 * it to be set.
	 */
	private SupportOrder comparator;

	/**
	 * One name per layer. assignLayers adds names at either end, and removeRedundantBends removes
	 * them in step with the rows it drops.
	 */
	private CellList layers;

	/**
	 * Vertical unit: lane counts and lane indices are multiplied by it to get reserved space and
	 * bend heights, and helper widths are built from it.
	 */
	double layerSpacing = 20;

	/**
	 * Optional; when set, each helper node gets a name made from a support label plus the edge's
	 * entry in edgeLabels.
	 */
	private NodeMap nodeLabels;

	private EdgeMap lowerMap;

	private DataProvider bendPoints;

	private DataProvider edgeLabels;

	static final String LOWER_SUPPORT_LABEL = "LowerSameLayerEdgeSupport";

	static final String UPPER_SUPPORT_LABEL = "UpperSameLayerEdgeSupport";

	private double edgeSpacing;

	/**
	 * When set, it overrides the board's LOWER_STYLES data for each edge, and computeSupportNodes
	 * may write the side it picked back into it.
	 */
	private EdgeMap lowerEdgeStyles;

	/**
	 * Same role as lowerEdgeStyles, for the upper style.
	 */
	private EdgeMap upperEdgeStyles;

	/**
	 * Read only in computeSupportNodes. There it lets an edge between non-neighbouring ends with a
	 * free side have that side chosen from the degrees of the nodes between its ends, provided
	 * both style maps are set.
	 */
	private boolean reversed = false;

	/**
	 * Keeps references rather than copies, so the layer indices and node types written later are
	 * seen by whoever owns these maps.
	 */
	SameLayerEdgeSupport(Board board, NodeMap nodeTypes, NodeMap layerIndices, CellList layers, NodeMap nodeIndex,
			EdgeMap edgeData, EdgeMap lowerEdgeStyles, EdgeMap upperEdgeStyles) {
		this.nodeTypes = nodeTypes;
		hierarchy = board;
		this.layers = layers;
		this.layerIndices = layerIndices;
		this.nodeIndex = nodeIndex;
		this.lowerEdgeStyles = lowerEdgeStyles;
		this.upperEdgeStyles = upperEdgeStyles;
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * assignLayers reads nodeLabels and edgeLabels together, so edgeLabels has to be non-null
	 * whenever nodeLabels is.
	 */
	public void setSupportMaps(NodeMap nodeLabels, DataProvider bendPoints, EdgeMap lowerMap,
			DataProvider edgeLabels) {
		this.nodeLabels = nodeLabels;
		this.lowerMap = lowerMap;
		this.bendPoints = bendPoints;
		this.edgeLabels = edgeLabels;
	}

	public void setLayerSpacing(double d) {
		layerSpacing = d;
	}

	public boolean hasSameLayerEdges() {
		return sameLayerEdges != null && sameLayerEdges.size() > 0;
	}

	/**
	 * Moves every board wire whose two ends have the same layer index into a new sameLayerEdges
	 * list and detaches it, so later layering and ordering do not see it. Each call replaces the
	 * list. Like the loops below, this one runs to the end only while Guard.enabled is zero.
	 */
	public void collectSameLayerEdges() {
		int guard = Guard.enabled;
		sameLayerEdges = new EdgeList();
		EdgeCursor cursor = hierarchy.wires();
		while (cursor.hasNext()) {
			Edge edge = cursor.next();
			if (layerIndices.getInt(edge.source()) == layerIndices
					.getInt(edge.target())) {
				sameLayerEdges.addEdge(edge);
				hierarchy.detachWire(edge);
			}
			cursor.advance();
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * Removes each collected edge from the board and empties its bend list; does nothing when none
	 * were collected.
	 */
	public void removeSameLayerEdges() {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return;
		}
		ListCell cell = sameLayerEdges.firstCell();
		while (cell != null) {
			hierarchy.removeWire((Edge) cell.value());
			hierarchy.bendsOf(cell.value()).clear();
			cell = cell.next();
			if (guard != 0) {
				break;
			}
		}
	}

	public EdgeList getSameLayerEdges() {
		return sameLayerEdges;
	}

	// adds a support node above and below every same-layer edge and the layers needed for them
	public int assignLayers(int layerCount) {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return layerCount;
		}
		supportNodes = new NodeList();
		// minLayer starts at 0 and maxLayer at the last existing layer, so the range only widens
		// for an edge in the first or last layer.
		int minLayer = 0;
		int maxLayer = layerCount - 1;
		ListCell cell = sameLayerEdges.firstCell();
		int layerNumber;
		outer: while (true) {
			done: {
				if (cell != null) {
					Edge edge = (Edge) cell.value();
					LayoutSide lowerStyle = getLowerStyle(edge);
					LayoutSide upperStyle = getUpperStyle(edge);
					Node source = edge.source();
					Node target = edge.target();
					routesBelow(lowerStyle, upperStyle);
					// The lower helper sits one layer below the edge and gets a wire from each
					// end, which keeps a layer free under the edge.
					Node lowerNode = hierarchy.createNet();
					if (guard != 0) {
						break done;
					}
					if (nodeLabels != null) {
						nodeLabels.set(lowerNode, Strings.concat(LOWER_SUPPORT_LABEL,
								edgeLabels.get(edge)));
					}
					nodeTypes.set(lowerNode, NodeTypes.NODE);
					hierarchy.setSize(lowerNode, 1, 1);
					int layer = layerIndices.getInt(source);
					layerIndices.setInt(lowerNode, layer + 1);
					hierarchy.connect(source, lowerNode);
					hierarchy.connect(target, lowerNode);
					supportNodes.add(lowerNode);
					// The upper helper sits one layer above and has a wire to each end.
					Node upperNode = hierarchy.createNet();
					nodeTypes.set(upperNode, NodeTypes.NODE);
					if (nodeLabels != null) {
						nodeLabels.set(upperNode, Strings.concat(UPPER_SUPPORT_LABEL,
								edgeLabels.get(edge)));
					}
					hierarchy.setSize(upperNode, 1, 1);
					layerIndices.setInt(upperNode, layer - 1);
					hierarchy.connect(upperNode, source);
					hierarchy.connect(upperNode, target);
					supportNodes.add(upperNode);
					minLayer = Math.min(minLayer, layer - 1);
					maxLayer = Math.max(maxLayer, layer + 1);
					cell = cell.next();
					if (guard == 0) {
						continue;
					}
				}
				// Example: layerCount 3 with edges in layers 0 and 2 gives minLayer -1 and
				// maxLayer 3. One upper layer name is prepended, every node moves down by 1,
				// maxLayer becomes 4 and layerCount becomes 5.
				if (minLayer < 0) {
					layerNumber = -1;
					while (layerNumber >= minLayer) {
						layers.addFirst(Strings.concat("UpperSameLayerEdgeLayer",
								new Integer(-layerNumber)));
						layerNumber--;
						if (guard != 0) {
							break outer;
						}
						if (guard != 0) {
							break;
						}
					}
					// Every board node is shifted, not only the helpers, so the new upper layer
					// becomes index 0.
					NodeCursor nodes = hierarchy.nets();
					while (nodes.hasNext()) {
						int shifted = layerIndices.getInt(nodes.next()) - minLayer;
						layerIndices.setInt(nodes.next(), shifted);
						nodes.advance();
						if (guard != 0) {
							break done;
						}
						if (guard != 0) {
							break;
						}
					}
					maxLayer -= minLayer;
				}
				layerCount = maxLayer + 1;
			}
			layerNumber = 1;
			break;
		}
		// Appends names numbered from 1 until the list holds layerCount entries. In the example
		// above, a list with three names reaches four by the prepend and gets one lower name here.
		while (layers.size() < layerCount) {
			layers.addLast(Strings.concat("LowerSameLayerEdgeLayer",
					new Integer(layerNumber++)));
			if (guard != 0) {
				break;
			}
		}
		return layerCount;
	}

	/**
	 * True when the lower style is fixed, or when the lower style is left, right or bottom and the
	 * upper style is fixed. computeSupportNodes uses it as its first choice for routing below the
	 * layer.
	 */
	private boolean routesBelow(LayoutSide lowerStyle,
			LayoutSide upperStyle) {
		return lowerStyle.isFixed()
				|| ((lowerStyle.isLeft() || lowerStyle.isRight() || lowerStyle.isBottom()) && upperStyle
						.isFixed());
	}

	/**
	 * Prefers the lowerEdgeStyles map when given, otherwise the board's LOWER_STYLES data. A
	 * missing map, provider or entry gives LayoutSide.of(0, false), so callers never get null.
	 */
	LayoutSide getLowerStyle(Edge edge) {
		if (lowerEdgeStyles != null) {
			LayoutSide style = (LayoutSide) lowerEdgeStyles
					.get(edge);
			return (style == null) ? LayoutSide.of((byte) 0, false)
					: style;
		}
		DataProvider provider = hierarchy.layer(Layers.LOWER_STYLES);
		if (provider == null) {
			return LayoutSide.of((byte) 0, false);
		}
		LayoutSide style = (LayoutSide) provider
				.get(edge);
		return (style == null) ? LayoutSide.of((byte) 0, false) : style;
	}

	/**
	 * Works like getLowerStyle, using upperEdgeStyles and the board's UPPER_STYLES data.
	 */
	LayoutSide getUpperStyle(Edge edge) {
		if (upperEdgeStyles != null) {
			LayoutSide style = (LayoutSide) upperEdgeStyles
					.get(edge);
			return (style == null) ? LayoutSide.of((byte) 0, false)
					: style;
		}
		DataProvider provider = hierarchy.layer(Layers.UPPER_STYLES);
		if (provider == null) {
			return LayoutSide.of((byte) 0, false);
		}
		LayoutSide style = (LayoutSide) provider
				.get(edge);
		return (style == null) ? LayoutSide.of((byte) 0, false) : style;
	}

	/**
	 * Deletes the helpers from assignLayers and drops the nodes the board reports as unconnected
	 * from each row of m. It then removes an empty last row or first row, together with its name
	 * in layers.
	 */
	public void removeRedundantBends(CellList m) {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return;
		}
		if (supportNodes != null && !supportNodes.isEmpty()) {
			ListCell cell = supportNodes.firstCell();
			while (true) {
				if (cell != null) {
					hierarchy.removeNet((Node) cell.value());
					cell = cell.next();
					if (guard != 0) {
						break;
					}
					if (guard == 0) {
						continue;
					}
				}
				// m holds one NodeList per layer.
				cell = m.firstCell();
				break;
			}
			boolean flag;
			scan: while (true) {
				Object value;
				if (cell != null) {
					NodeList layer = (NodeList) cell.value();
					value = layer.firstCell();
					if (guard == 0) {
						ListCell nodeCell = (ListCell) value;
						while (nodeCell != null) {
							flag = hierarchy.isConnected((Node) nodeCell.value());
							if (guard != 0) {
								break scan;
							}
							if (!flag) {
								layer.removeCell(nodeCell);
							}
							nodeCell = nodeCell.next();
							if (guard != 0) {
								break;
							}
						}
						cell = cell.next();
						if (guard == 0) {
							continue;
						}
						value = m.last();
					}
				} else {
					value = m.last();
				}
				// flag records whether the last row ended up empty.
				flag = ((CellList) value).isEmpty();
				break;
			}
			// drop an empty last layer
			if (flag) {
				m.removeCell(m.lastCell());
				layers.removeCell(layers.lastCell());
			}
			// drop an empty first layer and renumber the remaining layers
			if (((CellList) m.first()).isEmpty()) {
				m.removeCell(m.firstCell());
				layers.removeCell(layers.firstCell());
				// Removing the first row moves every layer up by one, so indices are rewritten
				// from 0. Removing only the last row leaves the earlier indices valid.
				int index = 0;
				ListCell layerCell = m.firstCell();
				while (layerCell != null) {
					NodeList layer = (NodeList) layerCell.value();
					Integer integer = new Integer(index);
					ListCell nodeCell = layer.firstCell();
					while (true) {
						if (nodeCell != null) {
							layerIndices.set(nodeCell.value(), integer);
							nodeCell = nodeCell.next();
							if (guard != 0) {
								break;
							}
							if (guard == 0) {
								continue;
							}
						}
						layerCell = layerCell.next();
						index++;
						break;
					}
					if (guard != 0) {
						return;
					}
				}
			}
		}
	}

	/**
	 * Builds a NodeInfo for both ends of every same-layer edge and picks the side each end uses.
	 * It files the edge into the matching groups, then inserts a flagged helper node next to each
	 * end that has list(3) paths.
	 */
	void computeSupportNodes(CellList m) {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return;
		}
		nodeInfos = hierarchy.newNetMap();
		// previous node in the same layer, skipping nodes that have an index entry
		NodeMap predecessors = Maps.fromObjects(new Node[hierarchy.netCount()]);
		// position of each node inside its layer
		NodeMap positions = Maps.fromInts(new int[hierarchy.netCount()]);
		// First pass: records each node's index within its row.
		ListCell layerCell = m.firstCell();
		ListCell cell;
		while (true) {
			if (layerCell != null) {
				NodeList layer = (NodeList) layerCell.value();
				int position = 0;
				cell = layer.firstCell();
				if (guard != 0) {
					break;
				}
				ListCell nodeCell = cell;
				while (true) {
					if (nodeCell != null) {
						positions.setInt(nodeCell.value(), position);
						nodeCell = nodeCell.next();
						position++;
						if (guard != 0) {
							break;
						}
						if (guard == 0) {
							continue;
						}
					}
					layerCell = layerCell.next();
					break;
				}
				if (guard == 0) {
					continue;
				}
			}
			cell = m.firstCell();
			break;
		}
		ListCell current = cell;
		int startLayer;
		while (true) {
			Object value = null;
			int pending;
			scan: {
				if (current != null) {
					NodeList layer = (NodeList) current.value();
					NodeCursor nodes = layer.nodes();
					startLayer = nodes.hasNext() ? 1 : 0;
					if (guard != 0) {
						break;
					}
					if (startLayer != 0) {
						Node previous = nodes.next();
						while (nodes.hasNext()) {
							previous = nodes.next();
							// Finds the first node in the row without an index entry; it starts
							// the predecessor chain.
							value = nodeIndex.get(previous);
							if (guard != 0) {
								pending = 1;
								break scan;
							}
							if (value == null) {
								break;
							}
							nodes.advance();
							if (guard != 0) {
								break;
							}
						}
						if (nodes.hasNext()) {
							nodes.advance();
							do {
								if (!nodes.hasNext()) {
									break;
								}
								Node node = nodes.next();
								value = nodeIndex.get(node);
								if (guard != 0) {
									pending = 1;
									break scan;
								}
								if (value == null) {
									predecessors.set(node, previous);
									previous = node;
								}
								nodes.advance();
							} while (guard == 0);
						}
					}
					current = current.next();
					if (guard == 0) {
						continue;
					}
				}
				// Second phase: each same-layer edge is handled once.
				current = sameLayerEdges.firstCell();
				pending = 0;
			}
			while (true) {
				if (pending != 0) {
					Edge edge = (Edge) value;
					LayoutSide lowerStyle = getLowerStyle(edge);
					LayoutSide upperStyle = getUpperStyle(edge);
					boolean below = routesBelow(lowerStyle, upperStyle);
					NodeInfo sourceInfo = (NodeInfo) nodeInfos
							.get(edge.source());
					if (guard != 0) {
						break;
					}
					if (sourceInfo == null) {
						sourceInfo = new NodeInfo(
								hierarchy.layoutNode(edge.source()));
						nodeInfos.set(edge.source(), sourceInfo);
					}
					NodeInfo targetInfo = (NodeInfo) nodeInfos
							.get(edge.target());
					if (targetInfo == null) {
						targetInfo = new NodeInfo(
								hierarchy.layoutNode(edge.target()));
						nodeInfos.set(edge.target(), targetInfo);
					}
					// adjacent is 1 when one end directly precedes the other in the predecessor
					// chain.
					int adjacent = predecessors.get(edge.source()) != edge.target()
							&& predecessors.get(edge.target()) != edge.source() ? 0 : 1;
					boolean sourceFirst = positions.getInt(edge.source()) < positions
							.getInt(edge.target());
					int direct;
					// With the source on the left, direct needs adjacent ends, a lower side of 0
					// or 4 and an upper side of 0 or 8. With the source on the right, the roles of
					// 4 and 8 swap.
					straight: {
						if (sourceFirst) {
							direct = adjacent != 0 && (lowerStyle.side() == 0 || lowerStyle
									.side() == 4) && (upperStyle.side() == 0 || upperStyle
									.side() == 8) ? 1 : 0;
							if (guard == 0) {
								break straight;
							}
						}
						direct = adjacent != 0 && (lowerStyle.side() == 0 || lowerStyle
								.side() == 8) && (upperStyle.side() == 0 || upperStyle
								.side() == 4) ? 1 : 0;
					}
					int lowerSide;
					int upperSide;
					sides: {
						// By operator precedence this reads as (reversed, not adjacent, both maps
						// set and one side free) or (both sides are 4 or 8). In those cases the
						// side comes from a degree count along the row.
						if (reversed && adjacent == 0
								&& lowerEdgeStyles != null
								&& upperEdgeStyles != null && (lowerStyle
								.side() == 0 || upperStyle.side() == 0) || (lowerStyle
								.side() == 4 || lowerStyle.side() == 8) && (upperStyle
								.side() == 4 || upperStyle.side() == 8)) {
							int inSum = 0;
							int outSum = 0;
							Node from;
							Node to;
							// from and to bound a stretch of the predecessor chain. A side of 4 or
							// 8 decides whether that bound is the end node itself or its
							// predecessor.
							ends: {
								if (sourceFirst) {
									if (upperStyle.side() == 4) {
										from = edge.target();
										if (guard != 0) {
											from = (Node) predecessors
													.get(edge.target());
										}
									} else {
										from = (Node) predecessors
												.get(edge.target());
									}
									if (lowerStyle.side() == 8) {
										to = (Node) predecessors.get(edge
												.source());
										if (guard == 0) {
											break ends;
										}
									}
									to = edge.source();
									if (guard == 0) {
										break ends;
									}
								}
								if (lowerStyle.side() == 4) {
									from = edge.source();
									if (guard != 0) {
										from = (Node) predecessors
												.get(edge.source());
									}
								} else {
									from = (Node) predecessors
											.get(edge.source());
								}
								if (upperStyle.side() == 8) {
									to = (Node) predecessors.get(edge
											.target());
									if (guard != 0) {
										to = edge.target();
									}
								} else {
									to = edge.target();
								}
							}
							// Walks the predecessor chain from from until it reaches to, summing
							// in- and out-degrees; to must lie on that chain. Example: nodes with
							// in-degrees 2 and 1 and out-degrees 0 and 1 give inSum 3 and outSum
							// 1, so below becomes true.
							while (true) {
								boolean fewerOut;
								count: {
									if (from != to) {
										inSum += from.inDegree();
										outSum += from.outDegree();
										from = (Node) predecessors.get(from);
										if (guard != 0) {
											fewerOut = false;
											break count;
										}
										if (guard == 0) {
											continue;
										}
									}
									fewerOut = outSum < inSum;
								}
								below = fewerOut;
								// A free lower side takes the degree result, with ties going to
								// whether the upper side is 2. The choice is written back into
								// lowerEdgeStyles as side 2 or 1.
								if (lowerStyle.side() == 0) {
									if (outSum == inSum) {
										below = upperStyle.side() == 2;
									}
									lowerSide = below ? 2 : 0;
									lowerEdgeStyles.set(edge,
											LayoutSide.forSide(below ? (byte) 2 : (byte) 1));
									if (guard != 0) {
										lowerSide = SupportSides.pick(lowerStyle.side(),
												direct != 0 ? sourceFirst ? 1 : 3 : below ? 2 : 0);
									}
								} else {
									lowerSide = SupportSides.pick(lowerStyle.side(),
											direct != 0 ? sourceFirst ? 1 : 3 : below ? 2 : 0);
								}
								// A free upper side follows a lower side of 1 (above) or 2
								// (below); otherwise it keeps the degree result and is written
								// back into upperEdgeStyles.
								if (upperStyle.side() == 0) {
									choose: {
										if (lowerStyle.side() == 1) {
											below = false;
											if (guard == 0) {
												break choose;
											}
										}
										if (lowerStyle.side() == 2) {
											below = true;
										}
									}
									upperSide = below ? 2 : 0;
									upperEdgeStyles.set(edge,
											LayoutSide.forSide(below ? (byte) 2 : (byte) 1));
									if (guard == 0) {
										break sides;
									}
								}
								upperSide = SupportSides.pick(upperStyle.side(),
										direct != 0 ? sourceFirst ? 3 : 1 : below ? 2 : 0);
								if (guard != 0) {
									break;
								}
								break sides;
							}
						}
						// SupportSides.pick combines the style side with a preference. For direct
						// edges the preference is 1 or 3, depending on which end is left;
						// otherwise it is 2 when routing below and 0 when routing above.
						lowerSide = SupportSides.pick(lowerStyle.side(),
								direct != 0 ? sourceFirst ? 1 : 3 : below ? 2 : 0);
						upperSide = SupportSides.pick(upperStyle.side(),
								direct != 0 ? sourceFirst ? 3 : 1 : below ? 2 : 0);
					}
					// True only when one side is 0 and the other is 2 (0 ^ 2 = 2 and 0 | 2 = 2,
					// while 2 and 2 give 0). Such edges are counted at the target by direction and
					// by the target's side.
					if ((lowerSide ^ upperSide) == 2 && (lowerSide | upperSide) == 2) {
						if (sourceFirst) {
							targetInfo.counts[1]++;
							targetInfo.lanes[upperSide == 0 ? 0
									: 3]++;
							if (guard != 0) {
								targetInfo.counts[0]++;
								targetInfo.lanes[upperSide == 0 ? 1
										: 2]++;
							}
						} else {
							targetInfo.counts[0]++;
							targetInfo.lanes[upperSide == 0 ? 1
									: 2]++;
						}
					}
					// The source end gets forward = !sourceFirst and the target end gets
					// sourceFirst. An end counts as adjacent only for a direct edge with an odd
					// side.
					addToPathSets(sourceInfo, edge, lowerSide, direct != 0
							&& (lowerSide & 1) == 1, below, !sourceFirst);
					addToPathSets(targetInfo, edge, upperSide, direct != 0
							&& (upperSide & 1) == 1, below, sourceFirst);
					current = current.next();
					if (guard == 0) {
						pending = 0;
						continue;
					}
				} else if (current != null) {
					value = current.value();
					pending = 1;
					continue;
				}
				comparator = new SupportOrder(this,
						positions);
				supportFlags = hierarchy.newNetMap();
				break;
			}
			startLayer = 0;
			break;
		}
		// startLayer is 0 at this point, so layerIndex matches each row's index in m.
		int layerIndex = startLayer;
		ListCell row = m.firstCell();
		rows: while (row != null) {
			Object value = row.value();
			while (true) {
				NodeList layer = (NodeList) value;
				// Starts at the second node of the row, so the first node of a row never gets a
				// helper.
				ListCell nodeCell = layer.firstCell().next();
				while (true) {
					if (nodeCell != null) {
						Node node = (Node) nodeCell.value();
						Node previous = (Node) nodeCell.prev()
								.value();
						NodeInfo info = getInfo(node);
						getInfo(previous);
						value = info;
						if (guard != 0) {
							break;
						}
						if (value != null) {
							EdgeList paths = info.list(3).edges;
							if (paths.size() > 0) {
								// Width is 2 * layerSpacing plus layerSpacing per extra path plus
								// the longest label run. For example, spacing 20, three paths and
								// a run of 40 give 40 + 40 + 40 = 120; the height is 0.5.
								Node supportNode = hierarchy.createNet();
								info.slots[1] = supportNode;
								int size = paths.size();
								layerIndices.setInt(supportNode, layerIndex);
								layer.insert(supportNode, nodeCell);
								hierarchy.setSize(supportNode, 2 * layerSpacing + layerSpacing
										* (size - 1) + maxLabelWidth(paths),
										0.5);
								supportFlags.setBool(supportNode, true);
							}
						}
						nodeCell = nodeCell.next();
						if (guard == 0) {
							continue;
						}
					}
					row = row.next();
					layerIndex++;
					if (guard != 0) {
						return;
					}
					continue rows;
				}
			}
		}
	}

	/**
	 * Sorts lower(k) with comparator mode 3k and upper(k) with mode 3k + 2 for k from 0 to 3, then
	 * trims list(3). comparator exists only after computeSupportNodes.
	 */
	void sortSupportPaths(Node node, NodeInfo info) {
		comparator.setMode(node, 0);
		info.lower(0).edges.sort(comparator);
		comparator.setMode(node, 2);
		info.upper(0).edges.sort(comparator);
		comparator.setMode(node, 3);
		info.lower(1).edges.sort(comparator);
		comparator.setMode(node, 5);
		info.upper(1).edges.sort(comparator);
		comparator.setMode(node, 6);
		info.lower(2).edges.sort(comparator);
		comparator.setMode(node, 8);
		info.upper(2).edges.sort(comparator);
		comparator.setMode(node, 9);
		info.lower(3).edges.sort(comparator);
		comparator.setMode(node, 11);
		info.upper(3).edges.sort(comparator);
		info.list(3).edges.trim();
	}

	/**
	 * Adjacent edges go straight into list(side). Otherwise side 0 goes to lower(0) when forward,
	 * else upper(0). Side 1 goes to upper(1) when below, else lower(1). Side 2 goes to upper(2)
	 * when forward, else lower(2). Side 3 goes to lower(3) when below, else upper(3). Any other
	 * side is ignored.
	 */
	private void addToPathSets(NodeInfo info, Edge edge, int side,
			boolean adjacent, boolean below, boolean forward) {
		int guard = Guard.enabled;
		if (adjacent) {
			info.list(side).edges.add(edge);
			if (guard == 0) {
				return;
			}
		}
		third: {
			second: {
				switch (side) {
				case 0:
					if (forward) {
						info.lower(0).edges.add(edge);
						if (guard == 0) {
							return;
						}
					}
					info.upper(0).edges.add(edge);
					if (guard != 0) {
						break;
					}
					return;
				case 1:
					break;
				case 2:
					break second;
				case 3:
					break third;
				default:
					return;
				}
				if (below) {
					info.upper(1).edges.add(edge);
					if (guard == 0) {
						return;
					}
				}
				info.lower(1).edges.add(edge);
				if (guard == 0) {
					return;
				}
			}
			if (forward) {
				info.upper(2).edges.add(edge);
				if (guard == 0) {
					return;
				}
			}
			info.lower(2).edges.add(edge);
			if (guard == 0) {
				return;
			}
		}
		if (below) {
			info.lower(3).edges.add(edge);
			if (guard == 0) {
				return;
			}
		}
		info.upper(3).edges.add(edge);
	}

	/**
	 * Returns the largest labelWidth among the paths, or 0 for an empty list.
	 */
	private double maxLabelWidth(EdgeList paths) {
		int guard = Guard.enabled;
		double d = 0;
		EdgeCursor cursor = paths.edges();
		double max;
		while (cursor.hasNext()) {
			max = Math.max(d, labelWidth(cursor.next()));
			if (guard != 0) {
				return max;
			}
			d = max;
			cursor.advance();
			if (guard != 0) {
				break;
			}
		}
		max = d;
		return max;
	}

	/**
	 * Sums the widths of the edge's labels and adds 10 for each gap between them, so widths 30 and
	 * 20 give 60. An edge with no labels gives 0.
	 */
	private double labelWidth(Edge edge) {
		int guard = Guard.enabled;
		Label[] labels = getEdgeLabels(edge);
		if (labels != null && labels.length != 0) {
			double d = 0;
			int index = 0;
			while (index < labels.length) {
				d += labels[index].size().width();
				index++;
				if (guard != 0) {
					return d;
				}
				if (guard != 0) {
					break;
				}
			}
			d += 10 * (labels.length - 1);
			return d;
		}
		return 0;
	}

	/**
	 * Null when the board has no EDGE_LABELS data.
	 */
	private Label[] getEdgeLabels(Edge edge) {
		DataProvider provider = hierarchy.layer(LabelKeys.EDGE_LABELS);
		return (provider == null) ? null :
				(Label[]) provider.get(edge);
	}

	/**
	 * False when no flag map exists, that is before computeSupportNodes and after reset.
	 */
	boolean isLowerSupport(Node node) {
		return (supportFlags != null) ? supportFlags.getBool(node) : false;
	}

	/**
	 * True only for ends of same-layer edges, once computeSupportNodes has run.
	 */
	boolean isSupported(Node node) {
		return nodeInfos != null && nodeInfos.get(node) != null;
	}

	NodeInfo getInfo(Node node) {
		return (nodeInfos != null) ? (NodeInfo) nodeInfos.get(node) : null;
	}

	/**
	 * Relies on nodeData, which computeBendLayout creates.
	 */
	private NodeData getOrCreateData(Edge edge) {
		NodeData data = (NodeData) nodeData.get(edge);
		if (data == null) {
			data = new NodeData();
			nodeData.put(edge, data);
		}
		return data;
	}

	/**
	 * For each LayerRange in m, gives each edge a start point and lane segments, and lets
	 * LaneBounds pack them into lanes before and after the range. It reserves spaceBefore and
	 * spaceAfter from the lane counts. Each edge's lane index goes into NodeData.lanes[0] or
	 * lanes[1].
	 */
	public void computeBendLayout(CellList m) {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return;
		}
		nodeData = new HashMap();
		LaneBounds lowerLanes = new LaneBounds(0, 0);
		LaneBounds upperLanes = new LaneBounds(0, 0);
		ListCell rangeCell = m.firstCell();
		ranges: while (rangeCell != null) {
			Object value = rangeCell.value();
			range: while (true) {
				LayerRange q = (LayerRange) value;
				NodeList layer = q.path;
				// Each range adds a kind-1 block far before minY to lowerLanes and far after maxY
				// to upperLanes.
				lowerLanes.addBlock(q.minY - 100000, q.minY
						- 90000, (byte) 1);
				upperLanes.addBlock(q.maxY + 90000, q.maxY
						+ 100000, (byte) 1);
				// Start spans keyed by edge, valid for this range only.
				HashMap map = new HashMap();
				ListCell cell = layer.firstCell();
				while (true) {
					if (cell != null) {
						Node node = (Node) cell.value();
						NodeInfo info = getInfo(node);
						value = info;
						if (guard != 0) {
							break;
						}
						// The first pass covers the whole row before any segment is added. The
						// adjust methods read the start recorded at the source end, and the target
						// may come earlier in the row.
						if (value != null) {
							info.setData(hierarchy.layoutNode(node));
							computeUpperPositions(node, info.lower(1),
									map);
							computeUpperPositions(node, info.upper(1),
									map);
							computeUpperPositions(node, info.lower(3),
									map);
							computeUpperPositions(node, info.upper(3),
									map);
							computeLowerPositions(node, info.lower(0),
									map);
							computeLowerPositions(node, info.list(0),
									map);
							computeLowerPositions(node, info.upper(0),
									map);
							computeLowerPositions(node, info.lower(2),
									map);
							computeLowerPositions(node, info.list(2),
									map);
							computeLowerPositions(node, info.upper(2),
									map);
						}
						cell = cell.next();
						if (guard == 0) {
							continue;
						}
					}
					ListCell nodeCell = layer.firstCell();
					while (nodeCell != null) {
						Node node = (Node) nodeCell.value();
						NodeInfo info = getInfo(node);
						value = info;
						if (guard != 0) {
							continue range;
						}
						if (value != null) {
							LayoutNode layoutNode = hierarchy.layoutNode(node);
							adjustLowerBounds(node, info.lower(1), map,
									lowerLanes);
							adjustLowerBounds(node, info.upper(1), map,
									upperLanes);
							adjustLowerBounds(node, info.lower(3), map,
									upperLanes);
							adjustLowerBounds(node, info.upper(3), map,
									lowerLanes);
							adjustSupportBounds(node, info, info
									.lower(0), map, lowerLanes, upperLanes,
									(byte) 2, 3, layoutNode);
							adjustSupportBounds(node, info, info
									.list(0), map, lowerLanes, upperLanes,
									(byte) 2, 1, layoutNode);
							adjustSupportBounds(node, info, info
									.upper(0), map, lowerLanes, upperLanes,
									(byte) 2, 1, layoutNode);
							adjustSupportBounds(node, info, info
									.lower(2), map, upperLanes, lowerLanes,
									(byte) 1, 1, layoutNode);
							adjustSupportBounds(node, info, info
									.list(2), map, upperLanes, lowerLanes,
									(byte) 1, 1, layoutNode);
							adjustSupportBounds(node, info, info
									.upper(2), map, upperLanes, lowerLanes,
									(byte) 1, 3, layoutNode);
						}
						nodeCell = nodeCell.next();
						if (guard != 0) {
							break;
						}
					}
					lowerLanes.normalize();
					upperLanes.normalize();
					// Example: three lanes and layerSpacing 20 give 60. With no lanes, the earlier
					// value is kept.
					if (lowerLanes.count() > 0) {
						q.spaceBefore = layerSpacing * lowerLanes.count();
					}
					if (upperLanes.count() > 0) {
						q.spaceAfter = layerSpacing * upperLanes.count();
					}
					Iterator iterator = lowerLanes.keys();
					while (true) {
						if (iterator.hasNext()) {
							Edge edge = (Edge) iterator.next();
							((NodeData) nodeData.get(edge)).lanes[0] = lowerLanes
									.valueOf(edge);
							if (guard != 0) {
								break;
							}
							if (guard == 0) {
								continue;
							}
						}
						iterator = upperLanes.keys();
						break;
					}
					while (true) {
						if (iterator.hasNext()) {
							Edge edge = (Edge) iterator.next();
							((NodeData) nodeData.get(edge)).lanes[1] = upperLanes
									.valueOf(edge);
							if (guard != 0) {
								break;
							}
							if (guard == 0) {
								continue;
							}
						}
						rangeCell = rangeCell.next();
						break;
					}
					if (guard != 0) {
						return;
					}
					continue ranges;
				}
			}
		}
	}

	/**
	 * Creates NodeData for every edge in the group and, at the source end, records the source span
	 * as the edge's start.
	 */
	private void computeLowerPositions(Node node, EdgeGroup group,
			Map map) {
		int guard = Guard.enabled;
		for (ListCell cell = group.edges.firstCell(); cell != null; cell = cell
				.next()) {
			Edge edge = (Edge) cell.value();
			getOrCreateData(edge);
			if (node != edge.target()) {
				map.put(edge, hierarchy
						.sourceSpan(edge));
			}
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * At the target end, allocates a group slot into data.targetSlot. At the source end, allocates
	 * data.sourceSlot and records a start at that slot's position with the source's y.
	 */
	private void computeUpperPositions(Node node, EdgeGroup group,
			Map map) {
		int guard = Guard.enabled;
		for (ListCell cell = group.edges.firstCell(); cell != null; cell = cell
				.next()) {
			Edge edge = (Edge) cell.value();
			NodeData data = getOrCreateData(edge);
			place: {
				if (node == edge.target()) {
					data.targetSlot = group.allocate();
					if (guard == 0) {
						break place;
					}
				}
				double position = group
						.position(0, data.sourceSlot = group.allocate());
				Span source = hierarchy
						.sourceSpan(edge);
				map.put(edge, new Span(position, source.y));
			}
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * At the target end, adds a segment to the given lanes from the recorded start to the group
	 * position for data.targetSlot, paired with the target node's width.
	 */
	private void adjustLowerBounds(Node node, EdgeGroup group,
			Map map, LaneBounds lanes) {
		int guard = Guard.enabled;
		for (ListCell cell = group.edges.firstCell(); cell != null; cell = cell.next()) {
			Edge edge = (Edge) cell.value();
			if (node != edge.source()) {
				NodeData data = (NodeData) nodeData
						.get(edge);
				hierarchy.targetSpan(edge);
				Span start = (Span) map.get(edge);
				getLowerStyle(edge);
				LayoutNode layoutNode = hierarchy
						.layoutNode(edge.target());
				lanes.addSegment(edge, start, new Span(group.position(0,
						data.targetSlot), layoutNode.width()));
			}
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * At the target end, edges whose lower style has the given side get a segment into
	 * supportLanes toward the node's list(slot) slot, plus an offset and a new group slot. All
	 * other edges get a plain start-to-target segment in defaultLanes.
	 */
	private void adjustSupportBounds(Node node, NodeInfo info,
			EdgeGroup group, Map map, LaneBounds defaultLanes,
			LaneBounds supportLanes, byte side, int slot, LayoutNode layoutNode) {
		int guard = Guard.enabled;
		for (ListCell cell = group.edges.firstCell(); cell != null; cell = cell.next()) {
			Edge edge = (Edge) cell.value();
			if (node != edge.source()) {
				NodeData data = (NodeData) nodeData
						.get(edge);
				Span end = hierarchy
						.targetSpan(edge);
				Span start = (Span) map.get(edge);
				if (getLowerStyle(edge).side() == side) {
					Span support = new Span(info.list(slot)
							.position(0, info.listSlot(slot)), layoutNode
							.width());
					// Keeping the offset relative to getX lets addBendsLower rebuild the x
					// from the target's current x.
					data.offset = support.x
							- layoutNode.getX();
					data.targetSlot = group.allocate();
					supportLanes.addSegment(edge, start, support);
					if (guard != 0) {
						defaultLanes.addSegment(edge, start, end);
					}
				} else {
					defaultLanes.addSegment(edge, start, end);
				}
			}
			if (guard != 0) {
				break;
			}
		}
	}

	private CellList getOrCreateBends(Edge edge) {
		CellList bends = (CellList) edgeBends.get(edge);
		if (bends == null) {
			bends = new CellList();
			edgeBends.put(edge, bends);
		}
		return bends;
	}

	/**
	 * For each LayerRange in m, builds bend lists from the lane indices in NodeData and writes
	 * them to the board. It then routes list(3) paths through the helper node from
	 * computeSupportNodes and removes that helper.
	 */
	void layoutBends(CellList m) {
		int guard = Guard.enabled;
		if (!hasSameLayerEdges()) {
			return;
		}
		LaneBounds lanes = new LaneBounds(0, 0);
		ListCell rangeCell = m.firstCell();
		ranges: while (rangeCell != null) {
			Object value = rangeCell.value();
			range: while (true) {
				LayerRange q = (LayerRange) value;
				NodeList layer = q.path;
				// Bends on the upper side start above the reserved space; bends on the lower side
				// start one layerSpacing below the range.
				double upperLevel = q.minY - q.spaceBefore;
				double lowerLevel = q.maxY + layerSpacing;
				edgeBends.clear();
				if (guard != 0) {
					return;
				}
				ListCell cell = layer.firstCell();
				while (cell != null) {
					Node node = (Node) cell.value();
					NodeInfo info = getInfo(node);
					value = info;
					if (guard != 0) {
						continue range;
					}
					if (value != null) {
						info.setData(hierarchy.layoutNode(node));
						addBendsUpper(node, info.lower(1), upperLevel, 0);
						addBendsUpper(node, info.upper(1), lowerLevel, 1);
						addBendsUpper(node, info.lower(3), lowerLevel, 1);
						addBendsUpper(node, info.upper(3), upperLevel, 0);
						addBendsLower(node, info.lower(0), (byte) 2, upperLevel,
								0);
						addBendsLower(node, info.list(0), (byte) 2, upperLevel,
								0);
						addBendsLower(node, info.upper(0), (byte) 2, upperLevel,
								0);
						addBendsLower(node, info.lower(2), (byte) 1, lowerLevel,
								1);
						addBendsLower(node, info.list(2), (byte) 1, lowerLevel,
								1);
						addBendsLower(node, info.upper(2), (byte) 1, lowerLevel,
								1);
					}
					cell = cell.next();
					if (guard != 0) {
						break;
					}
				}
				// Each collected list replaces the edge's board bends in list order.
				entries: for (Map.Entry entry : (Set<Map.Entry>) edgeBends
						.entrySet()) {
					BendBuilder bends = hierarchy.bendsOf(entry.getKey());
					bends.clear();
					points: while (true) {
						ListCell pointCell = ((CellList) entry.getValue())
								.firstCell();
						while (pointCell != null) {
							Span point = (Span) pointCell.value();
							bends.add(point.x, point.y);
							pointCell = pointCell.next();
							if (guard != 0) {
								continue points;
							}
							if (guard != 0) {
								break points;
							}
						}
						continue entries;
					}
					break;
				}
				ListCell nodeCell = layer.firstCell();
				while (nodeCell != null) {
					NodeInfo info = getInfo((Node) nodeCell.value());
					value = info;
					if (guard != 0) {
						continue range;
					}
					if (value != null && info.slots[1] != null) {
						// The lane block covers the helper's width minus a layerSpacing margin on
						// each side.
						double x = hierarchy.xOf(info.slots[1]) + layerSpacing;
						lanes.addBlock(x, x + (hierarchy.widthOf(info.slots[1]) - 2 * layerSpacing),
								(byte) 0);
						ListCell pathCell = info.list(3).edges.firstCell();
						// first pass assigns lanes, second pass adds the bends
						paths: while (true) {
							Edge edge = null;
							Span source = null;
							Span target = null;
							int order = 0;
							int step;
							if (pathCell != null) {
								edge = (Edge) pathCell.value();
								source = hierarchy.sourceSpan(edge);
								target = hierarchy.targetSpan(edge);
								double sourceY = source.getY();
								double targetY = target.getY();
								// An edge whose ends share the same y gets no lane and no bends.
								order = sourceY > targetY ? 1 : sourceY == targetY ? 0 : -1;
								if (guard == 0) {
									step = 0;
								} else {
									step = 2;
								}
							} else {
								step = 1;
							}
							steps: while (true) {
								switch (step) {
								case 0:
									if (order != 0) {
										lanes.addSegment(edge, source, target);
									}
									pathCell = pathCell.next();
									if (guard != 0) {
										step = 1;
										continue;
									}
									continue paths;
								case 1:
									lanes.normalize();
									pathCell = info.list(3).edges.firstCell();
									break;
								default:
									if (guard == 0) {
										if (order != 0) {
											// Two bends at the lane's x, one at each end's y, give
											// a vertical run through the helper's space.
											double laneX = lanes.positionOf(edge);
											hierarchy.bendsOf(edge).add(laneX, source.getY());
											hierarchy.bendsOf(edge).add(laneX, target.getY());
										}
										pathCell = pathCell.next();
										if (guard != 0) {
											break steps;
										}
										break;
									}
									step = 0;
									continue;
								}
								if (pathCell == null) {
									break;
								}
								edge = (Edge) pathCell.value();
								source = hierarchy.sourceSpan(edge);
								target = hierarchy.targetSpan(edge);
								double sourceY = source.getY();
								double targetY = target.getY();
								order = sourceY > targetY ? 1 : sourceY == targetY ? 0 : -1;
								step = 2;
							}
							// The helper's cell is taken to be the one just before this node's
							// cell.
							hierarchy.removeNet(info.slots[1]);
							layer.removeCell(nodeCell.prev());
							break;
						}
					}
					nodeCell = nodeCell.next();
					if (guard != 0) {
						break;
					}
				}
				rangeCell = rangeCell.next();
				if (guard != 0) {
					break;
				}
				continue ranges;
			}
			break;
		}
		edgeBends.clear();
	}

	/**
	 * bendY is level plus the lane index from lanes[slot] times layerSpacing; level 100, lane 2
	 * and spacing 20 give 140. Source points go to the front and target points to the back, so the
	 * order is right whichever end is visited first.
	 */
	private void addBendsLower(Node node, EdgeGroup group, byte side,
			double level, int slot) {
		int guard = Guard.enabled;
		ListCell cell = group.edges.firstCell();
		while (cell != null) {
			Edge edge = (Edge) cell.value();
			NodeData data = (NodeData) nodeData
					.get(edge);
			CellList bends = getOrCreateBends(edge);
			double bendY = level + data.lanes[slot]
					* layerSpacing;
			bend: {
				if (edge.source() == node) {
					Span source = hierarchy.sourceSpan(edge);
					// A NaN offset adds no extra point. Otherwise a point at the target's x
					// plus the offset is placed at bendY.
					if (!Double.isNaN(data.offset)) {
						double x = hierarchy.layoutNode(
								edge.target()).getX()
								+ data.offset;
						bends.addFirst(new Span(x, bendY));
					}
					bends.addFirst(new Span(source.x, bendY));
					if (guard == 0) {
						break bend;
					}
				}
				Span target = hierarchy.targetSpan(edge);
				if (!Double.isNaN(data.offset)) {
					double x = hierarchy.layoutNode(
							edge.target()).getX()
							+ data.offset;
					// At the target end, the extra point and the final point use the group's level
					// for data.targetSlot instead of the lane height.
					bendY = group.level(0, data.targetSlot);
					bends.add(new Span(x, bendY));
				}
				bends.add(new Span(target.x, bendY));
			}
			cell = cell.next();
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * At the source end, puts a vertical pair at the front: the group position for data.sourceSlot,
	 * running from the source's y to bendY. At the target end, appends a pair at the position for
	 * data.targetSlot, running from bendY to the target's y.
	 */
	private void addBendsUpper(Node node, EdgeGroup group, double level,
			int slot) {
		int guard = Guard.enabled;
		ListCell cell = group.edges.firstCell();
		while (cell != null) {
			Edge edge = (Edge) cell.value();
			NodeData data = (NodeData) nodeData
					.get(edge);
			CellList bends = getOrCreateBends(edge);
			double bendY = level + data.lanes[slot]
					* layerSpacing;
			bend: {
				if (edge.source() == node) {
					double position = group.position(0,
							data.sourceSlot);
					Span source = hierarchy.sourceSpan(edge);
					bends.addFirst(new Span(position, bendY));
					bends.addFirst(new Span(position, source.y));
					if (guard == 0) {
						break bend;
					}
				}
				double position = group.position(0, data.targetSlot);
				Span target = hierarchy.targetSpan(edge);
				bends.addLast(new Span(position, bendY));
				bends.addLast(new Span(position, target.y));
			}
			cell = cell.next();
			if (guard != 0) {
				break;
			}
		}
	}

	/**
	 * Drops references to per-run data and gives both node maps back to the board. The collected
	 * edge list and the helper node list are kept.
	 */
	void reset() {
		comparator = null;
		nodeData = null;
		edgeLabels = null;
		bendPoints = null;
		nodeLabels = null;
		lowerMap = null;
		lowerEdgeStyles = null;
		upperEdgeStyles = null;
		if (nodeInfos != null) {
			hierarchy.dispose(nodeInfos);
			nodeInfos = null;
		}
		if (supportFlags != null) {
			hierarchy.dispose(supportFlags);
			supportFlags = null;
		}
	}

	public void setEdgeSpacing(double d) {
		edgeSpacing = d;
	}

	/**
	 * Static access to the board held by a given instance.
	 */
	static Board getGraph(SameLayerEdgeSupport support) {
		return support.hierarchy;
	}

}
