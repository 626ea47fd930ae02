/*
 * A node realizer that keeps its own stored size, margins and padding, and passes size work to
 * AutoBoundsManager.active whenever one is set. setFrame, setPadding and setMargin call that
 * manager's updateBounds straight away. setEnabled only marks the box pending, so the update
 * happens when getBoundingBox is next asked. The same fields travel through copyFrom and through
 * read and write, which must keep one shared field order. The static helpers at the end let other
 * classes of the package reach private and inherited fields directly, bypassing the setters.
 */
package app.tree;

import i.D.DefaultHandler;
import i.D.NodeRealizer;
import i.D.RealizerConfig;
import i.D.RouteSession;
import i.D.SizeConstraints;
import i.geom.BoxInsets;
import i.io.UnsupportedFormatException;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

public class ResizableBox extends NodeRealizer implements BoundsAdjustable {
   /**
    * Starts true. copyFrom clears it and sets it back only from a ResizableBox source.
    */
   private boolean autoResize = true;
   /**
    * Toggled by setEnabled, which moves the size between the stored width and height and the live
    * frame.
    */
   private boolean enabled;
   /**
    * Set by setFrame and setEnabled. While it is true, getBoundingBox calls updateBounds before it
    * answers, and nothing in this class clears it.
    */
   private boolean pending;
   /**
    * Stored size that is applied to the frame on enable. The defaults are 100 by 80.
    */
   private double width = 100.0D;
   private double height = 80.0D;
   private double leftMargin;
   private double rightMargin;
   private double topMargin;
   private double bottomMargin;
   /**
    * Padding starts at 15 on every side, while the margins start at 0.
    */
   private double leftPadding = 15.0D;
   private double rightPadding = 15.0D;
   private double topPadding = 15.0D;
   private double bottomPadding = 15.0D;
   /**
    * True only during the manager call inside setFrame, so a setFrame made from inside that call
    * is dropped.
    */
   private boolean updating;
   /**
    * Created lazily by getBoundsSupport and dropped again whenever no manager is active.
    */
   private BoundsHelper helper;
   /**
    * Each field holds a class that buildClassMap loads by name, so Class.forName runs at most once
    * per name.
    */
   static Class cClass;
   static Class eeClass;
   static Class tvClass;
   static Class jzClass;
   static Class t8Class;
   static Class a0Class;
   static Class r2Class;

   static {
      getHandlerRegistry().register(ResizableBox.class.getName(), buildClassMap());
   }

   public ResizableBox() {
      this.setAutoResize(true);
   }

   /**
    * A ResizableBox source also passes on its own fields through copyFrom. Any other source yields
    * only the inherited state plus the field defaults.
    */
   public ResizableBox(RouteSession source) {
      super(source);
      if (source instanceof ResizableBox) {
         this.copyFrom((ResizableBox)source);
      }

   }

   protected void copyFrom(NodeRealizer source) {
      // Cleared before the superclass copy and restored only from a ResizableBox source, so
      // copying from any other realizer leaves autoResize false.
      this.setAutoResize(false);
      super.copyFrom(source);
      if (source instanceof ResizableBox) {
         ResizableBox box = (ResizableBox)source;
         // setMargin and setPadding each call updateBounds when a manager is active. A copy can
         // therefore trigger two updates before width, height and enabled arrive.
         this.setMargin(box.getMargin());
         this.setPadding(box.getPadding());
         this.setWidth(box.getWidth());
         this.setHeight(box.getHeight());
         this.setEnabled(box.isEnabled());
         this.setAutoResize(box.getAutoResize());
      }

   }

   /**
    * Builds a class-keyed handler map. The first three classes share one SimpleHandler, and the
    * last four share one DelegatingHandler that wraps a new DefaultHandler. A name that cannot be
    * loaded ends the call with NoClassDefFoundError.
    */
   public static Map buildClassMap() {
      long key = 45250090535145L;
      Map map = getHandlerRegistry().createMap();
      DefaultHandler defaultHandler = new DefaultHandler();
      DelegatingHandler delegatingHandler = new DelegatingHandler(defaultHandler);
      SimpleHandler simpleHandler = new SimpleHandler();
      map.put(cClass == null ? (cClass = loadClass("i.D.i.c")) : cClass, simpleHandler);
      map.put(eeClass == null ? (eeClass = loadClass("i.D.EE")) : eeClass, simpleHandler);
      map.put(tvClass == null ? (tvClass = loadClass("i.D.tv")) : tvClass, simpleHandler);
      map.put(jzClass == null ? (jzClass = loadClass("i.D.jz")) : jzClass, delegatingHandler);
      map.put(t8Class == null ? (t8Class = loadClass("i.D.t8")) : t8Class, delegatingHandler);
      map.put(a0Class == null ? (a0Class = loadClass("i.D.a0")) : a0Class, delegatingHandler);
      map.put(r2Class == null ? (r2Class = loadClass("i.D.r2")) : r2Class, delegatingHandler);
      return map;
   }

