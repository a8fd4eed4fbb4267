/*
 * Touch handler that turns first-pointer drags into a direction and a magnitude written on the
 * owning WallpaperColorExtractorBase. Each point is scaled to 0..1 screen space and
 * counter-rotated by the owner's rotation. Touch down records the start point, each move writes
 * the step's length to targetAngle and its unit direction to latLngTarget, and touch up zeroes the
 * angle. Input is ignored while the owner is ambient and for any pointer index other than 0.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

final class MapTouchHandler extends DefaultTouchHandler   {
    final WallpaperColorExtractorBase owner;
    /**
     * Last normalized touch point. Each move overwrites it, so targetAngle reflects only the
     * latest step and not the whole drag.
     */
    private final Vector2 startMatrix = new Vector2();
    /**
     * Reused buffer for the current normalized point, so no Vector2 is allocated per move event.
     */
    private final Vector2 currentMatrix = new Vector2();

    public MapTouchHandler(WallpaperColorExtractorBase owner) {
        this.owner = owner;
    }

    /**
     * Scales pixels to 0..1 and recentres on 0.5 so the display rotation applies about the screen
     * centre, then shifts back. On a 1080x1920 display, (540, 960) becomes (0.5, 0.5), then (0, 0)
     * before the transform.
     */
    private final void applyTouchTransform(Vector2 matrix, int x, int y) {
        matrix.set(x, y);
        matrix.scl(1.0F / Gdx.graphics.getWidth(), 1.0F / Gdx.graphics.getHeight());
        matrix.sub(0.5F, 0.5F);
        matrix.rotateRad(-this.owner.rotation);
        matrix.add(0.5F, 0.5F);
    }

    @Override
    public final boolean onTouchDown(int x, int y, int pointerIndex) {
        // All three handlers return false, so the event is never reported as consumed.
        boolean result = false;
        WallpaperColorExtractorBase owner = this.owner;
        if(!owner.ambient && pointerIndex == 0) {
            applyTouchTransform(this.startMatrix, x, y);
            WallpaperColorExtractorBase target = owner;
            target.scrollEnabled = true;
            target.dimmed = true;
        }
        return result;
    }

    @Override
    public final boolean onTouchMove(int x, int y, int pointerIndex) {
        boolean result = false;
        WallpaperColorExtractorBase owner = this.owner;
        if(!owner.ambient && pointerIndex == 0) {
            Vector2 current = this.currentMatrix;
            applyTouchTransform(current, x, y);
            owner.latLngTarget.set(current);
            Vector2 latLng = owner.latLngTarget;
            Vector2 start = this.startMatrix;
            latLng.sub(start);
            start.set(current);
            // targetAngle is the step length in normalized units. A move from (0.2, 0.5) to (0.5,
            // 0.9) gives a delta of (0.3, 0.4) and a length of 0.5, and latLngTarget becomes (0.6,
            // 0.8) after nor.
            owner.targetAngle = owner.latLngTarget.len();
            owner.latLngTarget.nor();
            // Any move clears the flag that touch down set, so scrollEnabled stays true only from
            // a down until the first move.
            if (owner.scrollEnabled) {
                owner.scrollEnabled = false;
            }
        }
        return result;
    }

    @Override
    public final boolean onTouchUp(int x, int y, int pointerIndex) {
        boolean result = false;
        WallpaperColorExtractorBase owner = this.owner;
        if (!owner.ambient && pointerIndex == 0) {
            owner.scrollEnabled = false;
            // Vector2.Zero is a shared constant; here it is only read and copied into startMatrix.
            Vector2 zero = Vector2.Zero;
            this.startMatrix.set(zero);
            owner.targetAngle = 0.0F;
            owner.dimmed = false;
        }
        return result;
    }
}
