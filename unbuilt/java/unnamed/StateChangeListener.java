/*
 * Forwards a boolean state change to the engine picked by the mode fixed at construction. A
 * nonzero mode calls ParallaxFlowerEngine.updateInteractiveState and zero calls
 * FlowerWallpaperEngine.setActiveState, each passing the engine's current visible flag first.
 */
package unnamed;

import android.os.Bundle;

public final class StateChangeListener implements StateListener2 {
	private final int mode;
	final FilamentView owner;

	public StateChangeListener(FilamentView filamentView, int mode) {
		this.mode = mode;
		this.owner = filamentView;
	}

	public final void onStateChanged(boolean state) {
		// The owner must be the engine type this mode casts to, or the cast throws
		// ClassCastException.
		if(mode != 0) {
			ParallaxFlowerEngine parallaxEngine = (ParallaxFlowerEngine)owner;
			boolean visible = parallaxEngine.visible;
			Bundle extras = new Bundle();
			parallaxEngine.updateInteractiveState(visible, state);
			return;
		}
		FlowerWallpaperEngine wallpaperEngine = (FlowerWallpaperEngine)owner;
		boolean visible2 = wallpaperEngine.visible;
		Bundle extras2 = new Bundle();
		wallpaperEngine.setActiveState(visible2, state);
	}
}