   public void setFrame(Rectangle2D bounds) {
      // While updating is set, the whole call is dropped, including the superclass frame change.
      if (!this.updating) {
         if (AutoBoundsManager.active != null) {
            // Marked pending before the manager runs, so later getBoundingBox calls request yet
            // another update.
            this.setPending(true);

            try {
               // guards against re-entry while the manager adjusts this box
               this.updating = true;
               AutoBoundsManager.active.updateBounds(this);
            } finally {
               this.updating = false;
            }
         }

         // Runs after the manager has had its turn. With no manager active, this is the only
         // effect of setFrame.
         super.setFrame(bounds);
      }

   }

   public boolean getAutoResize() {
      return this.autoResize;
   }

   public void setAutoResize(boolean autoResize) {
      this.autoResize = autoResize;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public boolean isPending() {
      return this.pending;
   }

   public void setPending(boolean pending) {
      this.pending = pending;
   }

   public double getWidth() {
      return this.width;
   }

   public void setWidth(double width) {
      this.width = width;
   }

   public double getHeight() {
      return this.height;
   }

   public void setHeight(double height) {
      this.height = height;
   }

   public RouteSession createCopy(RouteSession source) {
      return new ResizableBox(source);
   }

   public void setEnabled(boolean enabled) {
      // A call with the current state does nothing. Enabling applies the stored size, raised to
      // the constraint minimum where needed: stored 100 by 80 with a minimum of 120 by 60 gives a
      // 120 by 80 frame at the current x and y. Disabling copies the live frame size back into
      // width and height.
      if (this.enabled != enabled) {
         this.enabled = enabled;
         if (enabled) {
            SizeConstraints constraints = this.getSizeConstraints();
            if (constraints != null) {
               double minWidth = constraints.getMinimumSize().getWidth();
               double minHeight = constraints.getMinimumSize().getHeight();
               if (this.width < minWidth) {
                  this.width = minWidth;
               }

               if (this.height < minHeight) {
                  this.height = minHeight;
               }
            }

            // Calls the superclass directly, so this class's setFrame and its manager call are
            // skipped here. The manager runs later through getBoundingBox because the box is then
            // pending.
            super.setFrame(this.x, this.y, this.width, this.height);
            if (TreeModel.mode != 0) {
               this.width = this.w;
               this.height = this.h;
            }
         } else {
            // remember the current size for the next switch
            this.width = this.w;
            this.height = this.h;
         }

         this.setPending(true);
         this.invalidate();
      }

   }

   public Rectangle2D.Double getBoundingBox() {
      // Lazy update: only a pending box consults the manager, then invalidates so the superclass
      // recomputes. Pending is not cleared here, so every later call repeats the update.
      if (this.isPending()) {
         if (AutoBoundsManager.active != null) {
            AutoBoundsManager.active.updateBounds(this);
            this.invalidate();
         }
      }

      return super.getBoundingBox();
   }

   /**
    * Builds a fresh BoxInsets on each call, so editing the result leaves the box unchanged; use
    * setMargin instead. getPadding works the same way.
    */
   public BoxInsets getMargin() {
      return new BoxInsets(this.leftMargin, this.topMargin, this.rightMargin, this.bottomMargin);
   }

   public BoxInsets getPadding() {
      return new BoxInsets(this.leftPadding, this.topPadding, this.rightPadding, this.bottomPadding);
   }

   public static TreeChangeListener createDefaultLayout() {
      return new DefaultTreeChangeListener();
   }

   /**
    * One BoundsHelper is cached per box while a manager is active. Once none is active, the helper
    * is discarded and the superclass support is returned, so a later manager gets a fresh helper.
    */
   public GroupBoundsSupport getBoundsSupport() {
      if (AutoBoundsManager.active != null) {
         if (this.helper == null) {
            this.helper = new BoundsHelper(this);
         }

         return this.helper;
      } else {
         this.helper = null;
         return super.getBoundsSupport();
      }
   }

   public void setPadding(Insets insets) {
      this.setPadding(new BoxInsets(insets));
   }

   /**
    * All four sides are replaced before the manager recomputes the bounds. setMargin follows the
    * same pattern.
    */
   public void setPadding(BoxInsets insets) {
      this.rightPadding = insets.right;
      this.leftPadding = insets.left;
      this.topPadding = insets.top;
      this.bottomPadding = insets.bottom;
      if (AutoBoundsManager.active != null) {
         AutoBoundsManager.active.updateBounds(this);
      }

   }

   public void setMargin(Insets insets) {
      this.setMargin(new BoxInsets(insets));
   }

   public void setMargin(BoxInsets insets) {
      this.leftMargin = insets.left;
      this.rightMargin = insets.right;
      this.bottomMargin = insets.bottom;
      this.topMargin = insets.top;
      if (AutoBoundsManager.active != null) {
         AutoBoundsManager.active.updateBounds(this);
      }

   }

   /**
    * The format is a version byte of 0, then the superclass state, autoResize, height, width, the
    * right, top, left and bottom margins, the same four paddings, and enabled. This must match
    * write field for field. Any other version byte throws UnsupportedFormatException.
    */
   public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
      try {
         // only format version 0 is known
         byte version = in.readByte();
         switch(version) {
         case 0:
            try {
               super.read(in);
               this.autoResize = in.readBoolean();
               this.height = in.readDouble();
               this.width = in.readDouble();
               this.rightMargin = in.readDouble();
               this.topMargin = in.readDouble();
               this.leftMargin = in.readDouble();
               this.bottomMargin = in.readDouble();
               this.rightPadding = in.readDouble();
               this.topPadding = in.readDouble();
               this.leftPadding = in.readDouble();
               this.bottomPadding = in.readDouble();
               this.enabled = in.readBoolean();
               if (TreeModel.mode == 0) {
                  break;
               }
            } catch (IOException e) {
               throw e;
            }
         default:
            throw new UnsupportedFormatException();
         }

      } catch (IOException e) {
         throw e;
      }
   }

