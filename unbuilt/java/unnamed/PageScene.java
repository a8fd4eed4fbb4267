/*
 * Renders the animated page background in two passes: the background texture is drawn through the
 * render shader into an offscreen framebuffer at 75% of the screen, then that framebuffer is drawn
 * through the composite shader with vignette, brightness, saturation and dithering uniforms.
 * update eases the gyro and page offsets toward the targets set by setGyroTarget and
 * setTargetOffset, advances time unless idle, and decays saturation. applyVignette, setUvScale and
 * setUvZoom only change values that the next render uploads. setOrientation must run before render
 * and dispose, since it creates the framebuffers and picks currentTarget.
 */
package unnamed;

import android.os.SystemClock;

import com.badlogic.gdx.math.Matrix4;

import java.util.Random;

public class PageScene {
    private static final String TAG = PageScene.class.toString();

    public float time;
    private final RenderSettings config;
    /**
     * screen is fixed at construction; the framebuffer sizes and the composite resolution are
     * derived from it.
     */
    private SizeF screen;

    private FrameBuffer2 currentTarget;
    private Vector22 vignetteOffset;
    private float brightness;
    private float saturation;
    private float innerVignette;
    private float outerVignette;

    private Texture2 bgTexture;

    private QuadMesh quad;
    private ShaderProgram2 renderShader;
    private ShaderProgram2 compositeShader;

    private float targetPageOffset = 0;
    private Vector22 gyroTarget = new Vector22();
    private Vector22 gyroOffset = new Vector22();
    private Vector22 uvScale = new Vector22(1, 1);
    private final Vector22 vignetteCenter = new Vector22();
    public boolean idle = false;
    /**
     * Whole seconds of SystemClock.elapsedRealtime at the last setIdle(true).
     */
    private int pauseStartSec;

    private Vector22 landscapeUvScale = new Vector22(1, 1);

    private float innerVignetteMax = 0.01f;
    private float outerVignetteEnd = 0.14f;
    private FrameBuffer2 landscapeTarget;
    private FrameBuffer2 portraitTarget;
    private boolean isLandscape = false;

    private float pageOffset = 0;

    private float uvZoom = 1f;

    public PageScene(RenderSettings config, SizeF screen) {
        this.config = config;
        this.screen = screen;

        bgTexture = new Texture2(Engine2.themes.open(config.themeId), PixelBuffer.PixelFormat.RGB888, false);

        renderShader = ShaderLoader.program(ShaderLoader.vertex("miniman/plain/render"), ShaderLoader.fragmentWithDefines(ShaderLoader.fragment("miniman/plain/render"), ""));
        compositeShader = ShaderLoader.program(ShaderLoader.vertex("miniman/plain/composite"), ShaderLoader.fragmentWithDefines(ShaderLoader.fragment("miniman/plain/composite"), ""));
        quad = MeshBuilder2.sizedQuad(2, 2, 1, 1);


        vignetteOffset = new Vector22();
        // These start values equal what applyVignette gives at offset 0: brightness 1, no vignette
        // offset, inner 0 and outer 3.
        brightness = 1;
        innerVignette = 0;
        outerVignette = 3;
    }

    public void update(float deltaTime) {
        // While idle the shader clock stops; otherwise it runs at 0.4 of real time, and render
        // scales it by a further 0.1.
        if(!idle) time += deltaTime * 0.4f;

        // saturation slowly fades back to zero
        saturation = saturation + ((0 - saturation) / 1000);

        // Each offset closes a fifth of the gap per call: from 0 toward 1 it goes 0.2, 0.36,
        // 0.488.
        gyroOffset.x += (gyroTarget.x - gyroOffset.x) / 5f;
        gyroOffset.y += (gyroTarget.y - gyroOffset.y) / 5f;

        pageOffset += (targetPageOffset - pageOffset) / 5f;
    }

