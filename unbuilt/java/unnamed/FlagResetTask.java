/*
 * TimerTask that clears the owning ScreenRenderer's dirty flag when it fires, which a
 * java.util.Timer does on its own background thread.
 */
package unnamed;

import java.util.TimerTask;

public final class FlagResetTask extends TimerTask {
  final ScreenRenderer owner;

  public FlagResetTask(ScreenRenderer owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.dirty = false;
  }
}
