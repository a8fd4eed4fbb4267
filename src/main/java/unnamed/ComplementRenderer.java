/*
 * Draws the first complement layer straight onto the batch the stage passes in, with no custom
 * shader uniforms. Nothing is drawn while the current theme has no complement animation.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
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
    public void draw(Batch batch, float parentAlpha) {
        if (this.actor.complementSprite != null) {
            int frameIndex = this.actor.getFrameIndex();
            // Tint RGB comes from this actor's own colour while alpha comes from the character's
            // opacity tween, so fading the character fades this layer too.
            Color accentColor = getColor();
            float r = accentColor.r;
            float g = accentColor.g;
            float b = accentColor.b;

            float opacity = this.actor.opacity.value;

            batch.setColor(r, g, b, opacity);

            Animation<TextureRegion> frames = this.actor.complementSprite;
            // Converts the shared frame index to animation time, so frame 3 at 0.02 per frame
            // gives 0.06.
            float time = frames.getFrameDuration() * frameIndex;
            TextureRegion frame = frames.getKeyFrame(time);

            float x = getX();
            float y = getY();
            float width = getWidth();
            float height = getHeight();
            float originX = getOriginX();
            float originY = getOriginY();
            batch.draw(frame, x, y, originX, originY, width, height, 1f, 1f, 0f);
        }
    }

}
