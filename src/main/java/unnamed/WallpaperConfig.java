/*
 * Supplies the per-variant settings a model wallpaper reads: variant 0 gets one set of values and
 * every other variant gets the default set. Pose getters build a new PoseState on each call,
 * applyTransform adds a slow periodic rotation whose phase is kept in angle, and getOrientation
 * picks a number from screen-size checks made through the service's wallpaper app.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Color;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaper;
import com.badlogic.gdx.graphics.g3d.ModelInstance;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.google.pixel.livewallpaper.wallpapers.MoabWallpaperService;
import com.google.pixel.livewallpaper.wallpapers.TogoWallpaperService;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Quad;

public final class WallpaperConfig implements WallpaperSource {
    /**
     * Only 0 is told apart; any other value falls through to the default branches.
     */
    private final int variant;
    final ModelWallpaperService service;
    /**
     * Phase in radians, carried across applyTransform calls and only ever advanced.
     */
    private float angle;

    public WallpaperConfig(final ModelWallpaperService service, final int variant) {
        this.variant = variant;
        this.service = service;
    }

    /**
     * Sets the initial state of the renderer, prior to combining it with the pose state.
     */
    @Override
    public final void setScene(final ModelInstance renderer) {
        // Variant 0 translates before scaling, so its offset is in unscaled units. The default
        // branch adds (0, 1, 180) straight to the translation column with trn, then scales by
        // 0.0012.
        switch (this.variant) {
            case 0:
                final Matrix4 matrix0 = renderer.transform;
                matrix0.translate(-0.06f, 0.1f, 0f);
                matrix0.scale(0.0045f, 0.0045f, 0.0045f);
                break;
            default:
                final Matrix4 matrix1 = renderer.transform;
                matrix1.trn(0f, 1, 180);
                matrix1.scale(0.0012f, 0.0012f, 0.0012f);
                break;
        }

    }

    @Override
    public final PoseState getDefaultPose() {
        return switch (this.variant) {
            case 0 -> new PoseState(
                            new Vector3(0f, 0, 0f),
                            new Vector3(0, -12, 0)
                    );
            default -> new PoseState(
                            new Vector3(-60f, 0, 0f),
                            new Vector3(0, -7, 0)
                    );
        };
    }

    @Override
    public final float getDensity() {
        return 4f;
    }

    @Override
    public final PoseState getLockedPose() {
        // Case order does not matter in a switch: 0 still matches its own case even though default
        // is listed first.
        return switch (this.variant) {
            default -> new PoseState(
                            new Vector3(0.45f, 0.66f, -0.21f),
                            new Vector3(66f, -19f, 0f)
                    );
            case 0 -> new PoseState(
                            new Vector3(1.94f, 3.41f, -0.75f),
                            new Vector3(55f, -70.11f, 0f)
                    );
        };
    }

    @Override
    public final PoseState getUnlockedPose() {
        // Differs from the locked pose only slightly. In the default branch the first vector grows
        // a little and the second vector's x goes from 66 to 68; for variant 0 only the first
        // vector changes.
        return switch (this.variant) {
            default -> new PoseState(
                            new Vector3(0.47f, 0.72f, -0.21f),
                            new Vector3(68f, -19f, 0f)
                    );
            case 0 -> new PoseState(
                            new Vector3(2.19f, 3.74f, -0.84f),
                            new Vector3(55f, -70.11f, 0f)
                    );
        };
    }

    @Override
    public final PoseState getRestPose() {
        return switch (this.variant) {
            default -> new PoseState(
                            new Vector3(0.477f, 0.539f, -0.325f),
                            new Vector3(53f, -20f, 0f)
                    );
            case 0 -> new PoseState(
                            new Vector3(2.455f, 3.19f, -0.95f),
                            new Vector3(46f, -69.53f, 0f)
                    );
        };
    }

    @Override
    public final PoseState getIdlePose() {
        // Variant 0 gives a small offset and a zero vector; other variants use PoseState's
        // no-argument form.
        return switch (this.variant) {
            case 0 -> new PoseState(
                            new Vector3(-0.05f, 0.10f, 0.00f),
                            new Vector3()
                    );
            default -> new PoseState();
        };
    }

    @Override
    public final TweenEquation getModelSource() {
        // Both branches return the same Quad in-out equation.
        return switch (this.variant) {
            default -> Quad.INOUT;
            case 0 -> Quad.INOUT;
        };
    }

    @Override
    public final String getModelPath() {
        // Variant 0 loads the togo model and every other variant loads the moab model;
        // getTexturePath follows the same split.
        return switch (this.variant) {
            default -> "moab/moab.g3db";
            case 0 -> "togo/togo.g3db";
        };
    }

    @Override
    public final String getTexturePath() {
        return switch (this.variant) {
            default -> "moab_preview_color_extractor.png";
            case 0 -> "togo_preview_color_extractor.png";
        };
    }

    @Override
    public final void applyTransform(final Matrix4 matrix, final float time) {
        final float elapsed = time;
        switch (this.variant) {
            case 0: {
                float f = (float) Math.sin(angle);
                matrix.rotate(Vector3.Y, f * 6f);
                this.angle += elapsed * 0.03f;
            }
            break;
            default: {
                float offsetX = (float) Math.cos(angle);
                float offsetY = (float) Math.sin(angle);
                matrix.rotate(Vector3.X, 2 * offsetX);
                matrix.rotate(Vector3.Y, 2 * offsetY);
                this.angle += 0.2f * elapsed;
            }
            break;
        }
    }

    @Override
    public final WallpaperColors computeColors() {
        // Fixed color hints per variant; the final 0 passes no hint flags.
        return switch (this.variant) {
            case 0 -> new WallpaperColors(
                            Color.valueOf(0xFF4676C0),
                            Color.valueOf(0xFFAE6410),
                            Color.valueOf(0xFF8067BD),
                            0
                    );
            default -> new WallpaperColors(
                            Color.valueOf(0xFFB65D30),
                            Color.valueOf(0xFF0A8758),
                            Color.valueOf(0xFFBA5944),
                            0
                    );
        };
    }

    @Override
    public final int getOrientation() {
        // Casts the service to the type matching the variant, so a mismatched pair throws
        // ClassCastException. Default branch: 44 when isLargeScreen(context, true) holds, else 50
        // when isLargeScreen(context, false) holds, else 57. Variant 0 returns 17 for either check
        // and 20 otherwise.
        return switch (this.variant) {
            default -> {
                final MoabWallpaperService wallpaper = (MoabWallpaperService) service;
                // The size checks run only when the service's app exists; otherwise the
                // last value is returned.
                final AndroidLiveWallpaper gameContext = wallpaper.getLiveWallpaper();
                if (gameContext != null) {
                    if (DisplayUtil.isLargeScreen(gameContext.getContext(), true)) {
                        yield 44;
                    }
                    if (DisplayUtil.isLargeScreen(gameContext.getContext(), false)) {
                        yield 50;
                    }
                }
                yield 57;
            }
            case 0 -> {
                final TogoWallpaperService wallpaper = (TogoWallpaperService) service;
                final AndroidLiveWallpaper gameContext = wallpaper.getLiveWallpaper();
                if (gameContext != null) {
                    if (DisplayUtil.isLargeScreen(gameContext.getContext(), true)) {
                        yield 17;
                    }
                    if (DisplayUtil.isLargeScreen(gameContext.getContext(), false)) {
                        yield 17;
                    }
                }
                yield 20;
            }
        };
    }

}
