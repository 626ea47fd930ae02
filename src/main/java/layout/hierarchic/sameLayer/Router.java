/*
 * Routes the wires that connect pins on the same layer of a board. The constructor collects the
 * routable wires, and the other methods are meant to be called in order. assignSegments gives each
 * wire to its source net's NetSlots and to that net's side channels. balanceNet reserves slot
 * capacity per net. routeAll fixes the end points, takes a slot per channel and writes the bends
 * to the board. applyRoutes or clearRoutes then commit or undo the result.
 */
package layout.hierarchic.sameLayer;

import layout.geom.Point;
import layout.graph.Cell;
import layout.graph.ItemList;
import layout.graph.Lookup;
import layout.graph.Net;
import layout.graph.NetCursor;
import layout.graph.NetList;
import layout.graph.Wire;
import layout.graph.WireCursor;
import layout.hierarchic.Board;
import layout.hierarchic.EdgeBends;
import layout.hierarchic.Layers;
import layout.hierarchic.PinSide;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Same-layer edge routing. Distributes the wires of each net over the channels on its sides
 * and writes the resulting bend points to the board.
 */
class Router {

  private Board board;

  /** The wires that are routed on this layer */
  private NetList wires;

  /** Slot state per net */
  private Map netStates;

  /** The owning grid */
  private Grid grid;

  /** Via penalty, 20 by default. */
  private double viaPenalty = 20d;

  /**
   * Outward unit steps per side index 0..3: 0 is (0,-1), 1 is (1,0), 2 is (0,1) and 3 is (-1,0).
   * Odd indices therefore move horizontally and even ones vertically, which matches the (index &
   * 1) tests below.
   */
  private static final double[] DX = {0.0, 1.0, 0.0, -1.0};

  private static final double[] DY = {-1.0, 0.0, 1.0, 0.0};

  /**
   * Order applied to each net's wire list in assignSegments, so routeAll visits a net's wires in
   * this order and they take slots in this order.
   */
  private Comparator order = new WireComparator(this);

  /** The scale factor. */
  private double scale;

  /**
   * Creates the router for the given board and grid and collects the wires to route.
   */
  public Router(Board brd, Grid g) {

    grid = g;
    board = brd;

    // First make net list
    wires = new NetList();
    netStates = new HashMap();

    // Collect the wires that are routed on this layer.
    for (WireCursor it = board.wires(); it.ok(); it.advance()) {
      // Only routable wires are added, so every later pass and hasWires sees just these wires.
      if (it.wire().isRoutable()) {
        wires.addWire(it.wire());
      }
    }

  }

  /**
   * Set viaPenalty.
   */
  public void setViaPenalty(double vp) {
    viaPenalty = vp;
  }

  /** Returns whether or not we still have wires to route on this layer. */
  public boolean hasWires() {
    return wires.size() > 0;
  }

  /** Let the board remember the routed edges. */
  public void applyRoutes() {
    for (Cell it = wires.firstCell(); it != null; it = it.next()) {
      Wire w = (Wire) it.value();
      board.keepRoute(w);
    }
  }

  /** Clear all routing in this layer */
  public void clearRoutes() {
    for (Cell it = wires.firstCell(); it != null; it = it.next()) {
      Wire w = (Wire) it.value();
      // routeAll only appends bends and never clears them, so the bend list must be emptied here
      // before routing again or old bends would remain.
      board.resetRoute(w);
      board.bendsOf(w).clear();
    }
  }

  /** Free all resources */
  public void release() {
    // After this call every other method dereferences null fields, so the router cannot be reused.
    board = null;
    wires = null;
    netStates = null;
    grid = null;
  }

  //******************************************************************************
  // Assign
  //******************************************************************************

  /** Store the net state for each net (or create if not yet existing). */
  public NetSlots netState(Net n) {
    // A state is created lazily on first request and keeps the board's layout of the net at that
    // moment; later calls return the same instance.
    NetSlots s = (NetSlots) netStates.get(n);
    if (s == null) {
      s = new NetSlots(board.layoutOf(n));
      netStates.put(n, s);
    }
    return s;
  }

  /**
   * Check whether a net state has already been created.
   */
  public boolean hasNetState(Net n) {
    return netStates.containsKey(n);
  }

