/*
 * Turns primary-pointer touches into engine state and scene gestures. A press records time and
 * position, moves track the pointer until one quick step ends tracking, and a release picks a
 * swipe or a tap. Every handler returns false except for a recognized swipe.
 */
package unnamed;

import android.os.SystemClock;

import com.badlogic.gdx.math.Vector2;
import com.google.pixel.livewallpaper.pulley.controllers.PulleyController;

final class WallpaperGestureListener extends DefaultTouchHandler {
	final ColorWallpaperEngine owner;

	public WallpaperGestureListener(ColorWallpaperEngine owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouchDown(int x, int y, int pointerIndex) {
		ColorWallpaperEngine engine = owner;
		// Ignored in ambient mode and for non-primary pointers.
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
				move.sub(down);
				down.set(xf, yf);
				float length = move.len();
				// One step longer than 3 density units, e.g. 8.25 px at density 2.75, ends
				// tracking unless a hold has begun.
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
			// A swipe needs release within 300 ms and over 5 px of horizontal travel from the
			// press to the last tracked point: a press at 500 with a last point at 420 gives -80,
			// so swipe(-1).
			if (elapsed < 300.0f && Math.abs(engine.downPoint.x - engine.lastPoint.x) > 5.0f) {
				// Repeat swipes while the controller's step is pending are ignored by the controller.
				engine.scene.swipe(engine.downPoint.x - engine.lastPoint.x < 0.0f ? -1 : 1);
				return true;
			}
			long elapsed2 = SystemClock.elapsedRealtime() - engine.lastTouchTime;
			// A release under 200 ms without a swipe is a tap, unless it lands on a marble.
			if (elapsed2 < 200) {
				PulleyController scene = engine.scene;
				// downPoint here holds the last tracked position, not the press point.
				if (!scene.checkIfOver(engine.downPoint)) {
					scene.tap();
				}
			}
		}
		return false;
	}
}
