/*
 * A realizer that stands for another one, its target. Made from a proxy it takes over that proxy's
 * target, made from any other realizer it stands for that realizer.
 */
package i.D;

public class ProxyRealizer extends RouteSession {
   private RouteSession target;

   public ProxyRealizer() {
   }

   public ProxyRealizer(RouteSession source) {
      this.target = source instanceof ProxyRealizer ? ((ProxyRealizer)source).target : source;
   }

   public RouteSession getTarget() {
      return this.target;
   }

   public void setTarget(RouteSession target) {
      this.target = target;
   }
}
