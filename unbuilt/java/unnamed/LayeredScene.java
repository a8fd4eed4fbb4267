/*
 * Draws one animated scene item as up to four sprite layers on its own stage, with frame indexes
 * driven by tweens. setItem loads the item's atlas regions and sizes, update advances the tweens
 * and the looping frame and re-centres the root group on config.centerPoint, and render draws the
 * stage. Each renderer picks a key frame by multiplying a frame index by its layer's frame
 * duration and takes its alpha from fadeAnimator. config is a static field, so every instance
 * reads the settings of the latest one constructed. setItem must run before update or render,
 * since both reach currentItem and the layers.
 */
package unnamed;

public class LayeredScene {
    private static RenderSettings config;
    public SceneNode3 rootGroup;
    public SceneNode3 effectGroup;
    public int lastFrame;
    private FileTexture frontTexture;
    private FileTexture backTexture;
    private ShaderProgram2 spriteShader;
    private SpriteBatcher spriteBatch;
    public AnimatedLayer<LayerFrame> frontLayer;
    public AnimatedLayer<LayerFrame> middleLayer;
    public AnimatedLayer<LayerFrame> backLayer;
    public AnimatedLayer<LayerFrame> overlayLayer;
    public Renderer2 mainRenderer;
    public Renderer2 middleRenderer;
    public Renderer2 backRenderer;
    public Renderer2 overlayRenderer;
    public Tween progress;
    public Tween loopAnimator;
    public Tween fadeAnimator;
    private SceneItem currentItem;
    private StageRoot stage;

