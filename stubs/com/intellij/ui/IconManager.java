// Stand-in for the IDE platform's com.intellij.ui.IconManager: loads an SVG through the given class
// loader and hands the drawing on to the jsvg library; no caching, scaling or theming.
package com.intellij.ui;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.SVGLoader;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import javax.swing.Icon;

public class IconManager {
  private static final IconManager INSTANCE = new IconManager();

  public static IconManager getInstance() {
    return INSTANCE;
  }

  public Icon loadRasterizedIcon(String path, ClassLoader loader, int cacheKey, int flags) {
    SVGDocument document = new SVGLoader().load(loader.getResource(path));
    int width = (int) Math.ceil(document.size().width);
    int height = (int) Math.ceil(document.size().height);
    return new Icon() {
      @Override
      public void paintIcon(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.transform(AffineTransform.getTranslateInstance(x, y));
        document.render(null, g2, null);
        g2.dispose();
      }

      @Override
      public int getIconWidth() {
        return width;
      }

      @Override
      public int getIconHeight() {
        return height;
      }
    };
  }
}
