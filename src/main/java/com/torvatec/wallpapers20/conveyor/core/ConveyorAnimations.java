/*
 * Catalogue of animated conveyor sprites. Each constant carries a lookup index, the atlas name
 * prefix, the highest frame number, seconds per frame, how many loops to play, a vertical offset
 * and a play mode. ShapeAnimated reads all of these when it builds its frames and animation. The
 * static block indexes the constants by their index field, so atIndex can turn a stored integer
 * back into a constant.
 */
package com.torvatec.wallpapers20.conveyor.core;

import java.util.HashMap;
import java.util.Map;

public enum ConveyorAnimations {

    /**
     * Indices are not in declaration order (DISCO is 12, HEADPHONES is 11), so callers must use
     * atIndex rather than values()[i] or ordinal(). frameNum is inclusive: ShapeAnimated loads
     * frames 0 through frameNum, so BATTERY with 10 loads 11 regions, and a value of 1 gives a
     * two-frame off/on sprite.
     */
    AIRPLANE(0, "airplane", 0,  0.1f,  3f, 0, ShapeAnimated.PlayMode.FLOAT_VERTICAL),
    CLOCK(1, "alarm_clock", 1, 0.1f, 3, 0, ShapeAnimated.PlayMode.LOOP),
    BATTERY(2, "battery", 10,  0.1f, 2,  0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    BIKE(3, "bike", 0,  0.1f, 3,  0, ShapeAnimated.PlayMode.FLOAT_HORIZONTAL),
    BOOKS(4, "books", 10,  0.1f, 2f,  0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    BOWL(5, "bowl", 8,  0.1f, 2f,  0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    CACTI(6, "cacti", 9, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    CAKE(7, "cake", 18, 0.1f, 2f,  0, ShapeAnimated.PlayMode.LOOP),
    CALL(8, "call", 2,  0.1f,  10f, -30, ShapeAnimated.PlayMode.LOOP_RANDOM),
    CLOUD(9, "cloud", 14, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    COFFEE(10, "coffee", 14, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    DISCO(12, "disco", 13, 0.1f, 3f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    FLASHLIGHT(13, "flashlight", 1,  0.1f,  2f, -80, ShapeAnimated.PlayMode.NORMAL),
    HEADPHONES(11, "headphones", 9,  0.1f,  2f, 0, ShapeAnimated.PlayMode.LOOP),
    ICECREAM(14, "icecream", 14, 0.1f, 2f, -80, ShapeAnimated.PlayMode.NORMAL),
    LEAFY(15, "leafy", 8, 0.1f, 2f, -80, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    NYC(16, "nyc", 0, 0.1f, 2f, -80, ShapeAnimated.PlayMode.FLOAT_HORIZONTAL),
    POWERSAVE(17, "powersave", 14, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP),
    RADIO(18, "radio", 10, 0.1f, 2f, -50, ShapeAnimated.PlayMode.LOOP),
    SANDWICH(19, "sandwich", 7, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    SF(20, "sf", 0, 0.1f, 2f, -80, ShapeAnimated.PlayMode.FLOAT_HORIZONTAL),
    SUN(21, "sun", 10, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    TEA(22, "tea", 14, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_PINGPONG),
    UNMUTE(23, "unmute", 17, 0.1f, 2f, 0, ShapeAnimated.PlayMode.LOOP_REVERSED),
    WIFI(24, "wifi", 5, 0.1f, 4f, 0, ShapeAnimated.PlayMode.LOOP);

    /**
     * Filled once in the static block below; a repeated index would replace the earlier constant.
     */
    private static Map<Integer, ConveyorAnimations> map = new HashMap<Integer, ConveyorAnimations>();

    static {
        for (ConveyorAnimations icon : ConveyorAnimations.values()) {
            map.put(icon.index, icon);
        }
    }

    private final String spriteName;
    private final int index;
    private final ShapeAnimated.PlayMode playMode;
    private final float frameDuration;
    private final float loops;
    private final float offset;
    private final int frameNum;

    public String getSpriteName() {
        return spriteName;
    }

    public int getIndex() {
        return index;
    }

    public int getFrameNum() {
        return frameNum;
    }

    public float getFrameDuration() { return frameDuration; }

    public float getLoops() {
        return loops;
    }

    public float getOffset() {
        return offset;
    }

    public ShapeAnimated.PlayMode getPlayMode() {
        return playMode;
    }

    private ConveyorAnimations(int value, String spriteName, int frameNum, float frameDuration, float loops, float offset, ShapeAnimated.PlayMode playMode) {
        this.index = value;
        this.spriteName = spriteName;
        this.frameNum = frameNum;
        this.frameDuration = frameDuration;
        this.loops = loops;
        this.offset = offset;
        this.playMode = playMode;
    }

    /**
     * Returns null for any index that no constant declares, for example 25 or a negative value, so
     * callers must check the result.
     */
    public static ConveyorAnimations atIndex(int value) {
        ConveyorAnimations animation;
        if (map.containsKey(value)) {
            animation = map.get(value);

        } else {
            animation = null;
        }

        return animation;
    }


}
