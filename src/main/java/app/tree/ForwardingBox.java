/*
 * A proxy realizer that answers group-bounds and size-constraint questions by passing each one on
 * to its current target. The target and its bounds support or size constraints are fetched again
 * on every call, so switching the target takes effect immediately. When there is no target, or the
 * target offers no support, getters return neutral values and setters do nothing.
 */
package app.tree;

import i.D.ProxyRealizer;
import i.D.RouteSession;
import i.D.SizeConstraints;
import i.geom.BoxInsets;
import i.geom.Size;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class ForwardingBox extends ProxyRealizer implements GroupBoundsSupport, SizeConstraints {
   public ForwardingBox() {
   }

   public ForwardingBox(RouteSession source) {
      super(source);
   }

   public RouteSession createCopy(RouteSession source) {
      return new ForwardingBox(source);
   }

   public BoxInsets getInsets() {
      RouteSession target = this.getTarget();
      GroupBoundsSupport support;
      if (target != null) {
         support = target.getBoundsSupport();
         if (support != null) {
            return support.getInsets();
         }
      }

      // Falls back to zero insets on every side when there is nobody to ask.
      return new BoxInsets(0.0D, 0.0D, 0.0D, 0.0D);
   }

   public void setInsets(Insets insets) {
      this.setInsets(new BoxInsets(insets));
   }

   public void setInsets(BoxInsets insets) {
      RouteSession target = this.getTarget();
      GroupBoundsSupport support;
      if (target != null) {
         support = target.getBoundsSupport();
         if (support != null) {
            support.setInsets(insets);
         }
      }

   }

   public boolean isAutoBoundsEnabled() {
      RouteSession target = this.getTarget();
      GroupBoundsSupport support;
      if (target != null) {
         support = target.getBoundsSupport();
         if (support != null) {
            return support.isAutoBoundsEnabled();
         }
      }

      // Without a target, auto bounds count as switched off.
      return false;
   }

   public void setAutoBoundsEnabled(boolean enabled) {
      RouteSession target = this.getTarget();
      GroupBoundsSupport support;
      if (target != null) {
         support = target.getBoundsSupport();
         if (support != null) {
            support.setAutoBoundsEnabled(enabled);
         }
      }

   }

   public Rectangle2D getContentBounds() {
      RouteSession target = this.getTarget();
      GroupBoundsSupport support;
      if (target != null) {
         support = target.getBoundsSupport();
         if (support != null) {
            return support.getContentBounds();
         }
      }

      // The fallback is an empty rectangle with width and height of -1. java.awt.Rectangle treats
      // a negative size as empty.
      return new Rectangle(0, 0, -1, -1);
   }

   public Size getMinimumSize() {
      RouteSession target = this.getTarget();
      SizeConstraints constraints;
      if (target != null) {
         constraints = target.getSizeConstraints();
         if (constraints != null) {
            return constraints.getMinimumSize();
         }
      }

      // Without constraints the allowed range is open: the minimum is 0 by 0, and getMaximumSize
      // returns Double.MAX_VALUE in both directions.
      return new Size(0.0D, 0.0D);
   }

   public Size getMaximumSize() {
      RouteSession target = this.getTarget();
      SizeConstraints constraints;
      if (target != null) {
         constraints = target.getSizeConstraints();
         if (constraints != null) {
            return constraints.getMaximumSize();
         }
      }

      return new Size(Double.MAX_VALUE, Double.MAX_VALUE);
   }
}
