/*
 * Callback that is told which view handle is now current.
 */
package app.graph.view;

public interface ViewChangeListener {
  void currentViewChanged(ViewHandle view);
}
