/*
 * The plain r2 handler: a realizer that gets a new configuration drops the bounds cached under
 * the old one.
 */
package i.D;

public class DefaultHandler implements r2 {
   public void configure(NodeRealizer realizer) {
      realizer.invalidate();
   }
}