   /**
    * The leading 0 is the only version that read accepts.
    */
   public void write(ObjectOutputStream out) throws IOException {
      out.writeByte(0);
      super.write(out);
      out.writeBoolean(this.autoResize);
      out.writeDouble(this.height);
      out.writeDouble(this.width);
      out.writeDouble(this.rightMargin);
      out.writeDouble(this.topMargin);
      out.writeDouble(this.leftMargin);
      out.writeDouble(this.bottomMargin);
      out.writeDouble(this.rightPadding);
      out.writeDouble(this.topPadding);
      out.writeDouble(this.leftPadding);
      out.writeDouble(this.bottomPadding);
      out.writeBoolean(this.enabled);
   }

   /**
    * Turns a missing class into the unchecked NoClassDefFoundError, so buildClassMap needs no
    * throws clause.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * These helpers read or assign fields directly, so a write through them never calls
    * updateBounds or marks the box pending.
    */
   static boolean readAutoResize(ResizableBox box) {
      return box.autoResize;
   }

   static RealizerConfig readModel(ResizableBox box) {
      return box.config;
   }

   /**
    * Each write helper assigns the field and returns the value it assigned.
    */
   static double writeBottomMargin(ResizableBox box, double value) {
      return box.bottomMargin = value;
   }

   /**
    * Returns the inherited x, as do readXFallback, readXThird and readXFourth.
    */
   static double readX(ResizableBox box) {
      return box.x;
   }

   /**
    * Returns the inherited w, as does readWFallback.
    */
   static double readW(ResizableBox box) {
      return box.w;
   }

   static double readXFallback(ResizableBox box) {
      return box.x;
   }

   static double readWFallback(ResizableBox box) {
      return box.w;
   }

   static double writeLeftMargin(ResizableBox box, double value) {
      return box.leftMargin = value;
   }

   /**
    * Returns the inherited y, as do the Fallback, Secondary and Tertiary variants.
    */
   static double readY(ResizableBox box) {
      return box.y;
   }

   static double readYFallback(ResizableBox box) {
      return box.y;
   }

   static double writeRightMargin(ResizableBox box, double value) {
      return box.rightMargin = value;
   }

   static double readYSecondary(ResizableBox box) {
      return box.y;
   }

   /**
    * Returns the inherited h, as does readHFallback.
    */
   static double readH(ResizableBox box) {
      return box.h;
   }

   static double readYTertiary(ResizableBox box) {
      return box.y;
   }

   static double readHFallback(ResizableBox box) {
      return box.h;
   }

   static double writeTopMargin(ResizableBox box, double value) {
      return box.topMargin = value;
   }

   static double readXThird(ResizableBox box) {
      return box.x;
   }

   static double readXFourth(ResizableBox box) {
      return box.x;
   }

   static boolean writeAutoResize(ResizableBox box, boolean value) {
      return box.autoResize = value;
   }

   static RealizerConfig readModelAlt(ResizableBox box) {
      return box.config;
   }

   static RealizerConfig readModelSecond(ResizableBox box) {
      return box.config;
   }
}
