/*
 * Holds four coordinates, each of which starts at zero.
 */
package app.layout.tree;

class Rect4
{

	double minX;
	double minY;
	double maxX;
	double maxY;
}
