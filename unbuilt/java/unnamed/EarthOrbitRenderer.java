/*
 * Drives an Earth orbit camera that cycles through three framings. setup fills cameraPositions,
 * orbitPositions and orbitScales in step, so one orbitIndex selects an entry from each.
 * onLockStateChanged sets switchPending once the screen has been off long enough, and renderFrame
 * then calls updateForNow, which advances orbitIndex cyclically and picks a new random angle.
 * updateCamera places the camera each frame from the current index, the accumulated angle and
 * direction, and onOffsetChanged flips that direction from the wallpaper offset.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.graphics.Color;

import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;

public final class EarthOrbitRenderer extends WallpaperRenderer {
    private float currentAngle;
    /**
     * After setup these two lists match cameraPositions in order and length. Index 0 pairs camera
     * distance 14.6 with scale 1.6, and index 2 moves the orbit position to -0.62.
     */
    public final ArrayList orbitPositions = new ArrayList();
    public final ArrayList orbitScales = new ArrayList();
    private float angle = 0.0f;
    private float direction = 1.0f;
    private long lastSwitchTime = 0L;
    private long lastOffTime = 0L;
    /**
     * Starts at 2, so the first switch wraps it to 0.
     */
    private int orbitIndex = 2;
    private boolean switchPending = false;

    public EarthOrbitRenderer(Context context, ahl gdxContext) {
        super(context, gdxContext);
    }

    @Override
    protected final void setup() {
        super.setup();
        this.cameraPositions = new ArrayList();
        this.cameraPositions.add(new apf(0.0f, 0.0f, 14.6f));
        apf lightOrigin = new apf(0.0f, 0.0f, 0.0f);
        this.orbitPositions.add(lightOrigin);
        this.orbitScales.add(1.6f);
        this.cameraPositions.add(new apf(0.0f, 0.0f, 10.15f));
        this.orbitPositions.add(new apf(0.0f, 0.0f, 0.0f));
        this.orbitScales.add(1.25f);
        this.cameraPositions.add(new apf(0.0f, 0.0f, 8.9f));
        this.orbitPositions.add(new apf(-0.62f, 0.0f, 0.0f));
        this.orbitScales.add(1.25f);
        // Marks the start time, so the 180-second wait before a switch counts from setup.
        this.lastSwitchTime = System.currentTimeMillis();
    }

    @Override
    public final synchronized void onLockStateChanged(String unlockState) {
        // lastOffTime is recorded only when going off while visible. this.unlockState still holds
        // the previous state here because super.onLockStateChanged runs last. Leaving "off" for
        // "locked" or "unlocked" asks for a switch only after at least 15 s off and 180 s since
        // the last switch.
        if (unlockState.equals("off")) {
            if (this.visible) {
                this.lastOffTime = System.currentTimeMillis();
            }
        } else if (this.unlockState.equals("off") && (unlockState.equals("locked")
            || unlockState.equals("unlocked"))) {
            long now = System.currentTimeMillis();
            if (now - this.lastOffTime >= 15000L && now - this.lastSwitchTime >= 180000L) {
                this.switchPending = true;
            }
        }

        super.onLockStateChanged(unlockState);
    }

    @Override
    public final void updateCamera(float animationTime) {
        super.updateCamera(animationTime);
        float orbitScale = (Float)this.orbitScales.get(this.orbitIndex);
        // angle grows by animationTime times the index's scale, for example 1.6 at index 0.
        this.angle += animationTime * orbitScale;
        apf origin = apf.b;
        Matrix4 matrix4 = this.rotationMatrix;
        matrix4.s(origin, -0.85f * animationTime);
        matrix4.s(origin, animationTime * 0.5f * orbitScale * this.direction);
        // rotationY = cos(angle * 0.05) lies in [-1, 1], so theta stays within π/15 of -π/2. At
        // rotationY 0, theta is -π/2, which leaves cameraTower.f about as read and sets g to
        // -groundZ.
        float rotationY = (float)Math.cos(this.angle * 0.05f);
        camera.a.t((apf)this.cameraPositions.get(this.orbitIndex));
        apf cameraTower = camera.a;
        float groundZ = cameraTower.g;
        float groundY = cameraTower.f;
        double theta = (rotationY * 0.06666667f * 3.1415927f) + -1.5707964f;
        cameraTower.f = (groundY + ((float)Math.cos(theta) * groundZ));
        camera.a.g = ((float)Math.sin(theta) * groundZ);
        // The result is scaled by 1 + 0.05 * zoom.
        camera.a.s((0.05f * this.zoom) + 1.0f);
        camera.c.t(origin);
        camera.b((apf)this.orbitPositions.get(this.orbitIndex));
        camera.i();
        this.sceneRenderer.background.skybox.verticalOffset = camera.a.f * 0.002f;
    }

    @Override
    public final synchronized void onOffsetChanged(float offsetX, float offsetY, float pixelOffsetX,
        float pixelOffsetY, int index, int offsetPx) {
        // While loading, offset changes are dropped and not passed on to the base class.
        if (this.loading) {
            return;
        }
        // direction is -1 when offsetX exceeds targetSpin and 1 otherwise, which reverses the spin
        // term in updateCamera.
        this.direction = (offsetX > this.targetSpin ? -1.0f : 1.0f);
        super.onOffsetChanged(offsetX, offsetY, pixelOffsetX, pixelOffsetY, index, offsetPx);
    }

    @Override
    protected final int renderFrame() {
        // A pending switch is applied just before drawing.
        if (this.switchPending) {
            this.updateForNow();
        }

        return super.renderFrame();
    }

    @Override
    public final WallpaperColors computeColors() {
        return new WallpaperColors(Color.valueOf(-13665604), Color.valueOf(-4564662), Color.valueOf(-16087208), 2);
    }

    @Override
    public final synchronized void updateForNow() {
        super.updateForNow();
        // super.updateForNow runs first, and the switch branch then wraps orbitIndex back to 0
        // after the last camera position.
        if (this.switchPending) {
            ++orbitIndex;
            if (orbitIndex > cameraPositions.size() - 1) {
                orbitIndex = 0;
            }

            apf position = this.lightDirection;
            // angle maps atan2 to degrees in [0, 360]. The new currentAngle lies 30 to 30 + range
            // degrees away in a random direction, with range 120 at index 0 and 30 elsewhere. For
            // example, angle 90 with direction -1 at index 1 gives 60 minus 0 to 29, so 31 to 60,
            // because the int cast truncates toward zero.
            float angle = (float)Math.atan2(position.e, position.g) / 3.1415927f * 180.0f + 180.0f;
            float direction = Math.random() > 0.5 ? -1.0f : 1.0f;
            int range = orbitIndex == 0 ? 120 : 30;
            this.currentAngle = angle + 30.0f * direction
                + (int)(Math.random() * (double)(range * direction));
            // Records the switch time and clears the flag so the switch is not applied again.
            this.lastSwitchTime = System.currentTimeMillis();
            this.switchPending = false;
        }

        apf origin = this.lightDirection;
        apf axis = apf.b;
        origin.x(axis, this.currentAngle);
        Matrix4 matrix4 = this.rotationMatrix;
        matrix4.s(axis, this.currentAngle);
        apb quat = new apb();
        quat.h(matrix4);
        // angle of the rotation's twist around the y axis, in degrees
        float axisX = axis.e;
        float axisY = axis.f;
        float axisZ = axis.g;
        // dot projects quat's a, b and c onto the axis components, and lengthSquared combines that
        // projection with w.
        float dot = quat.a * axisX + quat.b * axisY + quat.c * axisZ;
        float twistX = axisX * dot;
        float twistY = axisY * dot;
        float twistZ = axisZ * dot;
        float w = quat.d;
        float lengthSquared = twistX * twistX + twistY * twistY + twistZ * twistZ + w * w;
        float twistAngle = 0.0f;
        if (!aoy.l(lengthSquared)) {
            // The w sign is flipped when dot is negative, w is divided by the root of
            // lengthSquared, and the Math.acos result, between 0 and π, is doubled into
            // twistAngle. When aoy.l(lengthSquared) holds, twistAngle stays 0.
            double acos = Math.acos(aoy.a((float)((dot < 0.0f ? -quat.d : quat.d) / Math.sqrt(lengthSquared)), -1.0f, 1.0f));
            twistAngle = (float)(acos + acos);
        }

        // Converts radians to degrees and folds values above 180 into the negative side, giving
        // -180 to 180.
        float degrees = twistAngle * 57.295776f;
        if (degrees > 180.0f) {
            degrees += -360.0f;
        }

        // Angles between -60 and 20 pass a further 40 or -40 to lightDirection.x and
        // rotationMatrix.s, positive above -20. So 0, which is also the result when aoy.l holds,
        // gives +40, and -40 gives -40.
        if (degrees > -60.0f && degrees < 20.0f) {
            float sign = degrees > -20.0f ? 1.0f : -1.0f;
            this.lightDirection.x(axis, 40.0f * sign);
            matrix4.s(axis, sign * 40.0f);
        }
    }

    @Override
    protected final ais createImage() {
        return new ais(AppContext.files.n("celestialbodies/earth_orbit_preview_color_extractor.png"));
    }
}
