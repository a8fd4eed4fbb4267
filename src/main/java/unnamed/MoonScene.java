/*
 * Renders the Moon scene. attachTarget queues the color and normal KTX textures, and
 * configureScene fetches them once they are loaded and binds them to the renderable's material.
 * updateCamera chooses one of two orbitPoints pairs from the time of day and computes the lunar
 * phase from the current date. updateScene then runs each frame to place the light, the model and
 * the camera from that phase and the spring values. updateCamera must run before updateScene so
 * that phase, phaseIndex, startPose and startPosition are set; until then phase is 0, which the
 * clamp turns into 0.085. updateScene changes the static index-0 pair in place and updateCamera
 * reads it again, so every instance sees the same pair.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;
import android.icu.util.Calendar;
import android.util.Pair;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;

public final class MoonScene extends EarthRendererBase
{
    /**
     * Both pairs are indexed by phaseIndex. updateScene rewrites the sign of x on both index-0
     * points, so this shared static array changes at runtime.
     */
    static final Pair[] orbitPoints = {
        new Pair(new Vector3(-0.5f, 0.0f, 4.2f), new Vector3(-0.5f, 0.0f, 0.0f)),
        new Pair(new Vector3(0.0f, 0.0f, 6.3f), new Vector3(0.0f, 0.0f, 0.0f))
    };
    static final Vector3 cameraTarget = new Vector3(0.0f, 0.0f, -100.0f);
    /**
     * defaultTransform is built from cameraTarget, and each instance copies it into basePose,
     * startPose and scratchPose. basePose stays as copied, updateCamera resets startPose, and
     * updateScene rewrites scratchPose every frame.
     */
    static final SphericalCoords defaultTransform = new SphericalCoords(cameraTarget);
    /** How far the camera backs off at the end of the trail spring, as Pluto's. */
    static final float TRAIL_ZOOM_SCALE = 0.05f;
    /**
     * Index into orbitPoints, which updateCamera sets to 0 or 1.
     */
    protected int phaseIndex;
    /**
     * Fraction of the lunar cycle, set by updateCamera. updateScene compares it with 0.35 to
     * choose the camera side and uses it for the light angle and the model tilt.
     */
    protected float phase;
    private Texture moonTexture;
    private Texture normalsTexture;
    /**
     * Unit vector in the XZ plane at right angles to the chosen orbit point, set by updateCamera.
     * updateScene negates it above phase 0.35 and uses it as the look-at target when mainSpring is
     * 1.
     */
    private final Vector3 startPosition = new Vector3();
    private final Vector3 tempPosition = new Vector3();
    private float rotation = 0.0f;
    /**
     * updateScene overwrites tint.a every frame with 0.8 times mainSpring.value.
     */
    private final Color tint = new Color(0.98039216f, 0.98039216f, 0.98039216f, 0.8f);
    private final SphericalCoords basePose;
    private final SphericalCoords startPose;
    private final SphericalCoords scratchPose;

    public MoonScene(Context context, WallpaperColors wallpaperColors) {
        super(context, wallpaperColors);
        this.basePose = new SphericalCoords(defaultTransform);
        this.startPose = new SphericalCoords(defaultTransform);
        this.scratchPose = new SphericalCoords(defaultTransform);
    }

    @Override
    public final synchronized void dispose() {
        // Each texture is nulled after disposal so that a second dispose call skips it, and the
        // base class is disposed last.
        Texture texture = this.moonTexture;
        if (texture != null) {
            texture.dispose();
            this.moonTexture = null;
        }

        Texture normalMap = this.normalsTexture;
        if (normalMap != null) {
            normalMap.dispose();
            this.normalsTexture = null;
        }

        super.dispose();
    }

    @Override
    protected final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Only becoming visible while ambient resets the springs: auxSpring to 5 * AOD_SCALE and
        // trailSpring to 2. updateScene reads them as an extra Y rotation of the camera in degrees
        // and as a zoom-out, where 2 * 0.05 puts the camera 10 percent farther.
        if (visible && ambient) {
            this.auxSpring.jumpTo(5.0f * AOD_SCALE);
            this.trailSpring.jumpTo(2.0f);
        }
    }

    @Override
    public final Color createTintColor() {
        return this.tint;
    }

    @Override
    protected final Shader createBackgroundRenderer() {
        return new MoonShader();
    }

    @Override
    protected final String getTextureName() {
        return "celestialbodies/moon_preview_color_extractor.png";
    }

    @Override
    protected final void updateScene(float deltaTime, Renderable renderable, PointLight directionalLight, PerspectiveCamera spaceshipCamera, float velocityMagnitude) {
        PropertyTween spring = this.mainSpring;
        double progress = (double) spring.value;
        this.tint.a = (float) (0.8 * progress);
        if (!lockState.equals("aod")) {
            this.rotation += deltaTime * frameTime;
        }

        // Phase is clamped to the bounds 0.085 and 0.915, then is multiplied by 2π. For
        // example, phase 0.5 gives π.
        float phi = MathUtils.clamp(this.phase, 0.085f, 0.915f) * MathUtils.PI2;
        // Starts from basePose each frame so the phi shift never accumulates. phi is offset by 2π
        // minus the clamped phase angle (phase 0.5 adds π), and the result is blended toward
        // startPose by mainSpring.value before it becomes the light position.
        this.scratchPose.copyFrom(this.basePose);
        this.scratchPose.setPhi(this.scratchPose.phi + (MathUtils.PI2 - phi));
        this.scratchPose.updatePosition();
        this.scratchPose.lerpTo(this.scratchPose, this.startPose, spring.value);
        directionalLight.position.set(this.scratchPose.position);
        // colorAmplitude swings between 5 and -5 degrees, 5 at phase 0 and -5 at phase 0.5, and
        // tilts the model from identity by -amplitude about Y, then +amplitude about X.
        double colorAmplitude = Math.cos(phase * 6.283185307179586) * 5.0;
        Matrix4 renderMatrix = renderable.worldTransform;
        renderMatrix.idt();
        renderMatrix.rotate(Vector3.Y, (float) -colorAmplitude);
        renderMatrix.rotate(Vector3.X, (float) colorAmplitude);
        renderMatrix.rotate(Vector3.Y, rotation * 0.0f);
        Vector3 camPos = spaceshipCamera.position;
        Pair pair = orbitPoints[phaseIndex];
        // The camera starts at the pair's first point. The scale factor runs from 1 + trailZoom at
        // mainSpring 0 to 3.42 / length at 1, which leaves the camera exactly 3.42 from the
        // origin. For index 1 (length 6.3) with trailSpring 2, trailZoom is 0.1, giving distance
        // 6.93 at spring 0.
        camPos.set((Vector3) pair.first);
        float offsetY = camPos.len();
        float trailZoom = trailSpring.value * TRAIL_ZOOM_SCALE;
        float p = spring.value;
        camPos.scl((1.0f + trailZoom) + (3.42f / offsetY - (1.0f + trailZoom)) * p);
        float auxAngle = auxSpring.value;
        Vector3 yAxis = Vector3.Y;
        // Y rotations add auxSpring.value degrees and 10 times velocityMagnitude here, plus 4
        // times velocityMagnitude after the flip, so 14 times velocityMagnitude in all.
        camPos.rotate(yAxis, auxAngle);
        camPos.rotate(yAxis, 10.0f * velocityMagnitude);
        // Only the index-0 pair is flipped. Above phase 0.35 both x values become negative;
        // otherwise they become positive.
        if (phaseIndex == 0) {
            // The flip runs after camPos has been copied, so the new sign of pair.first shows only
            // from the next frame and in the next updateCamera, while pair.second is read below in
            // this same frame.
            if (phase > 0.35f) {
                ((Vector3) pair.first).x = -Math.abs(((Vector3) pair.first).x);
                ((Vector3) pair.second).x = -Math.abs(((Vector3) pair.second).x);
            } else {
                ((Vector3) pair.first).x = Math.abs(((Vector3) pair.first).x);
                ((Vector3) pair.second).x = Math.abs(((Vector3) pair.second).x);
            }
        }

        camPos.rotate(yAxis, velocityMagnitude * 4.0f);
        this.applyParallax(camPos);
        Vector3 end2 = (Vector3) orbitPoints[phaseIndex].second;
        // Uses the same 0.35 threshold as the flip above and negates startPosition when the phase
        // is past it.
        float signNp = this.phase <= 0.35f ? 1.0f : -1.0f;
        Vector3 tempPos = this.tempPosition;
        tempPos.set(this.startPosition);
        tempPos.scl(signNp);
        // Vector3.lerp with 1 - spring.value moves the look-at target from the signed
        // startPosition at mainSpring 1 to end2 at mainSpring 0.
        tempPos.lerp(end2, 1.0f - spring.value);
        spaceshipCamera.lookAt(tempPos);
    }

    @Override
    protected final void configureScene(Renderable renderable, AssetManager assetManager) {
        // AssetManager.get needs the textures that attachTarget queued to be fully loaded. The
        // color map uses trilinear minification while the normal map uses nearest mipmap
        // filtering, and each attribute gets its own new identity Matrix4.
        this.moonTexture = assetManager.get("moon/moon.ktx", Texture.class);
        TextureFilter minFilter = TextureFilter.MipMapLinearLinear;
        TextureFilter magFilter = TextureFilter.Linear;
        this.moonTexture.setFilter(minFilter, magFilter);
        this.normalsTexture = assetManager.get("moon/normals.ktx", Texture.class);
        this.normalsTexture.setFilter(TextureFilter.MipMapNearestNearest, magFilter);
        renderable.material.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayDiffuse, this.moonTexture, new Matrix4()));
        renderable.material.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayNormals, this.normalsTexture, new Matrix4()));
    }

    @Override
    public final void attachTarget(AssetManager assetManager) {
        // Only queues the two textures through an internal-file loader. The AssetManager loads
        // them later, and only after that can configureScene read them.
        assetManager.setLoader(Texture.class, new TextureLoader(new InternalFileHandleResolver()));
        assetManager.load("moon/moon.ktx", Texture.class);
        assetManager.load("moon/normals.ktx", Texture.class);
    }

    @Override
    protected final void updateCamera() {
        float k = AnimationData.getTimeOfDay();
        super.updateCamera();
        this.rotation = 0.0f;
        // phaseIndex is 0 only for a time of day strictly between 0.375 and 0.7083333, such as
        // 0.5, and 1 for anything else, including both bounds.
        if (k > 0.375f && k < 0.7083333f) {
            this.phaseIndex = 0;
        } else {
            this.phaseIndex = 1;
        }

        // approximate moon phase (0..1) for the current date
        Calendar calendar = Calendar.getInstance();
        // MONTH counts from 0.
        double year = (double) calendar.get(Calendar.YEAR);
        double month = (double) calendar.get(Calendar.MONTH);
        long timeInMillis = calendar.getTimeInMillis();
        // Counts whole lunations from the year and the zero-based month: year minus 1900 plus
        // (month - 0.5) / 12, times 12.37, floored.
        double lunation = Math.floor((year + -1900.0 + (month + -0.5) / 12.0) * 12.37);
        double centuries = lunation / 1236.85;
        double correction = (0.1734 - 0.000393 * centuries) * Math.sin(Math.toRadians(29.105356 * lunation + 359.2242));
        double centuriesSquared = centuries * centuries;
        // newMoonDay adds polynomial terms in centuries and two sine terms to 1.53058868 per
        // lunation, and only its whole part is used below.
        double newMoonDay = 1.53058868 * lunation + 0.75933 + (0.0001178 - centuries * 1.55e-07) * centuriesSquared
            + (correction - Math.sin(Math.toRadians(385.816918 * lunation + 306.0253 + 0.01073 * centuriesSquared)) * 0.4068);
        // Milliseconds become days (8.64e7 ms per day) plus a fixed offset, and the estimated
        // new-moon day number is subtracted. Adding 30 before % 30 keeps the remainder
        // non-negative for differences down to -30, and dividing by 30 gives the cycle fraction; a
        // 15-day difference gives (15 + 30) % 30 / 30 = 0.5. The whole part of newMoonDay is floor
        // when it is positive and ceil(x - 1) otherwise.
        this.phase = (float) ((timeInMillis / 8.64E07 + 2.4405875E06
            - (lunation * 28.0 + 2.41502E06 + (newMoonDay > 0.0 ? Math.floor(newMoonDay) : Math.ceil(newMoonDay + -1.0))) + 30.0)
            % 30.0 / 30.0);
        // startPose is aimed at the negated orbit point. startPosition is the point's (z, 0, -x)
        // normalized, which is at right angles to it in the XZ plane; for index 1, (0, 0, 6.3)
        // gives (1, 0, 0).
        Vector3 currentOrbitPoint = new Vector3((Vector3) orbitPoints[this.phaseIndex].first);
        currentOrbitPoint.scl(-1.0f);
        this.startPose.setPoint(currentOrbitPoint);
        currentOrbitPoint.set((Vector3) orbitPoints[this.phaseIndex].first);
        this.startPosition.set(currentOrbitPoint.z, 0.0f, -currentOrbitPoint.x);
        this.startPosition.nor();
        this.startPosition.scl(1.0f);
        this.setSurfaceStyle(this.phaseIndex);
    }

    @Override
    protected final int getSegmentCount() {
        return 5;
    }
}
