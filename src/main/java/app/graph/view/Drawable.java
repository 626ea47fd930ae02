/*
 * Something a GraphView paints over its content, in world coordinates.
 */
package app.graph.view;

interface Drawable {
  void paint(java.awt.Graphics2D g);
}