    public void render() {
        // currentTarget is null until setOrientation has run.
        currentTarget.begin();

        renderShader.begin();
        // Only one gyro axis reaches the shader: x in landscape, y in portrait.
        renderShader.setUniform("u_gyro_offset", isLandscape ? gyroOffset.x : gyroOffset.y);
        renderShader.setUniform("u_page_offset", pageOffset);
        renderShader.setUniform("u_time", time * 0.1f);
        renderShader.setUniform("u_scale_uvs", uvScale.x * uvZoom, uvScale.y * uvZoom);
        renderShader.setUniform("u_scale_uvs_landscape", landscapeUvScale.x, landscapeUvScale.y);

        renderShader.setUniform("u_color_page_swipe", config.pageSwipeColor.r, config.pageSwipeColor.g, config.pageSwipeColor.b);
        renderShader.setUniform("u_color_blending_over_time", config.blendColor.r, config.blendColor.g, config.blendColor.b);
        renderShader.setUniform("u_noise_displacement", config.noiseDisplacement);
        renderShader.setUniform("u_noise_uvs_zoom", config.noiseUvsZoom);

        bgTexture.bind(0);
        renderShader.setUniform("u_bg_sampler", 0);

        quad.render(renderShader, 4);

        renderShader.end();

        // The target is ended before its colour texture is bound, so the second pass samples the
        // finished image and draws outside the offscreen target.
        currentTarget.end();

        //dithering
        compositeShader.begin();

        currentTarget.getColorTexture().bind(0);

        compositeShader.setUniform("u_texture", 0);
        // The resolution is the full screen size, although the offscreen target is 75% of it.
        compositeShader.setUniform("u_resolution", screen.getWidth(), screen.getHeight());
        compositeShader.setUniform("u_offset_vignette", vignetteOffset.x, vignetteOffset.y);
        compositeShader.setUniform("u_outter_vignette", outerVignette);
        compositeShader.setUniform("u_inner_vignette", innerVignette);
        compositeShader.setUniform("u_global_brigthness", brightness);
        compositeShader.setUniform("u_apply_dithering", 1f);
        compositeShader.setUniform("u_saturation_factor", saturation);

        quad.render(compositeShader, 4);

        compositeShader.end();

    }

    /**
     * Returns config.centerPoint itself after changing it in place, so LayeredScene's viewport
     * follows the chosen point on its next update.
     */
    public Vector22 pickTarget(String itemPath) {
        boolean randomize = true;

        Matrix4 matrix = new Matrix4();

        matrix.val[0] = 0.25f;
        matrix.val[1] = 0.75f;
        matrix.val[2] = 0.1f;
        matrix.val[3] = 0.65f;
        matrix.val[4] = 0.2f;
        matrix.val[5] = 0.8f;
        matrix.val[6] = 0.05f;
        matrix.val[7] = 0.9f;

        // Only "1" and "2" clear randomize, so every other key, including "3", "9" and "12", takes
        // the random preset below.
        switch (itemPath) {
            case "1":
                config.centerPoint.set(0.775f, 0.5f);
                randomize = false;
                break;
            case "2":
                config.centerPoint.set(0.57f, 0.8f);
                randomize = false;
                break;
            case "3":
                matrix.val[4] = 0.35f;
                matrix.val[5] = 0.65f;
                matrix.val[6] = 0.7f;
                matrix.val[7] = 0.9f;
                break;
            case "9":
            case "12":
                matrix.val[4] = 0.35f;
                matrix.val[5] = 0.65f;
                matrix.val[6] = 0.7f;
                matrix.val[7] = 0.9f;
                break;
        }

        // all other items get a random preset position
        if(randomize) {
            // An empty iconPositions array makes nextInt throw IllegalArgumentException.
            int index = new Random().nextInt(config.iconPositions.length);
            Vector22 pick = config.iconPositions[index];
            config.centerPoint.set(pick.x, pick.y);
        }

        return config.centerPoint;
    }

    public void dispose() {
        quad.dispose();
        portraitTarget.dispose();
        landscapeTarget.dispose();
        bgTexture.dispose();
        renderShader.dispose();
        compositeShader.dispose();
    }

    public void setBackground(String theme) {
        // The old texture is released before the new one is loaded.
        if(bgTexture != null)
            bgTexture.dispose();

        bgTexture = new Texture2(Engine2.themes.open(theme), PixelBuffer.PixelFormat.RGB888, false );
    }

    public void setTargetOffset(float offset) {
        targetPageOffset = offset;
    }

    public boolean isPageMoving(float delta) {
        // True while the eased page offset is still more than delta away from its target.
        return Math.abs(targetPageOffset - pageOffset) > delta;
    }

