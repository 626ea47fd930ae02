/*
 * Declares an empty package-private class with no fields or methods.
 */
package app.layout.tree;

class EmptyMarker { }
