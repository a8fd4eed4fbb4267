package unnamed;

import android.app.WallpaperColors;
import android.graphics.Color;
import android.icu.util.Calendar;
import android.util.Pair;

import com.badlogic.gdx.math.Matrix4;

public final class MarsRenderer extends WallpaperScene2 {
    protected static final Pair[] keyframes = {new Pair(new Vector3(4.5F, -2.5F, 3.2F), new Vector3(0)), new Pair(new Vector3(0.5F, -2.0F, 6.2F), new Vector3(0)), new Pair(new Vector3(0.0F, 1.0F, 6.9F), new Vector3(0))};
    private Texture2 cloudsTexture;
    private Texture2 marsTexture;
    private Texture2 normalsTexture;
    protected int phaseIndex;
    private float spinAngle = 0.0F;
    private final Quaternion spinRotation = new Quaternion();

    public MarsRenderer(GameContext host) {
        super(host);
    }

    // Fractional part of a day count derived from the current Julian date.
    private static final double julianDayFraction() {
        // Milliseconds divided by 8.64E7 give days since 1970; adding 2440587.5 turns that into a
        // Julian date.
        double day = (double) Calendar.getInstance().getTimeInMillis() / 8.64E7D + 2440587.5D + 0.0008007407407407408D;
        double A = -2405522.0028779D;
        double Z = 1.0274912517;
        return (day + A) / Z % 1.0D;
    }

    @Override
    public final synchronized void release2() {
        // Each texture is set to null after disposal, so a second release skips it. The textures
        // are freed before the base class releases the asset manager.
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
        super.release2();
    }

