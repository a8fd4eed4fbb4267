/*
 * Builds the character's scene graph and drawing resources: a root group on its own stage holding
 * a sprite group of four renderer actors. setTheme must run before anything is drawn, because
 * getFrameIndex and the renderers read the theme and the animations it fills in. Three tweens hold
 * state every renderer reads: frameTime picks the frame, pauseTimer replaces it at the end on
 * channel "2", and opacity sets alpha. config is static, so each new actor replaces the one
 * setTheme reads.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Miniman character: a group of body, complement and shadow layers
 * drawn from two atlases with a sprite shader, set up by the active theme.
 */
public final class MinimanActor {

    public static ThemeConfig config;
    public final PropertyTween frameTime;

    public MinimanTheme theme;

    public final PropertyTween pauseTimer;

    public Animation<TextureRegion> bodySprite;

    public final SpriteBatch spriteBatch;

    public final Group rootGroup;

    public final Actor shadowRenderer;

    public final Actor secondaryComplementRenderer;

    public final PropertyTween opacity;

    public final Actor bodyRenderer;

    public final Actor complementRenderer;

    public final Group spriteGroup;

    public Animation<TextureRegion> shadowSprite, secondaryComplementSprite, complementSprite;

    public final TextureAtlas bodyAtlas, complementAtlas;

    public final Stage stage;

    public int frameCount;
    public final ShaderProgram spriteShader;

    /**
     * The comparison is exact on the float. With frameCount 20 on channel "2", frameTime 20.0
     * returns the pause timer, while 20.4 returns 20 and 19.9 returns 19.
     */
    public int getFrameIndex() {
        float rawFrame = this.frameTime.value;
        int frame = (int) rawFrame;
        // on channel "2", once the frame reaches frameCount the pause timer supplies the frame
        if (!"2".equals(this.theme.atlasChannel) || rawFrame != this.frameCount) {
            return frame;
        }
        return (int) this.pauseTimer.value;
    }

    /**
     * Rebuilds every layer from the theme, each animation wrapping the single region found by name
     * with fadeSpeed as frame duration. Offset vectors size the renderers, and Scale vectors place
     * the complement, secondary and shadow renderers; bodyScale moves the whole sprite group. A
     * null complement name clears that animation so its renderer draws nothing.
     */
    public void setTheme(MinimanTheme theme) {
        // Resetting the pause timer makes the new theme start its pause from 0.
        this.pauseTimer.jumpTo(0.0f);
        this.theme = theme;
        // Body regions are prefixed per theme set, so label "x" with bodySprite "body_fire" looks
        // up "x_body_fire". The other regions use the bare name.
        String bodyRegionName = config.themeInfo.label + "_" + theme.bodySprite;
        TextureAtlas bodyAtlas = this.bodyAtlas;
        String sprite1Name = theme.complementSprite;
        String sprite2Name = theme.secondaryComplementSprite;
        String sprite3Name = theme.shadowSprite;
        float duration = theme.fadeSpeed;
        Vector2 bodyOffset = theme.bodyOffset;
        Vector2 subScale = theme.complementScale;
        Vector2 subOffset = theme.complementOffset;
        Vector2 secondaryScale = theme.secondaryComplementScale;
        Vector2 secondaryOffset = theme.secondaryComplementOffset;
        Vector2 shadowScale = theme.shadowScale;
        Vector2 shadowOffset = theme.shadowOffset;
        Vector2 bodyScale = theme.bodyScale;

        this.bodySprite = new Animation<>(duration, bodyAtlas.findRegion(bodyRegionName));
        float bodyWidth = bodyOffset.x;
        float bodyHeight = bodyOffset.y;
        this.bodyRenderer.setSize(bodyWidth, bodyHeight);

        if (sprite1Name != null) {
            this.complementSprite = new Animation<>(duration, this.complementAtlas.findRegion(sprite1Name));
            Actor complementNode = this.complementRenderer;
            complementNode.setPosition(subScale.x, subScale.y);
            complementNode.setSize(subOffset.x, subOffset.y);
        } else {
            this.complementSprite = null;
        }

        if (sprite2Name != null) {
            this.secondaryComplementSprite = new Animation<>(duration, this.complementAtlas.findRegion(sprite2Name));
            Actor secondaryNode = this.secondaryComplementRenderer;
            secondaryNode.setPosition(secondaryScale.x, secondaryScale.y);
            secondaryNode.setSize(secondaryOffset.x, secondaryOffset.y);
        } else {
            this.secondaryComplementSprite = null;
        }

        // The shadow is always rebuilt, and from the body atlas rather than the complement atlas.
        this.shadowSprite = new Animation<>(duration, bodyAtlas.findRegion(sprite3Name));
        Actor shadowNode = this.shadowRenderer;
        shadowNode.setPosition(shadowScale.x, shadowScale.y);
        shadowNode.setSize(shadowOffset.x, shadowOffset.y);

        Group group = this.spriteGroup;
        group.setPosition(bodyScale.x, bodyScale.y);
        // place the character at the configured fraction of the screen, y measured from the top
        Vector2 targetPos = config.targetOffset;
        float pos0 = targetPos.x;
        float sw = Gdx.graphics.getWidth();
        // With targetOffset (0.5, 0.2) on a 1080×1920 screen, px is 540 and py is 0.8 × 1920 =
        // 1536.
        float px = pos0 * sw;
        float pos1 = 1.0f - targetPos.y;
        float sh = Gdx.graphics.getHeight();
        float py = pos1 * sh;
        setPosition(px, py);
        this.frameCount = theme.frameCount;
    }

