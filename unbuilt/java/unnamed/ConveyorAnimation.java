package unnamed;

/**
 * Manages a conveyed animated particle with sprite sequence playback.
 */
public class ConveyorAnimation extends ConveyorItem {

    /** Time accumulator for the animation lifetime limit */
    protected float elapsed;
    /** Boolean flag for the sequencer update loop running */
    private boolean playing;
    /** Boolean flag for the reset behavior */
    private boolean restart;
    /** Whether the current frame should be reported as drawn */
    public boolean drawable;
    /** Image container */
    private Array2<LayerFrame> frames;
    /** Animation details */
    private AnimationKind playMode;
    protected int frameCount;
    protected float cycleLength, frameTime, timeLimit;
    /** Runtime properties for the floating animations */
    float wavePeriod = 12.566371f, waveSpeed = 2.2f, waveAmplitude = 20f, wavePhase = 0f;
    /** Animation player impl */
    protected AnimatedLayer<LayerFrame> sequencer;

    /**
     * Creates a new animated particle and collects its frame regions from the atlas.
     */
    public ConveyorAnimation(SpriteKind spriteKind, FileTexture atlas, WallpaperConfig config) {
        // A null frame makes setSprite a no-op here; the first real frame is set after the
        // sequencer exists.
        super(spriteKind.name(), null);
        animated = true;
        restart = true;
        playing = false;
        frames = new Array2<>();
        frameCount = spriteKind.getFrameCount();
        spriteName = spriteKind.getName();
        frameTime = spriteKind.getFrameDuration();
        offset = spriteKind.getStartOffset();
        padding = 0f;
        playMode = spriteKind.getMode();
        cycleLength = spriteKind.getCycleLength();
        // Lifetime after which elapsed restarts and the item stops counting as drawn.
        timeLimit = config.reanimateSpriteAfter;

        // Inclusive bound: frameCount + 1 regions. Frame 1 is the steady "on" frame when
        // frameCount is 1.
        for (int i = 0; i <= frameCount; i++) {
            frames.add(atlas.findRegion(spriteName + "-frame-" + i));
        }

        // set up the sprite sequencer
        sequencer = new AnimatedLayer<>(frameTime, frames, toSequenceMode());
        sequencer.setFrameTime(frameTime);
        setSprite(sequencer.getFrame(0f, true));
    }

    private AnimatedLayer.AnimationMode toSequenceMode() {
        switch (playMode) {
            case REVERSED:
                return AnimatedLayer.AnimationMode.REVERSED;
            case LOOP:
                return AnimatedLayer.AnimationMode.LOOP;
            case LOOP_REVERSED:
                return AnimatedLayer.AnimationMode.LOOP_REVERSED;
            case LOOP_PINGPONG:
                return AnimatedLayer.AnimationMode.LOOP_PINGPONG;
            case LOOP_RANDOM:
                return AnimatedLayer.AnimationMode.LOOP_RANDOM;
            default:
                return AnimatedLayer.AnimationMode.NORMAL;
        }
    }

    @Override
    public void onSpawn() {
        super.onSpawn();
        elapsed = 0f;
    }

    /**
     * Selects the animation type.
     */
    protected void animate(float delta) {
        switch (playMode) {
            case FLOAT_HORIZONTAL:
                animateFloat(delta);
                break;
            case FLOAT_VERTICAL:
                animateFloat(delta);
                break;
            default:
                animateFrames(delta);
        }
    }

    /**
     * Sprites update based on floating animation settings.
     */
    private void animateFloat(float delta) {

        drawable = false;
        if (elapsed > timeLimit) {
            elapsed = 0f;
            wavePhase = wavePeriod;
            drawable = false;
        }

        // Once the phase drops below zero, the item counts as not drawn until timeLimit or
        // setPlaying resets the phase.
        if (wavePhase < 0f) {
            drawable = false;
        } else if (isPlaying()) {
            wavePhase -= delta * waveSpeed;
            // The last offsets are kept when the phase crosses zero.
            if (wavePhase > 0f) {
                float wave = (float) Math.cos(wavePhase);
                if (playMode == AnimationKind.FLOAT_HORIZONTAL) {
                    padding = waveAmplitude * wave;
                    offset = wave * (waveAmplitude * .2f);
                } else {
                    offset = wave * waveAmplitude;
                }
            }
            drawable = true;
        }
    }

    /**
     * Simple animation update loop for finite cycle duration
     */
    private void animateFrames(float delta) {
        int frame = 1;
        drawable = true;

        if (!playing) { // use the first frame while not playing
            frame = 0;
        } else if (playing && frameCount == 1) {
            frame = 1;
        } else if (elapsed > timeLimit) {
            elapsed = 0f;
            frame = 0;
            drawable = false;
        } else if (elapsed >= sequencer.getTotalTime() * cycleLength - sequencer.getStep()) {
            frame = 0; // finished sequence (loop/normal)
            drawable = false;
        } else {
            frame = sequencer.getFrameIndex(elapsed);
        }
        setSprite(frames.get(frame));
    }

    /**
     * Advances the animation, then updates the position in the base class.
     */
    @Override
    public float update(float delta, final WallpaperConfig.MotionConfig config, float conveyorOffset) {
        // Advanced before animating, so the frame is chosen for the new time.
        elapsed += delta;
        animate(delta); // animates the particle, then returns position.
        return super.update(delta, config, conveyorOffset);
    }

    /**
     * Draws the current frame and returns whether it counts as drawn.
     */
    @Override
    public boolean draw(SpriteBatch batch) {
        // Always draws; the return value only feeds the redraw flag.
        super.draw(batch);
        return drawable;
    }

    /**
     * Returns the playing state of a sequence
     */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Sets the playing state of an animation, resets sequencing
     */
    public void setPlaying(boolean playing) {
        // elapsed restarts only on a false-to-true change.
        boolean headFrame = !this.playing && playing;
        if (headFrame) { // triggering on new one
            elapsed = 0f;
            restart = true;
        } else if (!playing) {
            restart = false;
        }
        if (this.playing != playing) {
            // Any change of state restarts the float wave.
            wavePhase = wavePeriod;
        }
        this.playing = playing;

        if (frameCount == 1) {
            setSprite(frames.get(playing ? 1 : 0));
        }
    }

    /**
     * Sets the activation state of an animation and initiates reset
     */
    public void setActive(boolean active) {
        this.restart = active;
        setPlaying(active);
    }

    /**
     * Returns true if the animation is playing but not placed on the conveyor
     */
    public boolean isIdle() {
        // Playing but not on the conveyor; pickAnimation draws from these.
        return !active && this.playing;
    }

    /** Playback modes */
    public enum AnimationKind {
        NORMAL,
        REVERSED,
        LOOP,
        LOOP_REVERSED,
        LOOP_PINGPONG,
        LOOP_RANDOM,
        FLOAT_VERTICAL,
        FLOAT_HORIZONTAL
    }
}
