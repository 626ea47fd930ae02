/*
 * Keeps each box whose auto bounds are on at least as large as its margins and padding together,
 * growing the frame where it falls short. ResizableBox asks the manager set in active. The manager
 * leaves the box's pending mark as the box set it.
 */
package app.tree;

import i.geom.BoxInsets;

import java.awt.geom.Rectangle2D;

public class AutoBoundsManager {
   public static AutoBoundsManager active;

   public void updateBounds(ResizableBox box) {
      GroupBoundsSupport support = box.getBoundsSupport();
      Rectangle2D frame = support.getContentBounds();
      double width = frame.getWidth();
      double height = frame.getHeight();
      if (support.isAutoBoundsEnabled()) {
         BoxInsets margin = support.getInsets();
         BoxInsets padding = box.getPadding();
         width = Math.max(width, margin.left + padding.left + padding.right + margin.right);
         height = Math.max(height, margin.top + padding.top + padding.bottom + margin.bottom);
         if (width != frame.getWidth() || height != frame.getHeight()) {
            box.setFrame(new Rectangle2D.Double(frame.getX(), frame.getY(), width, height));
         }
      }
   }
}
