package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.icu.util.Calendar;
import android.util.Pair;

import com.badlogic.gdx.math.Matrix4;

public final class MoonScene extends EarthRendererBase
{
    /**
     * Both pairs are indexed by phaseIndex. updateScene rewrites the sign of e on both index-0
     * points, so this shared static array changes at runtime.
     */
    static final Pair[] orbitPoints = {
        new Pair(new apf(-0.5f, 0.0f, 4.2f), new apf(-0.5f, 0.0f, 0.0f)),
        new Pair(new apf(0.0f, 0.0f, 6.3f), new apf(0.0f, 0.0f, 0.0f))
    };
    static final apf cameraTarget = new apf(0.0f, 0.0f, -100.0f);
    static final SphericalPose defaultTransform = new SphericalPose(cameraTarget);
    protected int phaseIndex;
    protected float phase;
    private aih moonTexture;
    private aih normalsTexture;
    private final apf startPosition = new apf(0);
    private final apf tempPosition = new apf(0);
    private float rotation = 0.0f;
    /**
     * updateScene overwrites tint.g every frame with 0.8 times mainSpring.value.
     */
    private final aif tint = new aif(0.98039216f, 0.98039216f, 0.98039216f, 0.8f);
    private final SphericalPose basePose;
    private final SphericalPose startPose;
    private final SphericalPose scratchPose;

    public MoonScene(Context context, WallpaperColors wallpaperColors) {
        super(context, wallpaperColors);
        this.basePose = new SphericalPose(defaultTransform);
        this.startPose = new SphericalPose(defaultTransform);
        this.scratchPose = new SphericalPose(defaultTransform);
    }

