/*
 * Checks that EdgeLayout, run with each of the Matrix2 transforms, produces the identity layout's
 * relative node positions turned by that matrix. It also checks that the eight matrices are closed
 * under multiplication and that their products are the shared constant instances. The helper lays
 * out the same three-edge tree from the same start positions each time, then reads centre offsets
 * relative to the root.
 */
package app.layout.tree;

import static org.junit.Assert.*;

import app.graph.Net;
import app.layout.Board;
import org.junit.Test;

public class Matrix2Test {
  private final Board g = new Board();
  private final Net[] n = new Net[4];

  /**
   * Resets every node to its start position before each run, so each layout sees the same input:
   * n[0] at (0,0) and n[i] at (30i, 50).
   */
  private double[] centres(Matrix2 m) {
    for (int i = 0; i < 4; i++) {
      g.setLocation(n[i], i * 30, i == 0 ? 0 : 50);
    }
    new EdgeLayout(m).layoutTree(g);
    double[] c = new double[6];
    for (int i = 1; i < 4; i++) {
      // Offsets are interleaved x, y per child: n[1] fills slots 0 and 1, n[3] fills slots 4 and
      // 5.
      c[2 * i - 2] = g.getCenterX(n[i]) - g.getCenterX(n[0]);
      c[2 * i - 1] = g.getCenterY(n[i]) - g.getCenterY(n[0]);
    }
    return c;
  }

  @Test
  public void aPlacerTurnsTheLayoutAsItsMatrixSays() {
    for (int i = 0; i < 4; i++) {
      n[i] = g.createNode();
      g.setSize(n[i], 20, 20);
    }
    g.createEdge(n[0], n[1]);
    g.createEdge(n[0], n[2]);
    g.createEdge(n[1], n[3]);
    // The identity run gives the baseline that each turned run is compared against.
    double[] plain = centres(Matrix2.IDENTITY);
    for (Object o : Matrix2.ALL_MATRICES) {
      Matrix2 m = (Matrix2) o;
      double[] turned = centres(m);
      for (int i = 0; i < 6; i += 2) {
        // board offset = inverse of m applied to the plain offset
        assertEquals(m.get(0, 0) * plain[i] + m.get(1, 0) * plain[i + 1], turned[i], 1e-9);
        assertEquals(m.get(0, 1) * plain[i] + m.get(1, 1) * plain[i + 1], turned[i + 1], 1e-9);
      }
    }
  }

  @Test
  public void productsStayAmongTheEightMatrices() {
    for (Object a : Matrix2.ALL_MATRICES) {
      Matrix2 m = (Matrix2) a;
      // sameAs compares entries, so the product only has to equal the identity, not be the same
      // object.
      assertTrue(m.multiply(Matrix2.inverseOf(m)).sameAs(Matrix2.IDENTITY));
      for (Object b : Matrix2.ALL_MATRICES) {
        assertTrue(Matrix2.ALL_MATRICES.contains(m.multiply((Matrix2) b)));
      }
    }
    // assertSame shows that multiply hands back the shared constant, not a new matrix.
    assertSame(Matrix2.NEG_IDENTITY, Matrix2.ROT_90.multiply(Matrix2.ROT_90));
    assertSame(Matrix2.ROT_90, Matrix2.SWAP_XY.multiply(Matrix2.FLIP_Y));
    assertFalse(Matrix2.FLIP_X.sameAs(Matrix2.FLIP_Y));
    try {
      // A scale factor of 2 puts the product outside the eight, and multiply throws
      // IllegalArgumentException.
      new Matrix2(2, 0, 0, 1).multiply(Matrix2.IDENTITY);
      fail();
    } catch (IllegalArgumentException e) {
      // a product outside the eight has no shared instance
    }
  }
}