    @Override
    protected final Renderer2 createShader() {
        return new MarsRenderer2(0);
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final WallpaperColors computeColors() {
        return new WallpaperColors(Color.valueOf(-6132992), Color.valueOf(-8488448), Color.valueOf(-5086949), 2);
    }

    @Override
    protected final void renderScene(float delta, RenderContext context, DirectionalLight light, Camera4 camera, float alpha) {
        // spinAngle only grows until updateCamera resets it, so the tilt below keeps deepening
        // until it hits its clamp.
        this.spinAngle += this.frameScale * delta;
        ((EarthTextures) context.components.get(EarthTextures.CLOUDS_KEY)).transform.s(Vector3.Y_AXIS, -delta * 0.1F);
        double angle = julianDayFraction() + 0.0D;
        // One full cycle of the fraction is one full turn: a fraction of 0.25 gives a 90-degree
        // sun angle.
        double degrees = angle * 360.0D;
        float sunAngle = (float) degrees;
        light.direction.set(cameraOffset).rotate(Vector3.Y_AXIS, sunAngle);
        Matrix4 t = context.viewMatrix;
        t.f();
        float tilt = this.spinAngle * -0.63F;
        // Clamped so the tilt stops at -60 degrees. With a 0.63 factor that happens once spinAngle
        // passes about 95.
        if (tilt < -60.0F) {
            tilt = -60.0F;
        }
        t.s(Vector3.Y_AXIS, (float) (tilt * 0.3D));
        light.direction.rotate(Vector3.Y_AXIS, tilt);
        this.spinRotation.setFromAxis(Vector3.Y_AXIS, tilt * 0.1F);
        this.sceneRenderer.scene.root.setRotation(this.spinRotation);
        // phaseIndex must stay within 0..2 to index keyframes.
        camera.position.set((Vector3) keyframes[this.phaseIndex].first);
        camera.up.set(Vector3.Y_AXIS);
        Vector3 target = (Vector3) keyframes[this.phaseIndex].second;
        // The camera moves out along its keyframe vector by up to 4%. For example, unlockValue 1
        // scales the position by 1.04.
        camera.position.scale((this.unlockValue * 0.04F) + 1.0F);
        camera.position.rotate(Vector3.Y_AXIS, this.lockValue);
        camera.position.rotate(Vector3.Y_AXIS, 10.0F * alpha);
        switch (this.phaseIndex) {
            case 0:
                camera.position.rotate(Vector3.Y_AXIS, (float) (degrees + 105.0D));
                camera.lookAt(0.0F, 0.0F, 0.0F);
                // This rolls the view 45 degrees about the viewing direction, after lookAt has set
                // that direction.
                camera.up.rotate(camera.direction, (float) 45);
                break;
            case 1:
                camera.position.rotate(Vector3.Y_AXIS, sunAngle + 140.0F);
                camera.lookAt(target);
                break;
            default:
                camera.position.rotate(Vector3.Y_AXIS, sunAngle + 135.0F);
                camera.lookAt(target);
                camera.up.rotate(camera.direction, 20.0F);
                break;
        }
        camera.lookAt(target);
        julianDayFraction();
    }

    @Override
    protected final void loadAssets(RenderContext bindings, AssetManager2 assets) {
        // These paths must match the ones queued in registerAssets. This runs only once the asset
        // manager reports all loads finished.
        this.marsTexture = (Texture2) assets.get("mars/mars.ktx", Texture2.class);
        this.marsTexture.setFilter(TextureFilter.MipMapLinearLinear, TextureFilter.Linear);
        this.normalsTexture = (Texture2) assets.get("mars/normals.ktx", Texture2.class);
        this.normalsTexture.setFilter(TextureFilter.MipMapNearestNearest, TextureFilter.Linear);
        this.cloudsTexture = (Texture2) assets.get("mars/clouds.ktx", Texture2.class);
        this.cloudsTexture.setFilter(TextureFilter.MipMapNearestNearest, TextureFilter.Linear);
        ComponentStore store = bindings.components;
        store.add(EarthTextures.forMars(this.marsTexture));
        Matrix4 normalsMatrix = new Matrix4();
        normalsMatrix.f();
        store.add(new EarthTextures(EarthTextures.NORMALS_KEY, this.normalsTexture, normalsMatrix));
        store = bindings.components;
        // renderScene rotates this matrix every frame, so it must be its own instance registered
        // under CLOUDS_KEY.
        Matrix4 cloudsMatrix = new Matrix4();
        cloudsMatrix.f();
        store.add(new EarthTextures(EarthTextures.CLOUDS_KEY, this.cloudsTexture, cloudsMatrix));
    }

    @Override
    protected final Texture3 createImage() {
        return new Texture3(AppContext.files.internal("celestialbodies/mars_preview_color_extractor.png"));
    }

    @Override
    protected final void registerAssets(AssetManager2 manager) {
        manager.setLoader(Texture2.class, new TextureLoader(new AppContext()));
        manager.load("mars/mars.ktx", Texture2.class);
        manager.load("mars/normals.ktx", Texture2.class);
        manager.load("mars/clouds.ktx", Texture2.class);
    }

    @Override
    protected final void updateCamera() {
        Viewport2 screen = this.host.viewport;
        int width = screen.width;
        int height = screen.height;
        // ratio is always the short side over the long side, so it is at most 1.
        float ratio = (float) width / (float) height;
        if (ratio > 1.0F) {
            ratio = 1.0F / ratio;
        }
        // A 1080x1920 screen gives a ratio of 0.5625 and a FOV of 35. A square screen gives about
        // 19.7.
        float fov = (0.5625F / ratio) * 35.0F;
        this.scene4 = new Camera4(fov, width, height);
        this.scene4.near = 0.0F;
        this.scene4.far = 300.0F;
        if (width > height) {
            this.scene4.fieldOfView = fov * ((float) height / (float) width);
        }
        // This restarts the tilt animation from zero on every resize and after loading.
        this.spinAngle = 0.0F;
        float phase = AnimationData.phase();
        // A phase at or below 0.16666667 leaves phaseIndex as it was, which starts at 0.
        if (phase > 0.8333333F) {
            this.phaseIndex = 2;
        } else if (phase > 0.45833334F) {
            this.phaseIndex = 1;
        } else if (phase > 0.16666667F) {
            this.phaseIndex = 0;
        }
        // The camera is handed to the scene renderer only on the first call or when the phase
        // index changes.
        if (this.lockState == -1 || this.lockState != this.phaseIndex) {
            this.sceneRenderer.setCamera(this.scene4);
        }
        this.lockState = this.phaseIndex;
    }
}
