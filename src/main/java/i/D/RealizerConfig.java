/*
 * A named node-realizer configuration: one handler slot per key type, filled by RealizerRegistry.
 */
package i.D;

public class RealizerConfig {
   final String name;
   public jz jzImpl;
   public a0 a0Impl;
   public j3 j3Impl;
   public in inImpl;
   public t8 t8Impl;
   public aX aXImpl;
   public w wImpl;
   public r1 r1Impl;
   public aI aIImpl;
   public tv tvImpl;
   public iw iwImpl;
   public i.D.i.c cImpl;
   public EE eeImpl;
   public r2 r2Impl;
   public jc jcImpl;
   public ih ihImpl;
   public tf tfImpl;

   public RealizerConfig(String name) {
      this.name = name;
   }
}
