/*
 * The routing state of one net: its wires and three channels per side. Going clockwise along a
 * side, the far channel's ends come first (from the corner with the side before), then the direct
 * ones, then the near ones (toward the corner with the side after). Wires that run past a side to
 * the opposite one cross outside everything taken on that side.
 */
package layout.hierarchic.sameLayer;

import layout.graph.ItemList;
import layout.hierarchic.LayoutNode;

class NetSlots {

  final ItemList wires = new ItemList();

  private final Channel[] channels = new Channel[12];

  private final int[] crossings = new int[4];

  private LayoutNode box;

  NetSlots(LayoutNode box) {
    for (int i = 0; i < channels.length; i++) {
      channels[i] = new Channel(i / 3);
    }
    update(box);
  }

  Channel directChannel(int side) {
    return channels[3 * side];
  }

  Channel nearChannel(int side) {
    return channels[3 * side + 1];
  }

  Channel farChannel(int side) {
    return channels[3 * side + 2];
  }

  /** The distance from the side of the next wire that crosses it. */
  double crossOffset(int side) {
    double d = Math.max(directChannel(side).extent, Math.max(nearChannel(side).extent, farChannel(side).extent));
    return d + Channel.GAP * ++crossings[side];
  }

  void update(LayoutNode box) {
    this.box = box;
    for (Channel c : channels) {
      c.setSide(box);
    }
  }

  /** Spreads each side's ends evenly along it and starts every channel afresh. */
  void assignChannels() {
    for (int s = 0; s < 4; s++) {
      int far = farChannel(s).wires.size();
      int n = far + directChannel(s).wires.size() + nearChannel(s).wires.size();
      double step = ((s & 1) == 1 ? box.h : box.w) / (n + 1) * (s < 2 ? 1 : -1);
      double from = s == 0 ? box.x : s == 1 ? box.y : s == 2 ? box.x + box.w : box.y + box.h;
      farChannel(s).start(from + step, step);
      directChannel(s).start(from + (far + 1) * step, step);
      nearChannel(s).start(from + n * step, -step);
      crossings[s] = 0;
    }
  }

}
