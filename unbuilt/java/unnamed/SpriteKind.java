/*
 * Lists each animated sprite the conveyor can show, with the playback data that ConveyorAnimation
 * reads when it builds one, and maps a numeric id back to its constant. The lookup table is filled
 * once in the static block, which runs after every constant exists. Conveyor looks kinds up by id,
 * counting from zero up to the number of animations, so the ids form an unbroken run from 0 to 24
 * even where the declaration order differs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Enumeration of available animation kinds with their id, sprite name, frame count, frame duration, cycle length,
 * start offset and playback mode.
 */
public enum SpriteKind {

    /**
     * A frame count of 0 still loads one region, "airplane-frame-0", because frames 0 through
     * frameCount are all collected; the float modes move that single frame instead of stepping
     * through frames.
     */
    AIRPLANE(0, "airplane", 0, .1f, 3, 0f, ConveyorAnimation.AnimationKind.FLOAT_VERTICAL),
    /**
     * With a frame count of 1, frame 0 is shown while the animation is stopped and frame 1 while
     * it plays.
     */
    CLOCK(1, "alarm_clock", 1, .1f, 3, 0f, ConveyorAnimation.AnimationKind.LOOP),
    BATTERY(2, "battery", 10, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    BIKE(3, "bike", 0, .1f, 3, 0, ConveyorAnimation.AnimationKind.FLOAT_HORIZONTAL),
    BOOKS(4, "books", 10, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    BOWL(5, "bowl", 8, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    CACTI(6, "cacti", 9, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    CAKE(7, "cake", 18, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP),
    /**
     * The start offset becomes the item's initial vertical offset, so CALL's screen y is shifted
     * by -30 from its lane line. A cycle length of 10 lets frame playback run until elapsed
     * reaches ten times the sequencer's total time minus one step.
     */
    CALL(8, "call", 2, .1f, 10, -30f, ConveyorAnimation.AnimationKind.LOOP_RANDOM),
    CLOUD(9, "cloud", 14, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    COFFEE(10, "coffee", 14, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    /**
     * Ids only need to be unique, not in declaration order: DISCO is 12 while HEADPHONES, declared
     * later, is 11.
     */
    DISCO(12, "disco", 13, .1f, 3, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    FLASHLIGHT(13, "flashlight", 1, .1f, 2, -80f, ConveyorAnimation.AnimationKind.NORMAL),
    HEADPHONES(11, "headphones", 9, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP),
    ICECREAM(14, "icecream", 14, .1f, 2, -80f, ConveyorAnimation.AnimationKind.NORMAL),
    LEAFY(15, "leafy", 8, .1f, 2, -80f, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    NYC(16, "nyc", 0, .1f, 2, -80f, ConveyorAnimation.AnimationKind.FLOAT_HORIZONTAL),
    POWERSAVE(17, "powersave", 14, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP),
    RADIO(18, "radio", 10, .1f, 2, -50f, ConveyorAnimation.AnimationKind.LOOP),
    SANDWICH(19, "sandwich", 7, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    SF(20, "sf", 0, .1f, 2, -80f, ConveyorAnimation.AnimationKind.FLOAT_HORIZONTAL),
    SUN(21, "sun", 10, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    TEA(22, "tea", 14, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_PINGPONG),
    UNMUTE(23, "unmute", 17, .1f, 2, 0, ConveyorAnimation.AnimationKind.LOOP_REVERSED),
    WIFI(24, "wifi", 5, .1f, 4, 0, ConveyorAnimation.AnimationKind.LOOP);

    /**
     * Keyed by each constant's id, so a lookup does not depend on ordinal().
     */
    private static Map<Integer, SpriteKind> byId = new HashMap<>();

    static {
        for (SpriteKind kind : SpriteKind.values()) {
            byId.put(kind.id, kind);
        }
    }

    private int id, frameCount;
    private float frameDuration, cycleLength, startOffset;
    private ConveyorAnimation.AnimationKind mode;
    private String name;

    public String getName() {
        return name;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public float getFrameDuration() {
        return frameDuration;
    }

    public float getCycleLength() {
        return cycleLength;
    }

    public float getStartOffset() {
        return startOffset;
    }

    public ConveyorAnimation.AnimationKind getMode() {
        return mode;
    }

    SpriteKind(int id, String name, int frameCount, float frameDuration, float cycleLength, float startOffset, ConveyorAnimation.AnimationKind mode) {
        this.id = id;
        this.name = name;
        this.frameCount = frameCount;
        this.frameDuration = frameDuration;
        this.cycleLength = cycleLength;
        this.startOffset = startOffset;
        this.mode = mode;
    }

    /**
     * Returns null for an id with no constant, such as 25 or -1; Conveyor's loops over ids check
     * for that null or for a missing key.
     */
    public static SpriteKind fromId(int id) {
        if (byId.containsKey(id)) {
            return byId.get(id);
        }
        return null;
    }

}
