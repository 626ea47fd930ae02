/*
 * The handler ResizableBox.buildClassMap registers under the keys jz, t8, a0 and r2. configure
 * passes the realizer on to the wrapped DefaultHandler and marks a ResizableBox pending, so its
 * bounds are adjusted under the new configuration.
 */
package app.tree;

import i.D.DefaultHandler;
import i.D.NodeRealizer;
import i.D.a0;
import i.D.jz;
import i.D.r2;
import i.D.t8;

class DelegatingHandler implements jz, t8, a0, r2 {
   private final DefaultHandler handler;

   DelegatingHandler(DefaultHandler handler) {
      this.handler = handler;
   }

   public void configure(NodeRealizer realizer) {
      this.handler.configure(realizer);
      if (realizer instanceof BoundsAdjustable) {
         ((BoundsAdjustable)realizer).setPending(true);
      }
   }
}