  /**
   * Assign all segments to their correct slots (that is the correct side and the correct
   * channel).
   */
  public void assignSegments() {
    for (Cell it = wires.firstCell(); it != null; it = it.next()) {

      Wire w = (Wire) it.value();

      // Get the NetState to which we assign
      NetSlots s = netState(w.source());
      // Each wire is filed under its source net only, so routeAll handles a wire when it reaches
      // that net.
      s.wires.add(w);

      // Side indices 0..3 of both ends; type is the rotation between them
      PinSide ss = startSide(w);
      PinSide es = endSide(w);
      // Only ends whose side is not strong are placed in a channel. An end on a strong side keeps
      // its own point and appears only in s.wires.
      boolean ssc = !ss.isStrong();
      boolean esc = !es.isStrong();
      int ssn = Grid.sideIndex(ss.getSide(), 2);
      int esn = Grid.sideIndex(es.getSide(), 0);

      // The rotation from the start side to the end side, taken mod 4. Adding 4 keeps the value
      // non-negative. Example: ssn=3, esn=1 gives (4+1-3)&3 = 2, which is the opposite side.
      // ssn=1, esn=0 gives 3&3 = 3.
      int type = (4 + esn - ssn) & 3;

      if (ssc || esc) {

        // Types 1 and 2 put the start in its near channel and type 3 puts it in the far channel.
        // The end below uses the mirrored choice.
        if (ssc) {
          switch (type) {
            case 0:
              s.directChannel(ssn).wires.add(w);
              break;
            case 1:
            case 2:
              s.nearChannel(ssn).wires.add(w);
              break;
            case 3:
              s.farChannel(ssn).wires.add(w);
              break;
          }
        }

        if (esc) {
          switch (type) {
            case 0:
              s.directChannel(esn).wires.add(w);
              break;
            case 1:
            case 2:
              s.farChannel(esn).wires.add(w);
              break;
            case 3:
              s.nearChannel(esn).wires.add(w);
              break;
          }
        }
      }

      // Keep the net's wires ordered
      s.wires.sort(order);

    }
  }

  //******************************************************************************
  // Balance
  //******************************************************************************

  /**
   * Create the right number of segments for this net's wires.
   */
  public void balanceNet(Net n) {

    // Calling this before assignSegments creates an empty state, and the loop then does nothing.
    NetSlots s = netState(n);

    for (Cell it = s.wires.firstCell(); it != null; it = it.next()) {

      // Get the wire
      Wire w = (Wire) it.value();

      PinSide ss = startSide(w);
      PinSide es = endSide(w);
      int ssn = Grid.sideIndex(ss.getSide(), 2);
      int esn = Grid.sideIndex(es.getSide(), 0);
      int type = (4 + esn - ssn) & 3;

      // The same per-type channel pattern that routeAll uses later: one slot for type 0 and two
      // slots for the other types.
      switch (type) {
        case 0:
          s.directChannel(ssn).takeSlot();
          break;
        case 1:
          s.nearChannel(ssn).takeSlot();
          s.farChannel(esn).takeSlot();
          break;
        case 2:
          s.nearChannel(ssn).takeSlot();
          // Type 2 wires cross the side after the start side, so that side's cross offset is
          // touched here. routeAll reads it for the crossing bends.
          s.crossOffset((ssn + 1) & 3);
          s.farChannel(esn).takeSlot();
          break;
        case 3:
          s.farChannel(ssn).takeSlot();
          s.nearChannel(esn).takeSlot();
          break;
      }

    }

  }

  //******************************************************************************
  // Route
  //******************************************************************************

