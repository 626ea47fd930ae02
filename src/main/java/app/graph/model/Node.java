/*
 * Node of a model Graph.
 */
package app.graph.model;

public class Node extends i.graph.Node {}
