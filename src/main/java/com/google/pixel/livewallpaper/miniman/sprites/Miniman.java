/*
 * Plays a frame-indexed character animation made of four layered actors on a private scene2d
 * Stage. An outer group places and scales the character on screen, and an inner group applies each
 * animation's origin. Actors draw in the order shadow, body, complement, complement2. Body and
 * shadow pause the stage batch and draw through a second SpriteBatch with a custom shader, while
 * the complements use the stage batch. changeAnimation must run before update or render, since
 * both read the current animation config.
 */
package com.google.pixel.livewallpaper.miniman.sprites;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.google.pixel.livewallpaper.animations.TweenController;
import com.google.pixel.livewallpaper.miniman.config.MinimanEngineConfig;
import com.google.pixel.livewallpaper.miniman.config.animations.AnimationMiniman;
import com.google.pixel.livewallpaper.miniman.config.animations.MinimanAnimationConfig;
import com.google.pixel.livewallpaper.utils.ShaderUtils;

/**
 * Actor based on frame sequence.
 */
public class Miniman {

  public Actor body;
  public Actor complement;
  public Actor complement2;
  public Actor shadow;
  private TextureAtlas atlasBodyShadow;
  private TextureAtlas atlasCommplement;
  private SpriteBatch batchChannels;
  private ShaderProgram shader;
  private Stage stage;
  /**
   * Target frame of the intro tween, and the exact value getFrame compares against before an
   * animation with id "2" switches to its loop counter.
   */
  public int totalFramesIntro;

  // the group is the transformer.
  // the Actors are the renderer.
  public Group group;
  /**
   * Inner group offset by each animation's origin, so the outer group can move and scale without
   * touching per-animation layout.
   */
  public Group groupOrigin;
  public TweenController tweenFramesIntro;
  /**
   * Works as a plain counter rather than a tween: update advances it by hand while an animation
   * with id "2" loops after its intro.
   */
  public TweenController tweenFramesLoop;
  public TweenController tweenOpacity;
  public Animation<TextureRegion> animationBody;
  public Animation<TextureRegion> animationComplement;
  public Animation<TextureRegion> animationComplement2;
  public Animation<TextureRegion> animationShadow;

  private AnimationMiniman currentAnimationConfig;

  private MinimanEngineConfig config;