  /**
   * Route all nets whose edges are in this segment and have a net state.
   */
  public void routeAll() {

    // For all nets in this segment
    for (NetCursor nIt = board.nets(); nIt.ok(); nIt.advance()) {

      // Get its net state
      Net n = nIt.net();
      // Only nets that received a state are routed, which in practice are the source nets of
      // collected wires.
      if (!hasNetState(n)) {
        // Net is not routable in this segment
        continue;
      }

      // Get its required bend points
      NetSlots s = netState(n);
      // The state is refreshed from the current layout before assignChannels, so channel positions
      // reflect the net's present geometry.
      s.update(board.layoutOf(n));

      // Assign a channel to each of the segments
      s.assignChannels();

      // Route each wire
      ItemList bends = new ItemList();
      for (Cell it = s.wires.firstCell(); it != null; it = it.next()) {

        Wire w = (Wire) it.value();
        // One bend list is reused for all wires and cleared per wire.
        bends.clear();

        PinSide ss = startSide(w);
        PinSide es = endSide(w);
        int ssn = Grid.sideIndex(ss.getSide(), 2);
        int esn = Grid.sideIndex(es.getSide(), 0);
        Point src = null, trg = null, sb = null, tb = null;
        int type = (4 + esn - ssn) & 3;

        // Fix the ends of the wire on the side: pick the proper end position
        if (ss.isStrong()) {
          // Fixed side: keep the wire's own end point, aligned to the side
          src = board.getSourcePoint(w);
          // A strong end keeps the board's point and only snaps to the side line. On odd
          // (left/right) sides x becomes sideX; on even sides y becomes sideY.
          if ((ssn & 1) == 1) {
            // Left-right
            src = new Point(s.directChannel(ssn).sideX, src.y);
          } else {
            // Top-down
            src = new Point(src.x, s.directChannel(ssn).sideY);
          }
        } else {
          // A free end is put at the current position of its chosen channel, and the board's end
          // point is overwritten to match.
          switch (type) {
            case 0: {
              Channel c = s.directChannel(ssn);
              src = c.pointAt(c.position(), 0.0);
              break;
            }
            case 1:
            case 2: {
              Channel c = s.nearChannel(ssn);
              src = c.pointAt(c.position(), 0.0);
              break;
            }
            case 3: {
              Channel c = s.farChannel(ssn);
              src = c.pointAt(c.position(), 0.0);
              break;
            }
          }
          board.setSourcePoint(w, src);
        }

        // Fix the ends of the wire on the side: pick the proper end position
        if (es.isStrong()) {
          // Fixed side: keep the wire's own end point, aligned to the side
          trg = board.getTargetPoint(w);
          if ((esn & 1) == 1) {
            // Left-right
            trg = new Point(s.directChannel(esn).sideX, trg.y);
          } else {
            // Top-down
            trg = new Point(trg.x, s.directChannel(esn).sideY);
          }
        } else {
          switch (type) {
            case 0: {
              Channel c = s.directChannel(esn);
              trg = c.pointAt(c.position(), 0.0);
              break;
            }
            case 1:
            case 2: {
              Channel c = s.farChannel(esn);
              trg = c.pointAt(c.position(), 0.0);
              break;
            }
            case 3: {
              Channel c = s.nearChannel(esn);
              trg = c.pointAt(c.position(), 0.0);
              break;
            }
          }
          board.setTargetPoint(w, trg);
        }

        // Each end steps out from its side by the slot distance str. Example: ssn=1, str=5 and
        // src=(100,40) give sb=(105,40).
        switch (type) {
          case 0: {
            Channel c = s.directChannel(ssn);
            double str = c.takeSlot();
            // Type 0 uses the same slot distance at both ends, so one takeSlot serves the whole
            // wire.
            c.reserve(str);
            sb = new Point(src.x + DX[ssn] * str, src.y + DY[ssn] * str);
            tb = new Point(trg.x + DX[esn] * str, trg.y + DY[esn] * str);
            break;
          }
          case 1: {
            double str = s.nearChannel(ssn).takeSlot();
            sb = new Point(src.x + DX[ssn] * str, src.y + DY[ssn] * str);
            str = s.farChannel(esn).takeSlot();
            tb = new Point(trg.x + DX[esn] * str, trg.y + DY[esn] * str);
            // One corner joins the two stubs. It takes tb's x and sb's y when the start side is
            // vertical, and sb's x and tb's y otherwise.
            if ((ssn & 1) == 0) {
              // Top-down
              bends.add(new Point(tb.x, sb.y));
            } else {
              // Left-right
              bends.add(new Point(sb.x, tb.y));
            }
            break;
          }
          case 2: {
            // Opposite sides are joined through the side after the start. Two bends sit on the
            // cross line at that side's crossOffset, converted to a coordinate by its far channel.
            int ss1 = (ssn + 1) & 3;
            double str = s.nearChannel(ssn).takeSlot();
            sb = new Point(src.x + DX[ssn] * str, src.y + DY[ssn] * str);
            str = s.farChannel(esn).takeSlot();
            tb = new Point(trg.x + DX[esn] * str, trg.y + DY[esn] * str);

            Channel c = s.farChannel(ss1);
            double cp = s.crossOffset(ss1);
            if ((ss1 & 1) == 0) {
              // Top-down
              double cpos = c.toY(0.0, cp);
              bends.add(new Point(sb.x, cpos));
              bends.add(new Point(tb.x, cpos));
            } else {
              // Left-right
              double cpos = c.toX(0.0, cp);
              bends.add(new Point(cpos, sb.y));
              bends.add(new Point(cpos, tb.y));
            }
            break;
          }
          case 3: {
            double str = s.farChannel(ssn).takeSlot();
            sb = new Point(src.x + DX[ssn] * str, src.y + DY[ssn] * str);
            str = s.nearChannel(esn).takeSlot();
            tb = new Point(trg.x + DX[esn] * str, trg.y + DY[esn] * str);
            if ((ssn & 1) == 0) {
              // Top-down
              bends.add(new Point(tb.x, sb.y));
            } else {
              // Left-right
              bends.add(new Point(sb.x, tb.y));
            }
            break;
          }
        }

        // Add the first and last elements
        bends.addFirst(sb);
        // The final point order is sb, any corner bends, then tb.
        bends.addLast(tb);

        // Add all computed line bends to the wire
        EdgeBends eb = board.bendsOf(w);
        for (Cell dIt = bends.firstCell(); dIt != null; dIt = dIt.next()) {
          Point d = (Point) dIt.value();
          // Bends are appended to the board's existing list for this wire.
          eb.addBend(d.x, d.y);
        }

      }

    }

  }

