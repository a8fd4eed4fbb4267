/*
 * Turns pointer-0 touches into a press state on the owning WallpaperRenderer3. Touch down and
 * touch up are ignored while the renderer is locked. Down marks the press visible and records its
 * time and position, move cancels it after one large step, and up ends it.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import android.os.SystemClock;

final class TouchInputHandler extends DefaultTouchHandler {
  final WallpaperRenderer3 owner;

  public TouchInputHandler(WallpaperRenderer3 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final boolean onTouchDown(int x, int y, int pointer) {
    WallpaperRenderer3 renderer = this.owner;
    if (!renderer.locked && pointer == 0) {
      renderer.visible = true;
      renderer.lastTouchTime = SystemClock.elapsedRealtime();
      renderer.primaryOffset.set(x, y);
      WallpaperRenderer3.resetRedraw(renderer);
    }

    return false;
  }

  @Override
  public final boolean onTouchMove(int x, int y, int pointer) {
    if (pointer == 0) {
      WallpaperRenderer3 renderer = this.owner;
      if (renderer.visible) {
        // secondaryOffset serves as scratch for the step since the last event, and primaryOffset
        // then moves to the new point, so each step is measured from the previous event rather
        // than from the press.
        Vector2 delta = renderer.secondaryOffset;
        delta.set((float)x, (float)y);
        delta.sub(renderer.primaryOffset);
        renderer.primaryOffset.set((float)x, (float)y);
        // A single step longer than three density-scaled pixels cancels the press, unless the
        // press already counts as an interaction.
        if (delta.len() > 3.0F * renderer.density && !renderer.needsRedraw) {
          // With density 2.75 the limit is 8.25 pixels, so a single 10-pixel step clears visible.
          renderer.visible = false;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean onTouchUp(int x, int y, int pointer) {
    WallpaperRenderer3 renderer = this.owner;
    if (!renderer.locked && pointer == 0) {
      renderer.visible = false;
      WallpaperRenderer3.resetRedraw(renderer);
    }

    return false;
  }
}
