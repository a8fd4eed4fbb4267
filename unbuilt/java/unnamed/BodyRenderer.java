package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the miniman body sprite from the body atlas, using frame index
 * and the shader program of MinimanActor's sprite batch.
 */
final class BodyRenderer extends Actor {

    final ThemeConfig config;
    final MinimanActor actor;

    public BodyRenderer(MinimanActor actor, ThemeConfig config) {
        super();
        this.config = config;
        this.actor = actor;
    }

    @Override
    public void render(SpriteBatch batch, float delta) {
        ThemeConfig config = this.config;
        ThemeSet themeInfo = config.themeInfo;
        int frame;

        // Only with theme set index 1 does the pause-timer frame from getFrameIndex apply;
        // otherwise the frame time is just truncated.
        if (themeInfo.index == 1) {
            frame = this.actor.getFrameIndex();
        } else {
            frame = (int) this.actor.frameTime.value;
        }

        // Keep this order: the parent batch's i() comes before the shader batch's b(), and the
        // parent's b() only after the shader batch's i().
        batch.i();

        MinimanActor actor = this.actor;
        SpriteBatch shaderBatch = actor.spriteBatch;

        shaderBatch.b();
        // take over the matrices of the parent batch
        shaderBatch.m(batch.f);
        shaderBatch.o(batch.e);

        // set all required shader params
        ShaderProgram activeShader = shaderBatch.a();
        // Unlike ShadowRenderer, which fixes channel 3 and turns lights off, the body takes its
        // channel from the theme set index and uses one light.
        activeShader.w("channel_atlas", config.themeInfo.index);
        activeShader.n("opacity", actor.opacity.value);
        activeShader.r("u_quad_size", this.width, this.height);

        apf color = config.accentColor;

        activeShader.t("u_light_color", color.e, color.f, color.g);

        activeShader.r("u_light_position", 1.2F, 1.0F);
        activeShader.n("u_lights", 1.0F);

        // draw body from the animated frame sequence
        Animation<TextureRegion> bodySequence = actor.bodySprite;
        // Example: frameDuration 0.02 and frame 7 select the key frame at 0.14.
        float iters = bodySequence.frameDuration * frame;
        TextureRegion currentFrame = (TextureRegion) bodySequence.getKeyFrame(iters);

        shaderBatch.r(currentFrame, x, y, this.width, this.height, originX, this.originY);

        shaderBatch.i();

        batch.b();
    }

}
