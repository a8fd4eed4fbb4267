/*
 * Runs the Utah scene with a GooseFlock drawn over the base scene. The flock is created in
 * onCreate, its time is reset on resume, it is advanced in onFadeProgress, and it is drawn in
 * renderOverlay with the engine's camera. Updating and drawing are both skipped while animations
 * are disabled. Leaving preview launch calls spawn(true), and getIdleDelay depends on whether the
 * flock is in view.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.Context;

public class UtahEngine extends DioramaEngine {

    private GooseFlock flock;

    public UtahEngine(Context context, WallpaperColors colors) {
        super(context, colors);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // onFadeProgress, renderOverlay and onPreviewLaunch use the flock directly, so they rely
        // on onCreate having run first.
        this.flock = new GooseFlock();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (flock != null) {
            flock.resetTime();
        }
    }

    @Override
    protected Scene2 createScene() {
        return new CameraSettings();
    }

    @Override
    protected void onFadeProgress(float progress, float delta) {
        if (!isAnimationDisabled()) {
            flock.update(progress, delta);
        }
    }

    @Override
    protected void renderOverlay() {
        if (!isAnimationDisabled()) {
            flock.draw(camera);
        }
    }

    @Override
    public void onPreviewLaunch(boolean previewLaunch) {

        if (!previewLaunch) {
            flock.spawn(true);
        }

        super.onPreviewLaunch(previewLaunch);
    }

    @Override
    protected int getIdleDelay() {
        // With animations off: 4 when unlocked, 30 otherwise. With animations on: 30 while the
        // flock is in the camera's view, and 18 when it is not or has not been created.
        if (isAnimationDisabled()) {
            if (getUserPresence().equals("unlocked")) {
                return 4;
            } else {
                return 30;
            }
        } else {
            if (flock != null && flock.isVisible(camera)) {
                return 30;
            } else {
                return 18;
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        if (flock != null) {
            // The flock is released after the superclass, and the field is nulled so that later
            // onResume calls skip it.
            flock.dispose();
            flock = null;
        }
    }

    @Override
    protected String ensureScreen() {
        return "dioramas/utah/textures/zion.ktx";
    }

    @Override
    protected String getColorExtractorPath() {
        return "dioramas/utah_preview_color_extractor.png";
    }

    @Override
    protected String getModelPath() {
        return "dioramas/utah/models/zion.bin";
    }

}
