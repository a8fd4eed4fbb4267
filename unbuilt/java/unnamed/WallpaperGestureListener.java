package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

/**
 * Tracks a first-pointer press on the engine. Every handler returns false except for a quick swipe
 * in onTouchUp.
 */
final class WallpaperGestureListener extends DefaultTouchHandler {
	final ColorWallpaperEngine owner;

	public WallpaperGestureListener(ColorWallpaperEngine owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouchDown(int x, int y, int pointerIndex) {
		ColorWallpaperEngine engine = owner;
		// Ignored in ambient mode, and only the first pointer starts a touch. lastPoint keeps the
		// start position for the whole gesture.
		if (!engine.ambient && pointerIndex == 0) {
			engine.touching = true;
			engine.lastTouchTime = SystemClock.elapsedRealtime();
			Vector2 down = engine.downPoint;
			float xf = (float) x;
			float yf = (float) y;
			down.set(xf, yf);
			Vector2 last = engine.lastPoint;
			last.set(xf, yf);
			ColorWallpaperEngine.clearAnimating(engine);
		}
		return false;
	}

	@Override
	public final boolean onTouchMove(int x, int y, int pointerIndex) {
		if (pointerIndex == 0) {
			ColorWallpaperEngine engine = owner;
			if (engine.touching) {
				Vector2 down = engine.downPoint;
				Vector2 move = engine.movePoint;
				float xf = (float) x;
				float yf = (float) y;
				move.set(xf, yf);
				move.copyFrom(down);
				// downPoint is overwritten with the latest point, so each move is measured against
				// the previous event rather than the touch start.
				down.set(xf, yf);
				float length = move.length();
				// Moving more than 3 dp (e.g. 9 px at density 3) cancels the press, unless the
				// press animation is already running.
				if (length > engine.density * 3.0f && !engine.animating) {
					engine.touching = false;
				}
			}
		}
		return false;
	}

	@Override
	public final boolean onTouchUp(int x, int y, int pointerIndex) {
		ColorWallpaperEngine engine = owner;
		if (engine.ambient) {
			return false;
		}
		if (pointerIndex == 0) {
			engine.touching = false;
			ColorWallpaperEngine.clearAnimating(engine);
			long elapsed = SystemClock.elapsedRealtime() - engine.lastTouchTime;
			// A swipe is under 300 ms with more than 5 px of horizontal travel between the last
			// move and the touch start. While scene.animating is set, repeat swipes schedule
			// nothing.
			if (elapsed < 300.0f && Math.abs(engine.downPoint.x - engine.lastPoint.x) > 5.0f) {
				ScreenRenderer scene = engine.scene;
				if (!scene.animating) {
					boolean current = scene.dirty;
					scene.animating = true;
					scene.timer.schedule(new FlagResetTask(scene), 200L);
				}
				return true;
			}
			long elapsed2 = SystemClock.elapsedRealtime() - engine.lastTouchTime;
			// A release under 200 ms without a swipe is a tap. The position takes the last point,
			// with axes swapped in landscape.
			if (elapsed2 < 200) {
				ScreenRenderer scene = engine.scene;
				boolean landscape = scene.isLandscape;
				Dimensions3 size = scene.surfaceSize;
				Vector2 pos = scene.position;
				if (landscape) {
					pos.set(engine.downPoint.y, engine.downPoint.x);
				} else {
					pos.set(engine.downPoint.x, engine.downPoint.y);
				}
				ArrayList listeners = scene.listeners;
				if (listeners.size() > 0) {
					Object state = ((LiveWallpaperNotifier) listeners.get(0)).state;
					throw null;
				}
				throw null;
			}
		}
		return false;
	}
}
