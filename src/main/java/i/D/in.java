/*
 * Key of a realizer configuration: RealizerRegistry keeps the handler registered under it.
 */
package i.D;

public interface in {
}