    /**
     * Each texture is released once and then nulled, so a repeated call skips it.
     */
    @Override
    public final synchronized void onDestroy() {
        aij texture = this.moonTexture;
        if (texture != null) {
            texture.f();
            this.moonTexture = null;
        }

        aij normalMap = this.normalsTexture;
        if (normalMap != null) {
            normalMap.f();
            this.normalsTexture = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The field is checked after super has handled the change. Springs jump straight to their
        // values only when visible in ambient mode.
        if (this.visible && ambientMode) {
            this.auxSpring.jumpTo(5.0f * AOD_SCALE);
            this.trailSpring.jumpTo(2.0f);
        }
    }

    @Override
    public final aif createTintColor() {
        return this.tint;
    }

    @Override
    protected final aki createBackgroundRenderer() {
        return new MoonShader(0);
    }

    @Override
    protected final String getTextureName() {
        return "celestialbodies/moon_preview_color_extractor.png";
    }

    @Override
    protected final void updateScene(float deltaTime, akh renderable, akw directionalLight, aim spaceshipCamera, float velocityMagnitude) {
        Spring spring = this.mainSpring;
        double progress = (double) spring.value;
        this.tint.g = (float) (0.8 * progress);
        // Rotation stops accumulating while the display state is "aod".
        if (!displayState.equals("aod")) {
            this.rotation += deltaTime * frameTime;
        }

        // Phase goes through aoy.a with bounds 0.085 and 0.915, then is multiplied by 2π. For
        // example, phase 0.5 gives π.
        float phi = aoy.a(this.phase, 0.085f, 0.915f) * 6.2831855f;
        this.scratchPose.copyFrom(this.basePose);
        // This adds 2π − phi to the base phi, so a larger phase gives a smaller offset.
        this.scratchPose.setPhi(this.scratchPose.phi + (6.2831855f - phi));
        this.scratchPose.updatePosition();
        // The first argument is scratchPose itself. The pose moves from the phase-driven pose
        // toward startPose as mainSpring.value goes from 0 to 1.
        this.scratchPose.lerpTo(this.scratchPose, this.startPose, spring.value);
        SphericalPose navigation = this.scratchPose;
        directionalLight.b.t(navigation.position);
        // Ranges from -5 to 5: it is 5 at phase 0 and -5 at phase 0.5.
        double colorAmplitude = Math.cos(phase * 6.283185307179586) * 5.0;
        Matrix4 renderMatrix = renderable.a;
        renderMatrix.f();
        renderMatrix.s(apf.b, (float) -colorAmplitude);
        renderMatrix.s(apf.a, (float) colorAmplitude);
        renderMatrix.s(apf.b, rotation * 0.0f);
        apf camPos = spaceshipCamera.a;
        Pair pair = orbitPoints[phaseIndex];
        // pair.first is copied here, before the sign flip below, so a flip only shows up on the
        // next frame.
        camPos.t((apf) pair.first);
        float offsetY = camPos.e();
        float trailZoom = trailSpring.value * MoonScene.TRAIL_ZOOM_SCALE;
        float p = spring.value;
        // At p = 0 the factor is 1 + trailZoom. At p = 1 it is 3.42 / offsetY whatever trailZoom
        // is.
        camPos.s((1.0f + trailZoom) + (3.42f / offsetY - (1.0f + trailZoom)) * p);
        float auxAngle = auxSpring.value;
        apf yAxis = apf.b;
        camPos.x(yAxis, auxAngle);
        camPos.x(yAxis, 10.0f * velocityMagnitude);
        // Only the index-0 pair is flipped. Above phase 0.35 both e values become negative;
        // otherwise they become positive.
        if (phaseIndex == 0) {
            if (phase > 0.35f) {
                ((apf) pair.first).e = -Math.abs(((apf) pair.first).e);
                ((apf) pair.second).e = -Math.abs(((apf) pair.second).e);
            } else {
                ((apf) pair.first).e = Math.abs(((apf) pair.first).e);
                ((apf) pair.second).e = Math.abs(((apf) pair.second).e);
            }
        }

        camPos.x(yAxis, velocityMagnitude * 4.0f);
        this.applyParallax(camPos);
        apf end2 = (apf) orbitPoints[phaseIndex].second;
        // This must use the same 0.35 threshold as the flip above.
        float signNp = this.phase <= 0.35f ? 1.0f : -1.0f;
        apf tempPos = this.tempPosition;
        tempPos.t(this.startPosition);
        tempPos.s(signNp);
        // Weighted by 1 − spring.value, so the pull toward end2 fades as the spring reaches 1.
        tempPos.h(end2, 1.0f - spring.value);
        spaceshipCamera.b(tempPos);
    }

    @Override
    protected final void configureScene(akh renderable, agm assetManager) {
        // Relies on attachTarget having queued these exact file names.
        this.moonTexture = (aih) assetManager.e("moon/moon.ktx", aih.class);
        air minFilter = air.MipMapLinearLinear;
        air magFilter = air.Linear;
        this.moonTexture.e(minFilter, magFilter);
        this.normalsTexture = (aih) assetManager.e("moon/normals.ktx", aih.class);
        this.normalsTexture.e(air.MipMapNearestNearest, magFilter);
        renderable.c.d(eop.d(this.moonTexture));
        renderable.c.d(eop.e(this.normalsTexture));
    }

    @Override
    public final void attachTarget(agm assetManager) {
        assetManager.j(aih.class, new agq(new AppContext()));
        assetManager.i("moon/moon.ktx", aih.class);
        assetManager.i("moon/normals.ktx", aih.class);
    }

    @Override
    protected final void updateCamera() {
        // Time of day is read before super.updateCamera runs, and rotation restarts from 0.
        float k = AnimationData.getTimeOfDay();
        super.updateCamera();
        this.rotation = 0.0f;
        // Open interval: both boundary values select index 1.
        if (k > 0.375f && k < 0.7083333f) {
            this.phaseIndex = 0;
        } else {
            this.phaseIndex = 1;
        }

        // approximate moon phase (0..1) for the current date
        Calendar calendar = Calendar.getInstance();
        // Calendar field 1 is YEAR and field 2 is MONTH, which counts from 0.
        double year = (double) calendar.get(1);
        double month = (double) calendar.get(2);
        long timeInMillis = calendar.getTimeInMillis();
        // Counts lunations since 1900 at 12.37 per year, then floors the result.
        double lunation = Math.floor((year + -1900.0 + (month + -0.5) / 12.0) * 12.37);
        // 1236.85 lunations make one century.
        double centuries = lunation / 1236.85;
        double correction = (0.1734 - 0.000393 * centuries) * Math.sin(Math.toRadians(29.105356 * lunation + 359.2242));
        double centuriesSquared = centuries * centuries;
        double newMoonDay = 1.53058868 * lunation + 0.75933 + (0.0001178 - centuries * 1.55e-07) * centuriesSquared
            + (correction - Math.sin(Math.toRadians(385.816918 * lunation + 306.0253 + 0.01073 * centuriesSquared)) * 0.4068);
        // Milliseconds divided by 8.64E07 gives days since the Unix epoch. Adding 2440587.5 turns
        // that into a Julian day. Java's % keeps the dividend's sign, so the +30 keeps the result
        // non-negative for gaps down to −30 days. For example, a 15-day age gives 0.5.
        this.phase = (float) ((timeInMillis / 8.64E07 + 2.4405875E06
            - (lunation * 28.0 + 2.41502E06 + (newMoonDay > 0.0 ? Math.floor(newMoonDay) : Math.ceil(newMoonDay + -1.0))) + 30.0)
            % 30.0 / 30.0);
        // A copy, so that s(-1) never changes the static orbit point.
        apf currentOrbitPoint = new apf((apf) orbitPoints[this.phaseIndex].first);
        SphericalPose pose = this.startPose;
        currentOrbitPoint.s(-1.0f);
        pose.setPoint(currentOrbitPoint);
        currentOrbitPoint.t((apf) orbitPoints[this.phaseIndex].first);
        this.startPosition.l(currentOrbitPoint.g, 0.0f, -currentOrbitPoint.e);
        this.startPosition.w();
        this.startPosition.s(1.0f);
        this.setSurfaceStyle(this.phaseIndex);
    }

    @Override
    protected final int getSegmentCount() {
        return 5;
    }
}
