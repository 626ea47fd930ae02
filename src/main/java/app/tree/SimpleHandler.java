/*
 * The handler ResizableBox.buildClassMap registers under the keys c, EE and tv, none of which
 * asks anything of it.
 */
package app.tree;

import i.D.EE;
import i.D.i.c;
import i.D.tv;

class SimpleHandler implements c, EE, tv {
}
