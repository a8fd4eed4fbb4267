/*
 * Holds one engine's render settings and loop flags, starting running with scale 1 and a 60 fps
 * target whose frame interval is 1000 / 60 = 16.67 ms.
 */
package unnamed;

/**
 * Per-engine render configuration and loop flags.
 */
public final class RenderState {

    public volatile boolean running;
    public volatile boolean stopped;
    public final float scale;
    public volatile double frameIntervalMs;
    public long lastFrameTime;
    public float targetFps;

    public RenderState() {
        this.targetFps = 60.0f;
        this.scale = 1.0f;
        this.frameIntervalMs = 16.666666666666668d;
        this.lastFrameTime = -1L;
        this.running = true;
    }

}
