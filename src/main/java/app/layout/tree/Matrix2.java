/*
 * The static block builds eight shared instances, lists them in ALL_MATRICES and links each one to
 * its inverse. multiply computes the four product entries as row-by-column dot products and then
 * looks the result up in that list. A product therefore always returns one of the shared
 * instances, and it throws when the result is not in the set. The row and column vectors are built
 * once in the constructor.
 */
package app.layout.tree;

import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A 2x2 matrix from a fixed set of rotations and reflections.
 */
public class Matrix2
{
	/**
	 * The neutral Matrix2x2.
	 */
	public static final Matrix2 IDENTITY = new Matrix2(1, 0, 0, 1);

	/**
	 * The 90 degree rotation Matrix2x2, i.e. (Z_1,Z_2) -> (-Z_2,Z_1).
	 */
	public static final Matrix2 ROT_90 = new Matrix2(0, -1, 1, 0);


	/**
	 * The 180 degree rotation Matrix2x2, i.e. (Z_1,Z_2) -> (-Z_1,-Z_2).
	 */
	public static final Matrix2 NEG_IDENTITY = new Matrix2(-1, 0, 0, -1);

	/**
	 * The -90 degree rotation Matrix2x2, i.e. (Z_1,Z_2) -> (Z_2,-Z_1).
	 */
	public static final Matrix2 ROT_NEG_90 = new Matrix2(0, 1, -1, 0);

	/**
	 * The Matrix2x2 that maps (Z_1,Z_2) -> (Z_1,-Z_2).
	 */
	public static final Matrix2 FLIP_Y = new Matrix2(1, 0, 0, -1);

	/**
	 * The Matrix2x2 that maps (Z_1,Z_2) -> (-Z_1,Z_2).
	 */
	public static final Matrix2 FLIP_X = new Matrix2(-1, 0, 0, 1);

	/**
	 * The Matrix2x2 that maps (Z_1,Z_2) -> (-Z_2,-Z_1).
	 */
	public static final Matrix2 ANTI_SWAP = new Matrix2(0, -1, -1, 0);

	/**
	 * The Matrix2x2 that maps (Z_1,Z_2) -> (Z_2,Z_1).
	 */
	public static final Matrix2 SWAP_XY = new Matrix2(0, 1, 1, 0);

	/**
	 * This list is unmodifiable and is also the search space of findMatrix.
	 */
	public static final List ALL_MATRICES;

	static
	{
		final List m = new ArrayList(10);
		m.add(IDENTITY);
		m.add(ROT_90);
		m.add(NEG_IDENTITY);
		m.add(ROT_NEG_90);
		m.add(FLIP_Y);
		m.add(FLIP_X);
		m.add(ANTI_SWAP);
		m.add(SWAP_XY);
		ALL_MATRICES = Collections.unmodifiableList(m);

		// Inverses are assigned here because each one refers to another static instance. A matrix
		// built any other way keeps a null inverse.
		IDENTITY.inverse = IDENTITY;
		ROT_90.inverse = ROT_NEG_90;
		ROT_NEG_90.inverse = ROT_90;
		NEG_IDENTITY.inverse = NEG_IDENTITY;
		FLIP_Y.inverse = FLIP_Y;
		FLIP_X.inverse = FLIP_X;
		ANTI_SWAP.inverse = ANTI_SWAP;
		SWAP_XY.inverse = SWAP_XY;
	}

	private static Matrix2 findMatrix(
		final double m00, final double m01,
		final double m10, final double m11)
	{
		final Iterator l = ALL_MATRICES.iterator();
		while (l.hasNext())
		{
			final Matrix2 m = (Matrix2) l.next();
			// Exact == comparison works because every entry is -1, 0 or 1, so their dot products
			// are exact. Java's -0.0 == 0.0 is also true. For example, ROT_90 times ROT_90 gives
			// the entries -1, 0, 0, -1, which is NEG_IDENTITY.
			if (m.get(0, 0) == m00 &&
				m.get(1, 0) == m10 &&
				m.get(0, 1) == m01 &&
				m.get(1, 1) == m11)
			{
				return m;
			}
		}
		throw new IllegalArgumentException(
			"No matrix found for the values " +
			m00 + " " + m01 + " " + m10 + " " + m11);
	}

	private final double[][] values;
	private Matrix2 inverse;
	/**
	 * The column vectors of the matrix.
	 */
	private DoubleVector[] columns;
	/**
	 * The row vectors of the matrix.
	 */
	private DoubleVector[] rows;

	/**
	 * Constructs a matrix with the following values:
	 * 
	 * |m00 m01|
	 * |m10 m11|
	 */
	Matrix2(
		final double m00, final double m01,
		final double m10, final double m11)
	{
		values = new double[2][2];
		values[0][0] = m00;
		values[0][1] = m01;
		values[1][0] = m10;
		values[1][1] = m11;
		columns = new DoubleVector[]{
			DoubleVector.of(new double[]{values[0][0], values[1][0]}),
			DoubleVector.of(new double[]{values[0][1], values[1][1]}),
		};
		rows = new DoubleVector[]{
			DoubleVector.of(values[0]), DoubleVector.of(values[1])
		};
	}

	double get(final int row, final int column)
	{
		return values[row][column];
	}

	DoubleVector getRow(final int i)
	{
		return rows[i];
	}

	DoubleVector getColumn(final int i)
	{
		return columns[i];
	}

	public Matrix2 multiply(final Matrix2 m)
	{
		return findMatrix(
			getRow(0).dot(m.getColumn(0)), getRow(0).dot(m.getColumn(1)),
			getRow(1).dot(m.getColumn(0)), getRow(1).dot(m.getColumn(1)));
	}

	public String toString()
	{
		final StringBuffer buf = new StringBuffer();
		buf.append("Matrix:\n");
		for (int i = 0; i < values.length; ++i)
		{
			buf.append(i).append(": ");
			for (int j = 0; j < values[i].length; ++j)
			{
				buf.append(values[i][j]).append(' ');
			}
			buf.append('\n');
		}
		return buf.toString();
	}

	Matrix2 getInverse()
	{
		return inverse;
	}

	public boolean sameAs(final Matrix2 theMatrix)
	{
		// Matrices are compared by their row vectors, not by identity.
		return rows[0].matches(theMatrix.rows[0]) && rows[1].matches(theMatrix.rows[1]);
	}

	static Matrix2 inverseOf(final Matrix2 matrix)
	{
		// This is null for any matrix outside the eight linked in the static block.
		return matrix.inverse;
	}

	static Matrix2 valueOf(final AffineTransform t)
	{
		return findMatrix(t.getScaleX(), t.getShearX(), t.getShearY(), t.getScaleY());
	}
}
