/*
 * Animates a sprite from numbered atlas frames of one category, and on each update picks its
 * texture according to the category's motion type. The constructor loads frames 0 through maxFrame
 * and builds a FrameSequence from them. update then either steps frames on a looping timer or, for
 * motions 7 and 8, swings the sprite's offsets along a cosine. setActive starts or stops the
 * animation and rewinds the timer and swing phase. draw reports through drawNow whether the sprite
 * is still mid-animation.
 */
package unnamed;

public final class AnimatedSprite extends Sprite {
    private AssetDependencies frames;
    protected float frameDuration;
    private int motion;
    protected float time;
    protected float cycleFactor;
    protected int maxFrame;
    protected FrameSequence frameSequence;

    float flutterStart;
    float flutterSpeed;
    float flutterAmplitude;
    float flutterPhase;
    public boolean drawNow;
    public boolean active;
    protected float loopLength;

    public AnimatedSprite(SpriteCategory spriteCategory, SpriteAtlas spriteAtlas, ThemePalette themePalette) {
        super(spriteCategory.name(), null);
        // A start of 4π gives the swing two full cosine periods before the phase counts down to
        // zero; at speed 2.2 that takes about 5.7 units of delta.
        this.flutterStart = 4 * (float) Math.PI;
        this.flutterSpeed = 2.2f;
        this.flutterAmplitude = 20f;
        this.flutterPhase = 0f;
        this.animated = true;
        this.active = false;
        this.frames = new AssetDependencies();
        this.maxFrame = spriteCategory.maxFrame;
        this.name = spriteCategory.namePrefix;
        this.frameDuration = spriteCategory.frameDuration;
        this.yOffset = spriteCategory.yOffset;
        this.xOffset = 0f;
        this.motion = spriteCategory.motion;
        this.cycleFactor = spriteCategory.cycleFactor;
        ThemePalette themePalette2 = themePalette;
        float minSize = themePalette2.radius;
        this.loopLength = 15f;

        // The loop includes maxFrame, so a maxFrame of 3 loads four regions named prefix-frame-0
        // to prefix-frame-3.
        for (int i = 0; i <= this.maxFrame; i++) {
            AtlasRegion findRegion = spriteAtlas.findRegion(this.name + "-frame-" + i);
            this.frames.add(findRegion);
        }
        float frameDuration = this.frameDuration;
        AssetDependencies frames = this.frames;

        // A motion of 0 is rejected before any sequence is built.
        if (this.motion == 0) {
            throw new NullPointerException();
        }
        int mode = 0;
        // Motions 2 to 6 pass through unchanged as the sequence mode; every other value, including
        // 7 and 8, becomes mode 1.
        switch(this.motion) {
            case 2:
                mode = 2;
                break;
            case 3:
                mode = 3;
                break;
            case 4:
                mode = 4;
                break;
            case 5:
                mode = 5;
                break;
            case 6:
                mode = 6;
                break;
            default:
                mode = 1;
                break;
        }

        this.frameSequence = new FrameSequence(frameDuration, frames, mode);
        FrameSequence frameSequenceF = this.frameSequence;
        frameSequenceF.frameDuration = this.frameDuration;
        // Total duration is frame count times frame duration, e.g. 4 frames at 0.1 give 0.4.
        frameSequenceF.totalDuration = frameSequenceF.frames.length * frameSequenceF.frameDuration;
        // sample the first frame with a temporary play mode, then restore it
        int originalMode = frameSequenceF.mode;
        if (originalMode == 1) {
            frameSequenceF.mode = 3;
        } else if (originalMode == 2) {
            frameSequenceF.mode = 4;
        }
        MapBounds tex_init = (MapBounds) frameSequenceF.sample(0.0F);
        frameSequenceF.mode = originalMode;
        // setTexture also sets the sprite size from the region, so the sprite has a width before
        // the renderer places it.
        this.setTexture(tex_init);
    }

    /**
     * Once time passes loopLength (15), the timer resets and the phase returns to its start,
     * restarting the swing. While active, the phase falls by flutterSpeed*delta and the offsets
     * follow cos(phase) times flutterAmplitude; motion 8 also moves x and scales y to 20%. When
     * the phase is below zero, the early return leaves drawNow false and the offsets at their last
     * values.
     */
    private final void animateFlutter(float delta) {
        this.drawNow = false;
        if (this.time > this.loopLength) {
            this.time = 0.0F;
            this.flutterPhase = this.flutterStart;
        }
        if (this.flutterPhase < 0.0F) return;
        if (this.active) {
            this.flutterPhase -= this.flutterSpeed * delta;
            if (this.flutterPhase > 0.0F) {
                float calc = (float) Math.cos(this.flutterPhase);
                boolean flutterBoolean = this.motion == 8;
                if (flutterBoolean) {
                    this.xOffset = calc * this.flutterAmplitude;
                }
                this.yOffset = calc * (flutterBoolean ? 0.2F * this.flutterAmplitude : this.flutterAmplitude);
            }
            this.drawNow = true;
        }
    }

    /**
     * Adds f to the timer, sets this tick's frame or swing, then lets Sprite.update place the
     * sprite and returns its x.
     */
    @Override
    public final float update(float f, WaveState state, float f2) {
        int frameF;
        this.time += f;
        if (this.motion == 0) {
            throw new NullPointerException();
        }
        switch (this.motion - 1) {
            case 6:
            case 7:
                animateFlutter(f);
                break;
            default:
                frameF = 1;
                this.drawNow = true;
                if (this.active) {
                    // A maxFrame of 1 is a two-frame on/off switch: active shows frame 1 and
                    // inactive shows frame 0, with no timing.
                    if (this.maxFrame != 1) {
                        if (this.time > this.loopLength) {
                            frameF = 0;
                            this.time = 0.0F;
                            this.drawNow = false;
                        } else if (this.time >= (this.frameSequence.totalDuration * this.cycleFactor) - this.frameSequence.frameDuration) {
                            frameF = 0;
                            this.drawNow = false;
                        } else {
                            frameF = this.frameSequence.frameAt(this.time);
                        }
                    }
                } else {
                    frameF = 0;
                }
                setTexture((MapBounds) frames.get(frameF));
                break;
        }
        return super.update(f, state, f2);
    }

    @Override
    public final void reset() {
        this.time = 0.0F;
    }

    @Override
    public final boolean draw(Batch batch) {
        super.draw(batch);
        return this.drawNow;
    }

    /**
     * Turning on restarts the timer, and any change rewinds the swing phase. Two-frame sprites
     * switch texture here at once instead of waiting for update.
     */
    public final void setActive(boolean active) {
        boolean before = this.active;
        if (!before && active) {
            // begin animation
            this.time = 0;
        }
        if (before != active) {
            this.flutterPhase = this.flutterStart;
        }
        this.active = active;
        if (this.maxFrame == 1) {
            this.setTexture((MapBounds) this.frames.get(active ? 1 : 0));
        }
    }
}
