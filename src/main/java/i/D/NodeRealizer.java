/*
 * A realizer with a frame (x, y, w, h), a bounding box cached until invalidate, and the
 * configuration bound to it. All node realizers share the one registry of configurations that
 * getHandlerRegistry hands out.
 */
package i.D;

import app.graph.view.RealizerRegistry;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class NodeRealizer extends RouteSession {
   private static final RealizerRegistry registry = new RealizerRegistry();
   protected double x;
   protected double y;
   protected double w;
   protected double h;
   public RealizerConfig config;
   private Rectangle2D.Double bounds;

   public NodeRealizer() {
   }

   /**
    * Takes the frame and configuration of a NodeRealizer source without calling any method a
    * subclass may override.
    */
   public NodeRealizer(RouteSession source) {
      if (source instanceof NodeRealizer) {
         this.copy((NodeRealizer)source);
      }
   }

   public static RealizerRegistry getHandlerRegistry() {
      return registry;
   }

   protected void copyFrom(NodeRealizer source) {
      this.copy(source);
   }

   private void copy(NodeRealizer source) {
      this.x = source.x;
      this.y = source.y;
      this.w = source.w;
      this.h = source.h;
      this.config = source.config;
      this.bounds = null;
   }

   public void setFrame(Rectangle2D frame) {
      this.setFrame(frame.getX(), frame.getY(), frame.getWidth(), frame.getHeight());
   }

   public void setFrame(double x, double y, double w, double h) {
      this.x = x;
      this.y = y;
      this.w = w;
      this.h = h;
      this.invalidate();
   }

   public void invalidate() {
      this.bounds = null;
   }

   public Rectangle2D.Double getBoundingBox() {
      if (this.bounds == null) {
         this.bounds = new Rectangle2D.Double(this.x, this.y, this.w, this.h);
      }
      return this.bounds;
   }

   public void refreshAppearance() {
      this.invalidate();
   }

   /**
    * No view is attached here, so a repaint brings the bounds a painter reads up to date.
    */
   public void repaint() {
      this.getBoundingBox();
   }

   public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
      this.setFrame(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
   }

   public void write(ObjectOutputStream out) throws IOException {
      out.writeDouble(this.x);
      out.writeDouble(this.y);
      out.writeDouble(this.w);
      out.writeDouble(this.h);
   }
}
