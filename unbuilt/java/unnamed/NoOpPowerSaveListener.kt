/*
 * Power-save listener that ignores every mode change, so it fills the listener slot without
 * reacting to anything.
 */
package unnamed

import com.google.android.torus.utils.broadcast.PowerSaveController

class NoOpPowerSaveListener : PowerSaveController.PowerSaveListener  {
    override fun onPowerSaveModeChanged(isPowerSaving: Boolean) {
        //no op.
    }
}
