package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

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
    public void render(SpriteBatch batch, float delta) {
        MinimanActor actor = this.actor;
        // Always uses getFrameIndex, whatever the theme set index.
        int frame = actor.getFrameIndex();

        SpriteBatch shadowBatch = actor.spriteBatch;

        // Only the actor's batch is used here; the parent batch passed in is not touched.
        shadowBatch.b();

        // set all required shader params
        ShaderProgram extraffx = shadowBatch.a();

        // Channel fixed at 3 and lighting off for every theme. The shadow region comes from the
        // body atlas.
        extraffx.w("channel_atlas", 3);
        extraffx.n("opacity", actor.opacity.value);
        extraffx.n("u_lights", 0.0F);

        // draw shadow from the animated frame sequence
        Animation<TextureRegion> shadowSequence = actor.shadowSprite;
        float deltaTime = shadowSequence.frameDuration * frame;
        TextureRegion currentFrame = (TextureRegion) shadowSequence.getKeyFrame(deltaTime);

        shadowBatch.r(
            currentFrame,
            this.x,
            this.y,
            this.width,
            this.height,
            this.originX,
            this.originY
        );

        shadowBatch.i();

    }
}