  /**
   * Get the PinSide at the start of this wire; falls back to the value stored under the target key.
   */
  PinSide startSide(Wire w) {
    PinSide ss = null;
    // The start side is read from the source-key lookup.
    Lookup ssm = board.lookup(Layers.SOURCE_KEY);
    if (ssm != null) {
      ss = (PinSide) ssm.get(w);
    }
    // If it is missing or unconstrained, the start side is derived from the wire's target-key
    // side. If that is missing too, a fixed default is used.
    if (ss == null || ss.isAnySide()) {
      ssm = board.lookup(Layers.TARGET_KEY);
      if (ssm == null) {
        ss = PinSide.create((byte) 1);
      } else {
        PinSide other = (PinSide) ssm.get(w);
        if (other == null || other.isAnySide()) {
          ss = PinSide.create((byte) 1);
        } else {
          // Each direction of the other end maps to a fixed PinSide code. If none of the four
          // tests match, ss stays null.
          if (other.isWest()) {
            ss = PinSide.create((byte) 8);
          } else if (other.isNorth()) {
            ss = PinSide.create((byte) 1);
          } else if (other.isEast()) {
            ss = PinSide.create((byte) 4);
          } else if (other.isSouth()) {
            ss = PinSide.create((byte) 2);
          }
        }
      }
    }
    return ss;
  }

  /**
   * Get the PinSide at the end of this wire; falls back to the value stored under the source key.
   */
  PinSide endSide(Wire w) {
    PinSide es = null;
    Lookup esm = board.lookup(Layers.TARGET_KEY);
    if (esm != null) {
      es = (PinSide) esm.get(w);
    }
    // This mirrors startSide with the lookups swapped and its own default code.
    if (es == null || es.isAnySide()) {
      esm = board.lookup(Layers.SOURCE_KEY);
      if (esm == null) {
        es = PinSide.create((byte) 8);
      } else {
        PinSide other = (PinSide) esm.get(w);
        if (other == null || other.isAnySide()) {
          es = PinSide.create((byte) 8);
        } else {
          if (other.isWest()) {
            es = PinSide.create((byte) 8);
          } else if (other.isNorth()) {
            es = PinSide.create((byte) 1);
          } else if (other.isEast()) {
            es = PinSide.create((byte) 4);
          } else if (other.isSouth()) {
            es = PinSide.create((byte) 2);
          }
        }
      }
    }
    return es;
  }

  public void setScale(double scale) {
    this.scale = scale;
  }

}
