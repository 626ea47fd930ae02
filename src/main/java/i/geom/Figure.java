/*
 * A shape that can be turned about the origin, moved, copied and measured along its outline.
 */
package i.geom;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

public class Figure {
  private final Path2D.Double path;

  public Figure(Shape shape) {
    path = new Path2D.Double(shape);
  }

  public Figure(Figure f) {
    this(f.path);
  }

  public void rotate(double theta) {
    path.transform(AffineTransform.getRotateInstance(theta));
  }

  public void translate(double dx, double dy) {
    path.transform(AffineTransform.getTranslateInstance(dx, dy));
  }

  public Rectangle2D getBounds() {
    return path.getBounds2D();
  }

  public Figure copy() {
    return new Figure(this);
  }

  /* Length of the outline, curves flattened; a close adds the way back to the subpath's start. */
  public double length() {
    double[] c = new double[6];
    double len = 0, x = 0, y = 0, mx = 0, my = 0;
    for (PathIterator it = path.getPathIterator(null, 0.01); !it.isDone(); it.next()) {
      int type = it.currentSegment(c);
      if (type == PathIterator.SEG_CLOSE) {
        c[0] = mx;
        c[1] = my;
      }
      if (type == PathIterator.SEG_MOVETO) {
        mx = c[0];
        my = c[1];
      } else {
        len += Math.hypot(c[0] - x, c[1] - y);
      }
      x = c[0];
      y = c[1];
    }
    return len;
  }
}
