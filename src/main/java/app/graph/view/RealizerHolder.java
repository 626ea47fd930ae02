/*
 * Owner of a placement: gives the realizer a figure is routed for.
 */
package app.graph.view;

interface RealizerHolder {
  GraphElement getRealizer();
}
