/*
 * Renders the Utah diorama with a GooseFlock drawn on top. onInitialize creates the flock.
 * onUpdate moves the first flockSize birds along the flock direction with a small wobble, and
 * schedules the next flight once all of them are far away. onAfterDraw draws the birds with alpha
 * blending. The frame rate rises to 30 only while a flying bird lies inside the camera frustum.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GLTexture;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;

import android.app.WallpaperColors;
import android.content.Context;
import android.opengl.GLES20;

public final class UtahWallpaper extends AbstractDioramaRenderer {

    private GooseFlock flock;

    @Override
    protected final void onUpdate(float targetV, float deltaT) {
        if (ambient) return;
        // restart the flight when leaving the fully transitioned state
        GooseFlock mFlock = flock;
        // Example: a frame with target 1 followed by a frame with 0.8 forces respawn(true), so the
        // birds restart from their start points.
        if (mFlock.flightProgress == 1 && targetV != mFlock.flightProgress) {
            mFlock.respawn(true);
        }
        mFlock.flightProgress = targetV;
        mFlock.elapsed += Gdx.graphics.getDeltaTime();
        // simulation of bird flock
        if (mFlock.flying || mFlock.elapsed > mFlock.nextFlightTime) {
            if (!mFlock.flying) {
                // Not flying at this point means the wait has run out. reset starts a new flight,
                // because respawn(false) only skips while a flight is running.
                mFlock.reset();
            }
            // update the flight state
            float flightProgress = mFlock.flightProgress;
            // When flightProgress is exactly 1, the birds stay where they are.
            if (flightProgress != 1) {
                // update the flock if not at the end
                float vd = Gdx.graphics.getDeltaTime();
                // The step is scaled against a 0.017 s frame. A 0.034 s frame gives distance 2, so
                // a bird of scale 0.9 moves 0.9 * 2 * 0.015 = 0.027 along direction, plus a wobble
                // of up to a fifth of that.
                float distance = vd / 0.017f;
                int anchored = 0;
                int flockSize = mFlock.flockSize;
                for (int i = 0; i < flockSize; i++) { // only the active part of the flock
                    FlockBird bird = (FlockBird) mFlock.geese.get(i);
                    TransformMatrix t = bird.transform;
                    // move along the flight direction with a small wobble
                    Vector3 position = t.position;
                    float movedX = position.x = position.x + mFlock.direction.x * bird.scale * distance * 0.015f;
                    float s0 = 0.015f * mFlock.elapsed;
                    // The wobble phase uses the bird's index, 2i on x and flockSize - i - 1 on y,
                    // so the birds do not swing in step.
                    double residualr = Math.cos(s0 * 1500 + (i + i)) * bird.scale * 0.015f * 0.2f * distance;
                    position.x = (float) (movedX + residualr);
                    position = t.position;
                    position.y = (float) ((position.y += mFlock.direction.y * bird.scale * distance * 0.015f)
                            + Math.sin(s0 * 200 + (flockSize - i - 1)) * bird.scale * 0.015f * 0.2f * distance);
                    // Distance is measured from flock.velocity, the point that respawn offsets the
                    // birds from.
                    if (t.position.dst(mFlock.velocity) > 14) {
                        anchored++;
                    }
                }
                // whole flock is out of range: schedule the next flight
                if (anchored == flockSize) {
                    mFlock.flying = false;
                    // The next flight waits 15 to 30 s of elapsed time; for example, random 0.4
                    // gives 21 s.
                    mFlock.nextFlightTime = mFlock.elapsed + ((float) Math.random() + 1) * 30f / 2;
                }
            }
        }
    }

    @Override
    public final void reloadConfig(boolean isPreview) {
        if (!(isPreview)) {
            // Outside preview, reloading the config restarts the flight.
            flock.respawn(true);
        }
        super.reloadConfig(isPreview);
    }

    @Override
    public final synchronized void dispose() {
        super.dispose();
        GooseFlock flock = this.flock;
        if (null != flock) {
            ShaderProgram shader;
            // The null checks and cleared fields let dispose run twice; the flock itself is
            // dropped last.
            if (null != (shader= flock.shader)) {
                shader.dispose();
                flock.shader = null;
            }
            GLTexture texture;
            if (null != (texture = flock.texture)) {
                texture.dispose();
                flock.texture = null;
            }
            this.flock = null;
        }
    }

    @Override
    public final synchronized void pause() {
        super.pause();
        GooseFlock mFlock = flock;
        if (null != mFlock) {
            // nextFlightTime is compared with elapsed, so zeroing elapsed lengthens any pending
            // wait by the time already counted.
            mFlock.elapsed = 0;
        }
    }

    @Override
    protected final int getTargetFps() {
        if (ambient) {
            return lockState.equals("unlocked") ? 4 : 30;
        } else {
            GooseFlock groove;
            // adapt our framerate to currently visible flocks
            if ((groove= flock) != null) {
                Camera camera = this.camera;
                // With no flight, the rate is 18 fps. During a flight, the first bird found inside
                // the frustum lifts it to 30.
                if (!groove.flying) {
                    return 18;
                }
                for (int i = 0, l = (groove.flockSize); i < l; i++) {
                    FlockBird bird = (FlockBird) groove.geese.get(i);
                    if (camera.frustum.pointInFrustum(bird.transform.position)) {
                        return 30;
                    }
                }
                return 18;
            }
        }
        return 18;
    }


    // *** DioramaRender hooks
    public UtahWallpaper(Context context, WallpaperColors colors) {
        super(context, colors);
    }

    @Override
    protected final DioramaColorSource createDataSource() {
        return new UtahSettings(0);
    }

    @Override
    protected final String getBackgroundPath() {
        return "dioramas/utah_preview_color_extractor.png";
    }

    @Override
    protected final String getModelPath() {
        return "dioramas/utah/models/zion.bin";
    }

    @Override
    protected final void onInitialize() {
        super.onInitialize();
        flock = new GooseFlock();
    }

    @Override
    protected final String getPreviewImagePath() {
        return "dioramas/utah/textures/zion.ktx";
    }

    @Override
    protected final void onAfterDraw() {
        if (ambient) return;
        GooseFlock groove = this.flock;
        Camera cam = this.camera;
        if (!groove.flying) {
            return;
        }
        // Blending is global GL state, so it is enabled only for the birds and disabled after
        // them.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // The shader must be bound before its uniforms are set. Each bird then sets its own
        // u_worldMatrix and u_textureRegion in render.
        groove.shader.bind();
        // Binds the bird texture to unit 2, which the shader reads as u_texture.
        groove.texture.bind(2);
        groove.shader.setUniformi("u_texture", 2);
        // aodF carries the flightProgress that onUpdate last recorded.
        groove.shader.setUniformf("aodF", groove.flightProgress);
        groove.shader.setUniformMatrix("u_projectionViewMatrix", cam.combined);
        // render flying bird flock/swarm
        for (int i = 0, l = (groove.flockSize); i < l; i++) {
            FlockBird flock = (FlockBird) groove.geese.get(i);
            flock.render(groove.shader);
        }
        ShaderProgram shader = groove.shader;
        GLES20.glDisable(GLES20.GL_BLEND);
    }

}