    public void setPosition(float x, float y) {
        this.rootGroup.setPosition(x, y);
    }

    public MinimanActor(ThemeConfig config) {
        // setTheme reads this static field rather than a parameter, so assigning it here makes
        // setTheme see this actor's config.
        MinimanActor.config = config;
        this.rootGroup = new Group();
        this.spriteGroup = new Group();

        this.bodyAtlas = new TextureAtlas(Gdx.files.internal("sprites/miniman_bodies.atlas"));
        this.complementAtlas = new TextureAtlas(Gdx.files.internal("sprites/miniman_complements.atlas"));

        ShaderProgram program = ShaderLoader.createProgram(
            ShaderLoader.loadVertexSource("shaders/sprite"),
            ShaderLoader.loadFragmentSource("shaders/sprite")
        );
        this.spriteShader = program;
        // The batch holds 4 sprites and carries the sprite shader on which BodyRenderer and
        // ShadowRenderer set uniforms.
        this.spriteBatch = new SpriteBatch(4, this.spriteShader);
        this.bodyRenderer = new BodyRenderer(this, config);
        this.complementRenderer = new ComplementRenderer(this);
        this.secondaryComplementRenderer = new SecondaryComplementRenderer(this);
        this.shadowRenderer = new ShadowRenderer(this);

        // Group children draw in the order added, so the shadow sits under the body and both
        // complements draw over it.
        Group g = this.spriteGroup;
        g.addActor(this.shadowRenderer);
        g.addActor(this.bodyRenderer);
        g.addActor(this.complementRenderer);
        g.addActor(this.secondaryComplementRenderer);
        PropertyTween ani1 = new PropertyTween();
        this.frameTime = ani1;

        // frameTime and pauseTimer start at 0 and opacity at 1, so a fresh actor shows frame 0
        // fully opaque.
        ani1.jumpTo(0.0f);

        PropertyTween pause = new PropertyTween();
        this.pauseTimer = pause;

        pause.jumpTo(0.0f);

        PropertyTween animation = new PropertyTween();
        this.opacity = animation;

        animation.jumpTo(1.0f);

        this.rootGroup.addActor(this.spriteGroup);
        int sw = Gdx.graphics.getWidth();
        int sh = Gdx.graphics.getHeight();
        // The viewport's minimum world is short side by long side, whatever the current
        // orientation. A 1920×1080 screen gives 1080 wide by 1920 tall.
        int sminw = sw > sh ? sh : sw;
        int smaxw = sw > sh ? sw : sh;
        ExtendViewport extent = new ExtendViewport((float) sminw, (float) smaxw);
        this.stage = new Stage(extent);
        this.stage.addActor(this.rootGroup);
    }
}