    public void setUvScale(float offset, boolean invert) {
        // Offset 0 gives 0.8, 0.5 gives 0.85 and 1 gives 0.9; the value is not clamped, and render
        // multiplies it by uvZoom.
        uvScale.x = uvScale.y = lerp(0.8f, 0.9f, offset);
    }

    public void applyVignette(float offset, boolean invert) {
        // Clamping keeps each lerp below between its end points.
        offset = GradientMath.clamp(offset, 0, 1);

        // invert centres the vignette; otherwise it follows the icon point with y flipped, so
        // (0.57, 0.8) becomes (0.57, 0.2).
        if(invert) {
            vignetteCenter.set(0.5f, 0.5f);
        } else {
            mirrorPosition(config.centerPoint, vignetteCenter);
        }

        // At offset 1 with centre (0.57, 0.2) this gives brightness 0.5, vignette offset (0.57,
        // 0.22), inner 0.01 and outer 0.14.
        brightness = lerp(1, 0.5f, offset);

        vignetteOffset.x = lerp(0, vignetteCenter.x, offset);
        vignetteOffset.y = lerp(0, vignetteCenter.y + 0.02f, offset);

        innerVignette = lerp(0,innerVignetteMax,offset);
        outerVignette = lerp(3,outerVignetteEnd,offset);
    }

    private void mirrorPosition(Vector22 original, Vector22 destination) {
        destination.x = original.x;
        // The flip matches the 1 - y that LayeredScene applies to the same point.
        destination.y = 1 - original.y;
    }

    public void setGyroTarget(Vector22 target) {
        // Targets are dropped while idle, so the offset eases to the last target received before
        // the pause.
        if(!idle) {
            gyroTarget.x = target.x;
            gyroTarget.y = target.y;
        }
    }

    float lerp (float a, float b, float t) {
        return a + t * (b - a);
    }

    public void setIdle(boolean idle) {
        if(idle) {
            this.idle = true;
            // Calling setIdle(true) again while idle restarts this pause clock.
            pauseStartSec = (int)SystemClock.elapsedRealtime()/1000;
        } else {
            // after a pause longer than ten seconds the saturation is reset
            if(this.idle) {
                int now = (int)SystemClock.elapsedRealtime()/1000;
                // A pause of more than ten whole seconds restores saturation from config.rotation,
                // which update then decays toward zero.
                if(Math.abs(pauseStartSec - now) > 10) {
                    saturation = config.rotation;
                }
            }
            this.idle = false;
        }
    }

    public void setOrientation(ChangeEvents.Orientation orientation) {
        switch (orientation) {
            case PORTRAIT:
            case INV_PORTRAIT:
                landscapeUvScale.set(1, 1);

                // Both framebuffers are created together on the first call at 75% of the screen;
                // for a 1080x1920 screen starting in portrait, portrait is 810x1440 and landscape
                // 1440x810.
                if(portraitTarget == null) {
                    portraitTarget = new FrameBuffer2(PixelBuffer.PixelFormat.RGB888, (int)(screen.getWidth() * 0.75), (int)(screen.getHeight() * 0.75), false);
                    landscapeTarget = new FrameBuffer2(PixelBuffer.PixelFormat.RGB888, (int)(screen.getHeight() * 0.75), (int)(screen.getWidth() * 0.75), false);
                }

                currentTarget = portraitTarget;
                isLandscape = false;

                break;
            case LANDSCAPE:
            case INV_LANDSCAPE:
                // Landscape squeezes the vertical UV scale to 0.35, while portrait restores 1.
                landscapeUvScale.set(1f, 0.35f);

                if(landscapeTarget == null) {
                    // Here the landscape target takes the width-by-height size and portrait the
                    // swapped one.
                    landscapeTarget = new FrameBuffer2(PixelBuffer.PixelFormat.RGB888, (int)(screen.getWidth() * 0.75), (int)(screen.getHeight() * 0.75), false);
                    portraitTarget = new FrameBuffer2(PixelBuffer.PixelFormat.RGB888, (int)(screen.getHeight() * 0.75), (int)(screen.getWidth() * 0.75), false);
                }

                currentTarget = landscapeTarget;
                isLandscape = true;

                break;
        }
    }

    public void setUvZoom(float offset) {
        // The zoom uses 1 and 1.2 as its bounds and scales u_scale_uvs in render.
        uvZoom = MathUtils2.lerp(1, 1.2f, offset);
    }
}
