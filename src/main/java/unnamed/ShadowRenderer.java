/*
 * Draws the shadow layer, which is first in the sprite group, through the character's shader batch
 * at the frame from getFrameIndex. Its uniforms are fixed atlas channel 3 and the character's
 * opacity.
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
 * Draws the shadow sprite through the actor's sprite batch
 * with atlas channel 3 and lighting turned off.
 */
final class ShadowRenderer extends Actor {

    final MinimanActor actor;

    public ShadowRenderer(MinimanActor actor) {
        super();
        this.actor = actor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        MinimanActor actor = this.actor;
        int frame = actor.getFrameIndex();

        SpriteBatch shadowBatch = actor.spriteBatch;

        // begin binds the shader, which the uniform calls below need; the matching end flushes
        // this single draw.
        shadowBatch.begin();

        // set all required shader params
        ShaderProgram extraffx = shadowBatch.getShader();

        extraffx.setUniformi("channel_atlas", 3);
        extraffx.setUniformf("opacity", actor.opacity.value);
        // BodyRenderer sets u_lights back to 1 on the same program, so each renderer writes the
        // value it needs on every draw.
        extraffx.setUniformf("u_lights", 0.0F);

        // draw shadow from the animated frame sequence
        Animation<TextureRegion> shadowSequence = actor.shadowSprite;
        float deltaTime = shadowSequence.getFrameDuration() * frame;
        TextureRegion currentFrame = shadowSequence.getKeyFrame(deltaTime);

        shadowBatch.draw(currentFrame, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), 1f, 1f, 0f);

        shadowBatch.end();

    }
}
