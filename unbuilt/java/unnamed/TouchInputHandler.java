package unnamed;

import android.os.SystemClock;

/**
 * Tracks a single-pointer press on the renderer. Every handler returns false, so events are never
 * consumed.
 */
final class TouchInputHandler extends DefaultTouchHandler {
  final WallpaperRenderer3 owner;

  public TouchInputHandler(WallpaperRenderer3 owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final boolean onTouchDown(int x, int y, int pointer) {
    WallpaperRenderer3 renderer = this.owner;
    // Only pointer 0 starts a press, and only while touch is unlocked.
    if (!renderer.touchLocked && pointer == 0) {
      renderer.pressed = true;
      renderer.pressTime = SystemClock.elapsedRealtime();
      renderer.lastTouch.set(x, y);
      WallpaperRenderer3.resetRedraw(renderer);
    }

    return false;
  }

  @Override
  public final boolean onTouchMove(int x, int y, int pointer) {
    if (pointer == 0) {
      WallpaperRenderer3 renderer = this.owner;
      if (renderer.pressed) {
        // The delta is measured from the previous move, not from the press point.
        Vector2 delta = renderer.touchDelta;
        delta.set((float)x, (float)y);
        delta.subtract(renderer.lastTouch);
        renderer.lastTouch.set((float)x, (float)y);
        // A single step longer than three times the touch slop cancels the press, unless dragging
        // is enabled.
        if (delta.length() > renderer.touchSlop * 3.0F && !renderer.dragEnabled) {
          renderer.pressed = false;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean onTouchUp(int x, int y, int pointer) {
    WallpaperRenderer3 renderer = this.owner;
    // A release while locked leaves pressed unchanged.
    if (!renderer.touchLocked && pointer == 0) {
      renderer.pressed = false;
      WallpaperRenderer3.resetRedraw(renderer);
    }

    return false;
  }
}
