/*
 * What a realizer offers about the bounds of a group: the insets around its content, whether the
 * bounds follow the content automatically, and the content bounds.
 */
package app.tree;

import i.geom.BoxInsets;

import java.awt.geom.Rectangle2D;

public interface GroupBoundsSupport {
   BoxInsets getInsets();

   void setInsets(BoxInsets insets);

   boolean isAutoBoundsEnabled();

   void setAutoBoundsEnabled(boolean enabled);

   Rectangle2D getContentBounds();
}