  // Constructor
  public Miniman(final MinimanEngineConfig config) {
    // Each instance keeps its own config; the actors below capture the constructor argument.
    this.config = config;

    group = new Group();
    groupOrigin = new Group();

    atlasBodyShadow = new TextureAtlas(Gdx.files.internal(MinimanAnimationConfig.atlasBodyShadowSource));
    atlasCommplement = new TextureAtlas(Gdx.files.internal(MinimanAnimationConfig.atlasComplementSource));

    String vertexShader = ShaderUtils.loadVertexShader("shaders/sprite");
    String fragmentShader = ShaderUtils.loadFragmentShader("shaders/sprite");
    shader = ShaderUtils.load(vertexShader, fragmentShader);
    // Separate batch for the shaded layers; each draw below ends it after a single sprite, so a
    // size of 4 is enough.
    batchChannels = new SpriteBatch(4, shader);

    /**
     * Background, body of the animation, with 3 channels atlas.
     */
    body = new Actor() {

      @Override
      public void draw(Batch batch, float parentAlpha) {
        int frame = 0;

        // Normal
        if(config.minimanAnimation.channelAtlas == 1) {
          frame = getFrame();
        }

        // IntroTransitions
        else {
          frame = (int) tweenFramesIntro.getValue();
        }

        // A SpriteBatch cannot be nested, so the stage batch is ended first, which also flushes
        // its queued sprites and keeps earlier layers underneath.
        batch.end();

        batchChannels.begin();
        // SHADER REQUIRED!
        batchChannels.setProjectionMatrix(batch.getProjectionMatrix());
        batchChannels.setTransformMatrix(batch.getTransformMatrix());

        // Uniforms are set after begin because begin binds the shader, and uniforms must be set
        // while the program is bound.
        batchChannels.getShader().setUniformi("channel_atlas", config.minimanAnimation.channelAtlas);
        batchChannels.getShader().setUniformf("opacity", tweenOpacity.getValue());
        batchChannels.getShader().setUniformf("u_quad_size", getWidth(), getHeight());
        batchChannels.getShader().setUniformf("u_light_color", config.colorAtlasLight.x, config.colorAtlasLight.y, config.colorAtlasLight.z);
        batchChannels.getShader().setUniformf("u_light_position", 1.2f, 1.0f);
        batchChannels.getShader().setUniformf("u_lights", 1f);


        // Key-frame time is frameDuration * frame, so the index equals frame; with the default
        // NORMAL play mode a larger index clamps, e.g. frame 30 on 24 regions shows region 23.
        batchChannels.draw(animationBody.getKeyFrame(animationBody.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batchChannels.end();

        batch.begin();
      }
    };

    /**
     * Regular atlas.
     */
    complement = new Actor() {

      @Override
      public void draw(Batch batch, float parentAlpha) {
        if(animationComplement != null) {
          int frame = getFrame();

          Color color = getColor();
          // Alpha comes only from the shared opacity tween, ignoring parentAlpha and the actor's
          // own alpha, so all layers fade together.
          batch.setColor(color.r, color.g, color.b, tweenOpacity.getValue());
          batch.draw(animationComplement.getKeyFrame(animationComplement.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        }
      }
    };

    /**
     * Regular atlas.
     */
    complement2 = new Actor() {

      @Override
      public void draw(Batch batch, float parentAlpha) {
        if(animationComplement2 != null) {
          int frame = getFrame();

          Color color = getColor();
          batch.setColor(color.r, color.g, color.b, tweenOpacity.getValue());
          batch.draw(animationComplement2.getKeyFrame(animationComplement2.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        }
      }
    };

    /**
     * Shadow.
     */
    shadow = new Actor() {

      @Override
      public void draw(Batch batch, float parentAlpha) {
        int frame = getFrame();

        batch.end();

        batchChannels.begin();
        batchChannels.setProjectionMatrix(batch.getProjectionMatrix());
        batchChannels.setTransformMatrix(batch.getTransformMatrix());
        // Channel 3 with lights off draws the shadow; u_quad_size and the light uniforms keep
        // their values from the previous body draw because uniforms persist on the program.
        batchChannels.getShader().setUniformi("channel_atlas", 3);
        batchChannels.getShader().setUniformf("opacity", tweenOpacity.getValue());
        batchChannels.getShader().setUniformf("u_lights", 0f);
        batchChannels.draw(animationShadow.getKeyFrame(animationShadow.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
        batchChannels.end();

        batch.begin();
      }
    };

    groupOrigin.addActor(shadow);
    groupOrigin.addActor(body);
    groupOrigin.addActor(complement);
    groupOrigin.addActor(complement2);


    tweenFramesIntro = new TweenController();
    tweenFramesIntro.set(0);

    tweenFramesLoop = new TweenController();
    tweenFramesLoop.set(0);

    tweenOpacity = new TweenController();
    tweenOpacity.set(1);

    group.addActor(groupOrigin);

    int w = Gdx.graphics.getWidth();
    int h = Gdx.graphics.getHeight();

    // The viewport always takes the shorter side as width and the longer as height, so 2400x1080
    // and 1080x2400 both give a 1080x2400 virtual space.
    stage = new Stage(new StretchViewport((w > h)?h:w, (w > h)?w:h));
    stage.addActor(group);
  }

  private int getFrame() {
    // The intro value is used until it equals totalFramesIntro exactly; only then does an
    // animation with id "2" read the loop counter.
    int frame = (int) tweenFramesIntro.getValue();
    if("2".equals(currentAnimationConfig.id) && tweenFramesIntro.getValue() == totalFramesIntro) {
      frame = (int) tweenFramesLoop.getValue();
    }
    return frame;
  }

  public void render() {
    stage.draw();
  }

  /**
   * Animations
   */

  public void animateIn() {
    // totalFramesIntro comes from the last changeAnimation call, so that call must happen before
    // this one.
    tweenOpacity.to(1, 0.5f, 0.8f, TweenController.Easing.LINEAR);
    tweenFramesIntro.to(totalFramesIntro, 1, 0.8f, TweenController.Easing.LINEAR);
  }

  public void animateOut() {
    tweenOpacity.to(0, 0.25f, 0, TweenController.Easing.LINEAR);
    tweenFramesIntro.to(0, 1f, 0, TweenController.Easing.LINEAR);
  }

  public void gotoAndStop(int frame) {
    tweenFramesIntro.set(frame);
    tweenOpacity.set(1);
  }

  public void update(float delta) {
    tweenFramesIntro.update(delta);
    tweenOpacity.update(delta);

    // Position is recomputed each update from the vignette fractions, with y flipped to count from
    // the top, e.g. (0.5, 0.25) on 1080x2400 gives (540, 1800).
    setPosition(config.positionVignette.x * Gdx.graphics.getWidth(), (1 - config.positionVignette.y) * Gdx.graphics.getHeight());

    if("2".equals(currentAnimationConfig.id) && !tweenFramesIntro.isAnimating()) {
      // After the intro, the loop counter advances 0.25 frames per update at 60 fps and 0.5
      // otherwise, which is about 15 frames per second at either 60 or 30 fps.
      tweenFramesLoop.set(tweenFramesLoop.getValue() + ((config.currentFPS == 60)?0.25f:0.5f)); // Calculo por 60fps.
      tweenFramesLoop.set(tweenFramesLoop.getValue() % currentAnimationConfig.endFrameLoop);

      // Wrapping to frame 0 jumps to initFrameLoop, so earlier frames play only in the intro; with
      // endFrameLoop 40 and initFrameLoop 10, 39.75 + 0.25 wraps to 0 and becomes 10. The counter
      // reset in changeAnimation also lands here on its first step.
      if((int) tweenFramesLoop.getValue() == 0) {
        tweenFramesLoop.set(currentAnimationConfig.initFrameLoop);
      }
    }

    stage.act(delta);
  }

  public void changeAnimation(AnimationMiniman configAnimation) {
    tweenFramesLoop.set(0);
    currentAnimationConfig = configAnimation;
    float frameDuration;
    String bodyRegion, complementRegion, complementRegion2, shadowRegion;
    Vector2 bodySize, complementPosition, complementSize, complementPosition2, complementSize2,
        shadowPosition, shadowSize, origin;

    // Body.
    AnimationMiniman animation = configAnimation;
    // Body region names get the engine's background tag and an underscore as prefix, so one
    // animation config selects body art per background.
    bodyRegion = config.minimanAnimation.backgroundTAG + "_" + animation.bodyRegion;
    complementRegion = animation.complementRegion;
    complementRegion2 = animation.complementRegion2;
    shadowRegion = animation.shadowRegion;

    frameDuration = animation.frameDuration;

    bodySize = animation.bodySize;

    complementPosition = animation.complementPosition;
    complementSize = animation.complementSize;

    complementPosition2 = animation.complementPosition2;
    complementSize2 = animation.complementSize2;

    shadowPosition = animation.shadowPosition;
    shadowSize = animation.shadowSize;

    origin = animation.origin;

    animationBody = new Animation<TextureRegion>(frameDuration, atlasBodyShadow.findRegions(bodyRegion));

    body.setSize(bodySize.x, bodySize.y);

    // Complement position and size are read only when the region is set; a null region clears the
    // animation, and the actor's draw then skips it.
    if(complementRegion != null) {
      animationComplement = new Animation<TextureRegion>(frameDuration, atlasCommplement.findRegions(complementRegion));

      complement.setPosition(complementPosition.x, complementPosition.y);
      complement.setSize(complementSize.x, complementSize.y);
    } else {
      animationComplement = null;
    }

    if(complementRegion2 != null) {
      animationComplement2 = new Animation<TextureRegion>(frameDuration, atlasCommplement.findRegions(complementRegion2));
      complement2.setPosition(complementPosition2.x, complementPosition2.y);
      complement2.setSize(complementSize2.x, complementSize2.y);
    } else {
      animationComplement2 = null;
    }

    animationShadow = new Animation<TextureRegion>(frameDuration, atlasBodyShadow.findRegions(shadowRegion));
    shadow.setPosition(shadowPosition.x, shadowPosition.y);
    shadow.setSize(shadowSize.x, shadowSize.y);

    // Origin.
    groupOrigin.setPosition(origin.x, origin.y);

    setPosition(config.positionVignette.x * Gdx.graphics.getWidth(), (1 - config.positionVignette.y) * Gdx.graphics.getHeight());

    totalFramesIntro = animation.totalFramesIntro;
  }

  public void resize(float w, float h) {
    setPosition(config.positionVignette.x * w, (1 - config.positionVignette.y) * h);

    float maxSize = Math.max(w, h);
    // Scale is the longer side over 2880, e.g. a 1080x2400 surface gives 2400/2880 ≈ 0.833.
    group.setScale(maxSize / 2880f, maxSize / 2880f);
  }

  public void setPosition(float x, float y) {
    group.setPosition(x, y);
  }

  public void dispose() {
    // Releases the stage, both atlases, the custom batch and its shader, so the instance must not
    // be drawn afterwards.
    stage.dispose();
    atlasBodyShadow.dispose();
    atlasCommplement.dispose();
    batchChannels.dispose();
    shader.dispose();
  }
}
