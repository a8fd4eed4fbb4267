/*
 * Renders a textured sphere with a turning cloud layer, whose light and camera follow the clock.
 * registerAssets queues three KTX textures, and loadAssets binds them to the sphere's material
 * once loading finishes. renderScene then runs each frame: it turns the clouds, places the light
 * from julianDayFraction and a tilt that grows over time, and sets the camera from one of three
 * keyframes. updateCamera runs on resize and after loading; it rebuilds the perspective camera and
 * picks that keyframe from the time of day.
 */
package unnamed;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g3d.Material;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.Shader;
import com.badlogic.gdx.graphics.g3d.environment.PointLight;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.celestialbodies.shaders.MarsShader;
import com.google.pixel.livewallpaper.celestialbodies.shaders.attributes.PlanetTextureAttribute;

import android.app.WallpaperColors;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.util.Pair;

import com.badlogic.gdx.math.Matrix4;

public final class MarsRenderer extends WallpaperScene2 {
    /**
     * Camera position and look target for each phaseIndex from 0 to 2. Every target is the origin,
     * where the sphere sits. renderScene copies the positions with set, so these vectors are never
     * altered.
     */
    protected static final Pair[] keyframes = {new Pair(new Vector3(4.5F, -2.5F, 3.2F), new Vector3()), new Pair(new Vector3(0.5F, -2.0F, 6.2F), new Vector3()), new Pair(new Vector3(0.0F, 1.0F, 6.9F), new Vector3())};
    private Texture cloudsTexture;
    private Texture marsTexture;
    private Texture normalsTexture;
    /**
     * Keyframe index 0, 1 or 2. It keeps its prior value when the time of day is at or below the
     * lowest threshold in updateCamera.
     */
    protected int phaseIndex;
    /**
     * Grows by frameScale times delta each frame and is reset to 0 by updateCamera, so the tilt it
     * drives restarts after each resize or load.
     */
    private float spinAngle = 0.0F;
    /**
     * Reused each frame to set the star field rotation without allocating.
     */
    private final Quaternion spinRotation = new Quaternion();

    public MarsRenderer(Application host) {
        super(host);
    }

    // Fractional part of a day count derived from the current Julian date.
    private static final double julianDayFraction() {
        // Epoch milliseconds divided by 8.64E7, the milliseconds in a day, give days, and the
        // constants are added to that. Shifting by A and dividing by Z then yields a value whose
        // fractional part, taken with % 1.0, lies in [0, 1) while day + A is non-negative.
        double day = (double) Calendar.getInstance().getTimeInMillis() / 8.64E7D + 2440587.5D + 0.0008007407407407408D;
        double A = -2405522.0028779D;
        double Z = 1.0274912517;
        return (day + A) / Z % 1.0D;
    }

    @Override
    public final synchronized void dispose() {
        // Each texture is disposed and nulled, so a second dispose skips it; the base class is
        // disposed last.
        if (this.marsTexture != null) {
            this.marsTexture.dispose();
            this.marsTexture = null;
        }
        if (this.normalsTexture != null) {
            this.normalsTexture.dispose();
            this.normalsTexture = null;
        }
        if (this.cloudsTexture != null) {
            this.cloudsTexture.dispose();
            this.cloudsTexture = null;
        }
        super.dispose();
    }

    @Override
    protected final Shader createShader() {
        return new MarsShader();
    }

    public final void onHide() {
    }

    @Override
    public final WallpaperColors computeColors() {
        // Three fixed packed ARGB colors plus the dark-theme hint; they do not depend on the
        // rendered frame.
        return new WallpaperColors(Color.valueOf(-6132992), Color.valueOf(-8488448), Color.valueOf(-5086949), WallpaperColors.HINT_SUPPORTS_DARK_THEME);
    }

    @Override
    protected final void renderScene(float delta, Renderable context, PointLight light, PerspectiveCamera camera, float alpha) {
        // At 60 frames per second frameScale is about 0.98 and delta about 0.0167, so spinAngle
        // grows by roughly 0.016 per frame; the cloud transform turns by -0.1 times delta degrees.
        this.spinAngle += this.frameScale * delta;
        ((PlanetTextureAttribute) context.material.get(PlanetTextureAttribute.CloudDiffuse)).extraTransform.rotate(Vector3.Y, -delta * 0.1F);
        // The light starts at cameraOffset and is turned about Y by the day fraction in degrees;
        // for example, 0.25 gives 90 degrees.
        double angle = julianDayFraction() + 0.0D;
        double degrees = angle * 360.0D;
        float sunAngle = (float) degrees;
        light.position.set(cameraOffset).rotate(Vector3.Y, sunAngle);
        Matrix4 t = context.worldTransform;
        t.idt();
        // tilt falls from 0 as spinAngle grows and is clamped at -60 once spinAngle passes about
        // 95.2. It turns the sphere by 0.3 times tilt, the light by tilt, and the star field by
        // 0.1 times tilt.
        float tilt = this.spinAngle * -0.63F;
        if (tilt < -60.0F) {
            tilt = -60.0F;
        }
        t.rotate(Vector3.Y, (float) (tilt * 0.3D));
        light.position.rotate(Vector3.Y, tilt);
        this.spinRotation.setFromAxis(Vector3.Y, tilt * 0.1F);
        this.sceneRenderer.transform.rotation.set(this.spinRotation);
        // The keyframe position is pushed out by 1 + 0.04 * unlockValue, so 1.04 at unlockValue 1.
        // It is then turned about Y by lockValue degrees, by 10 degrees per unit of alpha, and by
        // a phase-specific angle.
        camera.position.set((Vector3) keyframes[this.phaseIndex].first);
        camera.up.set(Vector3.Y);
        Vector3 target = (Vector3) keyframes[this.phaseIndex].second;
        camera.position.scl((this.unlockValue * 0.04F) + 1.0F);
        camera.position.rotate(Vector3.Y, this.lockValue);
        camera.position.rotate(Vector3.Y, 10.0F * alpha);
        // Phase 0 adds 105 to the day angle and rolls up by 45 degrees; phase 1 adds 140 with no
        // roll; phase 2 adds 135 and rolls up by 20 degrees.
        switch (this.phaseIndex) {
            case 0:
                camera.position.rotate(Vector3.Y, (float) (degrees + 105.0D));
                camera.lookAt(0.0F, 0.0F, 0.0F);
                camera.up.rotate(camera.direction, (float) 45);
                break;
            case 1:
                camera.position.rotate(Vector3.Y, sunAngle + 140.0F);
                camera.lookAt(target);
                break;
            default:
                camera.position.rotate(Vector3.Y, sunAngle + 135.0F);
                camera.lookAt(target);
                camera.up.rotate(camera.direction, 20.0F);
                break;
        }
        camera.lookAt(target);
        julianDayFraction();
    }

