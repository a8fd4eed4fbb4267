package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Draws the primary complement sprite from the complement atlas.
 */
final class ComplementRenderer extends Actor {

    final MinimanActor actor;

    public ComplementRenderer(MinimanActor actor) {
        super();
        this.actor = actor;
    }

    @Override
    public void render(SpriteBatch batch, float delta) {
        // Null when the active theme has no complement, so nothing is drawn.
        if (this.actor.complementSprite != null) {
            int frameIndex = this.actor.getFrameIndex();
            Color2 accentColor = this.tint;
            float r = accentColor.r;
            float g = accentColor.g;
            float b = accentColor.b;

            MinimanActor spriteOwner = this.actor;
            float opacity = spriteOwner.opacity.value;

            // Draws on the parent batch, not the actor's sprite batch, with the node's tint and
            // the actor's opacity as alpha. No shader uniforms are set here.
            batch.l(r, g, b, opacity);

            Animation<TextureRegion> frames = this.actor.complementSprite;
            // Key frame time is frameDuration times frame, e.g. 0.02 x 20 = 0.4.
            float time = frames.frameDuration * frameIndex;
            TextureRegion frame = (TextureRegion) frames.getKeyFrame(time);

            float x = this.x;
            float y = this.y;
            float width = this.width;
            float height = this.height;
            float originX = this.originX;
            float originY = this.originY;
            batch.r(
                frame,
                x,
                y,
                width,
                height,
                originX,
                originY
            );
        }
    }

}
