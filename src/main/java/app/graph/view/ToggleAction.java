/*
 * Turns an owner's active flag off and on; enable applies the flag fixed at construction, so with
 * false both methods deactivate.
 */
package app.graph.view;

final class ToggleAction implements Toggleable {
  private final RouteOwner owner;
  private final boolean enabled;

  ToggleAction(RouteOwner owner, boolean enabled) {
    this.owner = owner;
    this.enabled = enabled;
  }

  public void disable() {
    owner.setActive(false);
  }

  public void enable() {
    owner.setActive(enabled);
  }
}
