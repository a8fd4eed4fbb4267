/*
 * Draws the optional second complement layer on the stage's batch, at the frame from
 * getFrameIndex. It is tinted with this actor's RGB, with the character's opacity as alpha.
 * setTheme sizes and places it from the secondaryComplement vectors and clears its animation when
 * a theme names no secondary sprite, leaving nothing to draw. It is added last to the sprite
 * group, so it draws over every other layer.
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
 * Draws the secondary complement sprite (optional second layer on top).
 * Same rendering pattern as ComplementRenderer but uses separate offsets.
 */
final class SecondaryComplementRenderer extends Actor {

    final MinimanActor actor;

    public SecondaryComplementRenderer(MinimanActor actor) {
        super();
        this.actor = actor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (this.actor.secondaryComplementSprite != null) {
            int frame = this.actor.getFrameIndex();
            Color accentColor = getColor();

            float r = accentColor.r;
            float g = accentColor.g;
            float b = accentColor.b;
            float a = this.actor.opacity.value;

            batch.setColor(r, g, b, a);

            Animation<TextureRegion> sequence = this.actor.secondaryComplementSprite;
            // The frame index becomes animation time, so 0.02 per frame times frame 12 gives 0.24.
            float time = sequence.getFrameDuration() * frame;
            TextureRegion region = sequence.getKeyFrame(time);

            float ox = getX();
            float oy = getY();
            float w = getWidth();
            float h = getHeight();

            batch.draw(region, ox, oy, getOriginX(), getOriginY(), w, h, 1f, 1f, 0f);
        }
    }

}
