/*
 * Draws the body layer outside the stage's batch. It ends the batch it is handed and draws the
 * body region at this actor's bounds with the character's shader batch, after setting that batch's
 * shader uniforms. It then restarts the handed batch so later siblings draw normally.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import com.badlogic.gdx.graphics.g2d.Batch;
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
    public void draw(Batch batch, float parentAlpha) {
        ThemeConfig config = this.config;
        ThemeSet themeInfo = config.themeInfo;
        int frame;

        // Theme set index 1 takes the frame from getFrameIndex, which can swap in the pause timer.
        // Any other index truncates frameTime, so 7.9 becomes 7.
        if (themeInfo.index == 1) {
            frame = this.actor.getFrameIndex();
        } else {
            frame = (int) this.actor.frameTime.value;
        }

        // Ending the handed batch flushes its queued sprites first, so the shadow drawn before
        // this stays underneath the body.
        batch.end();

        MinimanActor actor = this.actor;
        SpriteBatch shaderBatch = actor.spriteBatch;

        shaderBatch.begin();
        // take over the matrices of the parent batch
        shaderBatch.setProjectionMatrix(batch.getProjectionMatrix());
        shaderBatch.setTransformMatrix(batch.getTransformMatrix());

        // set all required shader params
        ShaderProgram activeShader = shaderBatch.getShader();
        // Uniforms are set only after begin, which binds the program. ShadowRenderer turns
        // u_lights off on this same program, so the light values are set again on every draw.
        activeShader.setUniformi("channel_atlas", config.themeInfo.index);
        activeShader.setUniformf("opacity", actor.opacity.value);
        activeShader.setUniformf("u_quad_size", getWidth(), getHeight());

        com.badlogic.gdx.math.Vector3 color = config.accentColor;

        activeShader.setUniformf("u_light_color", color.x, color.y, color.z);

        activeShader.setUniformf("u_light_position", 1.2F, 1.0F);
        activeShader.setUniformf("u_lights", 1.0F);

        // draw body from the animated frame sequence
        Animation<TextureRegion> bodySequence = actor.bodySprite;
        // The frame index becomes animation time, so 0.02 per frame times frame 5 gives 0.1. The
        // animation built in setTheme wraps a single region.
        float iters = bodySequence.getFrameDuration() * frame;
        TextureRegion currentFrame = bodySequence.getKeyFrame(iters);

        shaderBatch.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), 1f, 1f, 0f);

        shaderBatch.end();

        batch.begin();
    }

}
