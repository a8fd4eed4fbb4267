/*
 * Shape whose region is swapped on each update according to a ConveyorAnimations entry, or which
 * bobs about its slot in the two FLOAT modes. update adds delta to time, picks the region or float
 * offsets, then lets Shape move it. render draws and reports through needsRender whether the shape
 * is still animating. setEnabled switches animation on or off and restarts the clock and flight;
 * playback repeats once time exceeds the config's reanimateSpriteAfter.
 */
package com.torvatec.wallpapers20.conveyor.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.torvatec.wallpapers20.conveyor.config.ConveyorEngineConfig;

public class ShapeAnimated extends Shape {


    public enum PlayMode {
        NORMAL,
        REVERSED,
        LOOP,
        LOOP_REVERSED,
        LOOP_PINGPONG,
        LOOP_RANDOM,
        FLOAT_VERTICAL,
        FLOAT_HORIZONTAL
    }


    protected Animation<TextureRegion> animation;
    protected int frameNum;
    private Array<TextureRegion> frames;
    protected float frameDuration;
    private PlayMode playMode;
    protected float time;

    protected float reanimateSpriteAfter;
    protected float loops;
    private boolean renderable;
    private boolean enabled;
    public boolean needsRender;


    /**
     * The base constructor gets a null region, so nothing is set until the first key frame below;
     * name is then replaced by the sprite name, which prefixes the atlas lookups.
     */
    public ShapeAnimated(ConveyorAnimations info, TextureAtlas atlas, ConveyorEngineConfig config) {
        super(info.name(), null);

        this.animated     = true;
        this.renderable   = true;
        this.enabled      = false;
        this.frames       = new Array<>();

        this.frameNum     = info.getFrameNum();
        this.name         = info.getSpriteName();
        this.frameDuration = info.getFrameDuration();
        this.offsetVertical   = info.getOffset();
        this.offsetHorizontal = 0;
        this.playMode      = info.getPlayMode();
        this.loops         = info.getLoops();
        this.reanimateSpriteAfter = config.reanimateSpriteAfter;

        for (int f = 0; f <= frameNum; f++) {
            this.frames.add(atlas.findRegion(name + "-frame-" + f));
        }

        this.animation = new Animation<>(frameDuration, frames, getAnimationPlayMode());
        this.animation.setFrameDuration(frameDuration);

        setRegion(animation.getKeyFrame(0, true));

    }

    /**
     * The FLOAT modes have no libGDX counterpart and fall through to NORMAL; updateFloatingRegion
     * drives them instead.
     */
    private Animation.PlayMode getAnimationPlayMode() {
        switch (playMode) {
        case NORMAL:         return Animation.PlayMode.NORMAL;
            case REVERSED:         return Animation.PlayMode.REVERSED;
            case LOOP:             return Animation.PlayMode.LOOP;
            case LOOP_REVERSED:    return Animation.PlayMode.LOOP_REVERSED;
            case LOOP_PINGPONG:    return Animation.PlayMode.LOOP_PINGPONG;
            case LOOP_RANDOM:      return Animation.PlayMode.LOOP_RANDOM;
        }
        return Animation.PlayMode.NORMAL;
    }

    protected int getFrame(float globalSpeed) {


        if (enabled && frameNum > 1) {
            return animation.getKeyFrameIndex(time);

        } else if (enabled && frameNum == 1) {
            return 1;

        } else {
            return 0;
        }

    }

    @Override
    public void reset() {
        super.reset();
        this.time = 0;
    }

    /**
     * Flight lasts 4π of phase counted down at 2.2 per second, about 5.7 seconds, so the cosine
     * swings through two full cycles of ±20 units.
     */
    float flightTime = (float)Math.PI * 4;
    float flightSpeed = 2.2f;
    float flightAmp = 20;
    float fligthPosition = 0;

    protected void updateRegion(float delta) {


        switch (playMode) {

            case FLOAT_HORIZONTAL:

                this.updateFloatingRegion(delta);

                break;

            case FLOAT_VERTICAL:

                this.updateFloatingRegion(delta);

                break;

            default:
                this.updateSpriteRegion(delta);
                break;
        }

    }

    private void updateFloatingRegion(float delta) {

        needsRender = false;

        // Once the clock passes reanimateSpriteAfter the flight phase is rearmed, so floating
        // sprites replay periodically.
        if (time > reanimateSpriteAfter) {
            time = 0;
            fligthPosition = flightTime;
            needsRender = false;
        }


        if (fligthPosition < 0) {
            needsRender = false;

        } else if (isEnabled()) {

            fligthPosition = fligthPosition - (flightSpeed * delta);

            // Oscillate around the resting position while the flight lasts
            if (fligthPosition > 0) {

                float scale = (float) Math.cos(fligthPosition);

                // Both branches overwrite offsetVertical, so the enum's offset stops applying once
                // a floater moves; horizontal floaters also swing vertically at a fifth of the
                // amplitude.
                if (playMode == PlayMode.FLOAT_HORIZONTAL) {
                    offsetHorizontal = flightAmp * scale;
                    offsetVertical = (flightAmp * 0.2f) * scale;

                } else {
                    offsetVertical = flightAmp * scale;
                }

            }

            needsRender = true;
        }

    }

    private void updateSpriteRegion(float delta) {

        needsRender = true;

        int frame;

        // Branch order matters: disabled shows frame 0, a single-frame entry stays on frame 1
        // regardless of time, and the replay check runs before the stop check.
        if (!enabled) {
            frame = 0;

        } else if (enabled && frameNum == 1) {
            frame = 1;

        } else if (time > reanimateSpriteAfter) {
            frame = 0;
            time = 0;
            needsRender = false;

        } else if (time >= animation.getAnimationDuration() * loops - animation.getFrameDuration()) {
            frame = 0;
            needsRender = false;

        } else {
            frame = animation.getKeyFrameIndex(time);
        }

        setRegion(frames.get(frame));
    }


    @Override
    public float update(float delta, ConveyorEngineConfig.GridState state, float globalSpeed) {

        // time advances before the region is chosen, so the frame matches this tick; the base
        // update then moves the shape.
        time += delta;

        this.updateRegion(delta);

        return super.update(delta, state, globalSpeed);

    }

    @Override
    public boolean render(SpriteBatch batch) {

        super.render(batch);

        // The shape is drawn whatever the result; false only tells the caller the animation is
        // idle.
        return needsRender;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        boolean oldVal = this.enabled;

        // Enabling restarts the frame clock; any change restarts the flight, and single-frame
        // sprites switch between frames 0 and 1 at once rather than on the next update.
        if (!oldVal && enabled) {
            time = 0;
            renderable = true;

        } else if (!enabled) {
            renderable = false;
        }

        if (oldVal != enabled) {
            fligthPosition = flightTime;
        }

        this.enabled = enabled;

        if (frameNum == 1) {
            setRegion(frames.get((enabled) ? 1 : 0));
        }
    }

    public void setRenderable(boolean enabled) {
        this.renderable = enabled;
    }

    public void setEnabledAndRenderable(boolean enabled) {
        this.renderable = enabled;
        this.setEnabled(enabled);
    }

    public boolean isAvailableNow() {
        return !inUse && enabled;
    }


}