    @Override
    protected final void loadAssets(Renderable bindings, AssetManager assets) {
        // The keys must match those queued in registerAssets. renderFrame calls this only after
        // the asset manager reports that loading is complete, so get returns loaded textures.
        this.marsTexture = assets.get("mars/mars.ktx", Texture.class);
        this.marsTexture.setFilter(TextureFilter.MipMapLinearLinear, TextureFilter.Linear);
        this.normalsTexture = assets.get("mars/normals.ktx", Texture.class);
        this.normalsTexture.setFilter(TextureFilter.MipMapNearestNearest, TextureFilter.Linear);
        this.cloudsTexture = assets.get("mars/clouds.ktx", Texture.class);
        this.cloudsTexture.setFilter(TextureFilter.MipMapNearestNearest, TextureFilter.Linear);
        Material store = bindings.material;
        // Each texture goes into the shared material under its own attribute with a transform. The
        // cloud matrix starts as identity and is rotated each frame in renderScene.
        store.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayDiffuse, this.marsTexture, new Matrix4()));
        Matrix4 normalsMatrix = new Matrix4();
        normalsMatrix.idt();
        store.set(new PlanetTextureAttribute(PlanetTextureAttribute.DayNormals, this.normalsTexture, normalsMatrix));
        store = bindings.material;
        Matrix4 cloudsMatrix = new Matrix4();
        cloudsMatrix.idt();
        store.set(new PlanetTextureAttribute(PlanetTextureAttribute.CloudDiffuse, this.cloudsTexture, cloudsMatrix));
    }

    @Override
    protected final Texture createImage() {
        // Preview image loaded from internal files, separate from the KTX assets.
        return new Texture(Gdx.files.internal("celestialbodies/mars_preview_color_extractor.png"));
    }

    @Override
    protected final void registerAssets(AssetManager manager) {
        manager.setLoader(Texture.class, new TextureLoader(new InternalFileHandleResolver()));
        manager.load("mars/mars.ktx", Texture.class);
        manager.load("mars/normals.ktx", Texture.class);
        manager.load("mars/clouds.ktx", Texture.class);
    }

    @Override
    protected final void updateCamera() {
        Graphics screen = this.host.getGraphics();
        int width = screen.getWidth();
        int height = screen.getHeight();
        // ratio is the short side over the long side, so fov is 35 degrees at 9:16 and widens on
        // taller screens; for example, 1080x2400 gives ratio 0.45 and 43.75 degrees.
        float ratio = (float) width / (float) height;
        if (ratio > 1.0F) {
            ratio = 1.0F / ratio;
        }
        float fov = (0.5625F / ratio) * 35.0F;
        this.camera = new PerspectiveCamera(fov, width, height);
        this.camera.near = 1.0F;
        this.camera.far = 300.0F;
        // In landscape the vertical field of view is narrowed by height over width; for example,
        // 1920x1080 gives 35 * 0.5625 = 19.6875 degrees.
        if (width > height) {
            this.camera.fieldOfView = fov * ((float) height / (float) width);
        }
        this.spinAngle = 0.0F;
        // A value above 0.8333 gives phase 2, above 0.4583 gives phase 1, and above 0.1667 gives
        // phase 0; lower values keep the current phaseIndex.
        float phase = AnimationData.getTimeOfDay();
        if (phase > 0.8333333F) {
            this.phaseIndex = 2;
        } else if (phase > 0.45833334F) {
            this.phaseIndex = 1;
        } else if (phase > 0.16666667F) {
            this.phaseIndex = 0;
        }
        // Star positions are recomputed only when the phase changed or none was recorded yet, and
        // the phase is then recorded.
        if (this.lastPhaseIndex == -1 || this.lastPhaseIndex != this.phaseIndex) {
            this.sceneRenderer.updateStarsPositions(this.camera);
        }
        this.lastPhaseIndex = this.phaseIndex;
    }
}
