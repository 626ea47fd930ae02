/*
 * Callback that receives each TreeChangeEvent; TreeEventDispatcher is one implementation.
 */
package app.tree;

import java.util.EventListener;

public interface TreeChangeListener extends EventListener {
   void onTreeChange(TreeChangeEvent event);
}
