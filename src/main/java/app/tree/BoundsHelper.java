/*
 * The group-bounds support of a ResizableBox while an AutoBoundsManager is active: the insets are
 * its margins, auto bounds its autoResize flag, and the content bounds its frame. Writes go
 * straight to the fields, so they neither update the bounds nor mark the box pending.
 */
package app.tree;

import i.geom.BoxInsets;

import java.awt.geom.Rectangle2D;

final class BoundsHelper implements GroupBoundsSupport {
   private final ResizableBox box;

   BoundsHelper(ResizableBox box) {
      this.box = box;
   }

   public BoxInsets getInsets() {
      return this.box.getMargin();
   }

   public void setInsets(BoxInsets insets) {
      ResizableBox.writeLeftMargin(this.box, insets.left);
      ResizableBox.writeTopMargin(this.box, insets.top);
      ResizableBox.writeRightMargin(this.box, insets.right);
      ResizableBox.writeBottomMargin(this.box, insets.bottom);
   }

   public boolean isAutoBoundsEnabled() {
      return ResizableBox.readAutoResize(this.box);
   }

   public void setAutoBoundsEnabled(boolean enabled) {
      ResizableBox.writeAutoResize(this.box, enabled);
   }

   public Rectangle2D getContentBounds() {
      return new Rectangle2D.Double(ResizableBox.readX(this.box), ResizableBox.readY(this.box),
            ResizableBox.readW(this.box), ResizableBox.readH(this.box));
   }
}