    public LayeredScene(RenderSettings settings) {
        config = settings;

        rootGroup = new SceneNode3();
        effectGroup = new SceneNode3();

        // The front texture supplies the main and overlay regions, and the back texture the middle
        // and back regions, as setItem shows.
        frontTexture = new FileTexture(Engine2.themes.open(Assets.frontTexturePath));
        backTexture = new FileTexture(Engine2.themes.open(Assets.backTexturePath));

        spriteShader = ShaderLoader.program(ShaderLoader.vertex("shaders/sprite"), ShaderLoader.fragment("shaders/sprite"));
        spriteBatch = new SpriteBatcher(4, spriteShader);

        mainRenderer = new Renderer2() {
            @Override
            public void render(RenderContext context, float parentAlpha) {
                // With atlas channel 1 the main layer follows currentFrame and so can switch to
                // the loop for item "2"; otherwise it uses the intro frame from progress,
                // truncated, so 12.9 gives 12.
                int frame = settings.effectParams.atlasChannel == 1 ? currentFrame() : (int)progress.getValue();

                // the shared context is paused while the lit sprite shader draws
                context.end();
                spriteBatch.begin();
                spriteBatch.setProjectionMatrix(context.getProjectionMatrix());
                spriteBatch.setTransformMatrix(context.getTransformMatrix());

                spriteBatch.getShader().setUniform("channel_atlas", settings.effectParams.atlasChannel);
                spriteBatch.getShader().setUniform("opacity", fadeAnimator.getValue());
                spriteBatch.getShader().setUniform("u_quad_size", getWidth(), getHeight());

                spriteBatch.getShader().setUniform("u_light_color", settings.lightColor.r, settings.lightColor.g, settings.lightColor.b);
                spriteBatch.getShader().setUniform("u_light_position", 1.2f, 1f);
                spriteBatch.getShader().setUniform("u_lights", 1f);

                // The key frame time is the frame index times the layer's frame duration, so frame
                // 12 with a duration of 0.05 asks for time 0.6.
                spriteBatch.draw(frontLayer.getKeyFrame(frontLayer.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

                spriteBatch.end();

                context.begin();
            }
        };

        middleRenderer = new Renderer2() {
            @Override
            public void render(RenderContext context, float parentAlpha) {
                // middleLayer is null when the item has no middle region, and this renderer then
                // draws nothing.
                if(middleLayer != null) {
                    int frame = currentFrame();
                    Color2 color = getColor();

                    context.setColor(color.r, color.g, color.b, fadeAnimator.getValue());
                    context.draw(middleLayer.getKeyFrame(middleLayer.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                }
            }
        };

        backRenderer = new Renderer2() {
            @Override
            public void render(RenderContext context, float parentAlpha) {
                if(backLayer != null) {
                    int frame = currentFrame();
                    Color2 color = getColor();

                    context.setColor(color.r, color.g, color.b, fadeAnimator.getValue());
                    context.draw(backLayer.getKeyFrame(backLayer.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
                }
            }
        };

        overlayRenderer = new Renderer2() {
            @Override
            public void render(RenderContext context, float parentAlpha) {
                int frame = currentFrame();

                spriteBatch.begin();

                // Channel 3 with u_lights at 0 draws the overlay from its own atlas channel with
                // lighting turned off.
                spriteBatch.getShader().setUniform("channel_atlas", 3);
                spriteBatch.getShader().setUniform("opacity", fadeAnimator.getValue());
                spriteBatch.getShader().setUniform("u_lights", 0f);

                spriteBatch.draw(overlayLayer.getKeyFrame(overlayLayer.getFrameDuration() * frame), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

                spriteBatch.end();
            }
        };

        effectGroup.addChild(overlayRenderer);
        effectGroup.addChild(mainRenderer);
        effectGroup.addChild(middleRenderer);
        effectGroup.addChild(backRenderer);

        progress = new Tween();
        // progress holds the intro frame index, loopAnimator the looping frame for item "2", and
        // fadeAnimator the opacity, which starts fully visible.
        progress.jumpTo(0);

        loopAnimator = new Tween();
        loopAnimator.jumpTo(0);

        fadeAnimator = new Tween();
        fadeAnimator.jumpTo(1f);

        rootGroup.addChild(effectGroup);


        // The camera is always portrait-shaped: on a 1920x1080 display it is 1080 wide and 1920
        // tall.
        int width = Engine2.display.getWidth(), height = Engine2.display.getHeight();
        int targetWidth = width > height ? height : width;
        int targetHeight = width > height ? width : height;

        stage = new StageRoot(new Camera2D(targetWidth, targetHeight));

        stage.addChild(rootGroup);
    }

    // item "2" switches to its loop once the intro reached the last frame
    private int currentFrame() {
        int frame = (int)progress.getValue();

        // The floats are compared exactly, so the loop frame is used only when progress sits
        // precisely on lastFrame, as after setFrame(lastFrame).
        return "2".equals(currentItem.id) && progress.getValue() == lastFrame
                                                     ? (int)loopAnimator.getValue() : frame;
    }

    public void render() {
        stage.render();
    }

    public void fadeIn() {
        // Both tweens restart together so opacity and the intro frame animate in step; fadeOut
        // mirrors this with 0 as the first argument to each.
        fadeAnimator.restart(1f, 0.5f, 0.8f, Tween.Easing.LINEAR);
        progress.restart(lastFrame, 1f, 0.8f, Tween.Easing.LINEAR);
    }

    public void fadeOut() {
        fadeAnimator.restart(0f, 0.25f, 0.0f, Tween.Easing.LINEAR);
        progress.restart(0f, 1f, 0f, Tween.Easing.LINEAR);
    }

    public void setFrame(int frame) {
        progress.jumpTo(frame);
        // Opacity is forced to full so a frame jump never leaves the scene faded out.
        fadeAnimator.jumpTo(1f);
    }

    public void update(float dt) {
        // loopAnimator is not updated here; it moves only through the jumpTo steps below.
        progress.update(dt);
        fadeAnimator.update(dt);

        // centerPoint is a fraction of the display with y flipped, so (0.5, 0.8) on a 1080x1920
        // display places the root at (540, 384).
        setViewport(config.centerPoint.x * Engine2.display.getWidth(), (1f - config.centerPoint.y) * Engine2.display.getHeight());

        if ("2".equals(currentItem.id) && !progress.isRunning()) {
            // Only for item "2" and only while progress is idle, the loop advances a quarter frame
            // per update at a frame rate of 60 and half a frame otherwise.
            loopAnimator.jumpTo(loopAnimator.getValue() + (config.frameRate == 60 ? 0.25f : 0.5f));
            loopAnimator.jumpTo(loopAnimator.getValue() % currentItem.loopLength);

            // Any value whose integer part is 0 jumps to loopStart, including the first step from
            // 0 after setItem; with loopLength 40 and loopStart 10, 39.75 + 0.25 wraps to 0 and
            // jumps to 10, so the loop never shows frames below loopStart.
            if ((int) loopAnimator.getValue() == 0) {
                loopAnimator.jumpTo(currentItem.loopStart);
            }
        }

        stage.update(dt);
    }

    public void setItem(SceneItem item) {
        loopAnimator.jumpTo(0);
        currentItem = item;

        // Main regions are named by the atlas prefix, an underscore and the item variant, so
        // prefix "fx" with variant 3 gives "fx_3".
        String texturePath = config.effectParams.atlasPrefix + "_" + item.variant;
        String middleLayerTexture = item.middleRegion;
        String backLayerTexture = item.backRegion;
        String overlayLayerTexture = item.overlayRegion;
        float frameRate = item.frameDuration;

        Vector22 mainLayerSize = item.mainSize;
        Vector22 middleLayerPosition = item.middlePosition;
        Vector22 middleLayerSize = item.middleSize;
        Vector22 backLayerPosition = item.backPosition;
        Vector22 backLayerSize = item.backSize;
        Vector22 overlayLayerPosition = item.overlayPosition;
        Vector22 overlayLayerSize = item.overlaySize;
        Vector22 effectOffset = item.groupPosition;

        // All layers share the item's frame duration, so one frame index keeps them in step.
        frontLayer = new AnimatedLayer<>(frameRate, frontTexture.findRegions(texturePath));
        mainRenderer.setSize(mainLayerSize.x, mainLayerSize.y);

        if(middleLayerTexture != null) {
            // A null region name leaves the layer null, which makes its renderer skip drawing
            // until a later item provides one.
            middleLayer = new AnimatedLayer<>(frameRate, backTexture.findRegions(middleLayerTexture));
            middleRenderer.setPosition(middleLayerPosition.x, middleLayerPosition.y);
            middleRenderer.setSize(middleLayerSize.x, middleLayerSize.y);
        } else {
            middleLayer = null;
        }

        if(backLayerTexture != null) {
            backLayer = new AnimatedLayer<>(frameRate, backTexture.findRegions(backLayerTexture));
            backRenderer.setPosition(backLayerPosition.x, backLayerPosition.y);
            backRenderer.setSize(backLayerSize.x, backLayerSize.y);
        } else {
            backLayer = null;
        }

        // The overlay is rebuilt from the front texture for every item, whatever its region name.
        this.overlayLayer = new AnimatedLayer<>(frameRate, frontTexture.findRegions(overlayLayerTexture));
        overlayRenderer.setPosition(overlayLayerPosition.x, overlayLayerPosition.y);
        overlayRenderer.setSize(overlayLayerSize.x, overlayLayerSize.y);

        effectGroup.setPosition(effectOffset.x, effectOffset.y);

        setViewport(config.centerPoint.x * Engine2.display.getWidth(), (1 - config.centerPoint.y) * Engine2.display.getHeight());

        // lastFrame is set after the layers; fadeIn and the queue's advance read it as the end of
        // the intro.
        lastFrame = item.lastFrame;
    }

    public void resize(float width, float height) {
        setViewport(config.centerPoint.x * width, (1f - config.centerPoint.y) * height);
        // Scale is measured against a longest side of 2880 pixels: a 1080x2160 surface gives 0.75.
        float scale = Math.max(width, height) / 2880f;

        rootGroup.setScale(scale, scale);
    }

    public void setViewport(float x, float y) {
        rootGroup.setPosition(x, y);
    }

    public void dispose() {
        stage.dispose();
        frontTexture.dispose();
        backTexture.dispose();
        spriteBatch.dispose();
        spriteShader.dispose();
    }
}
