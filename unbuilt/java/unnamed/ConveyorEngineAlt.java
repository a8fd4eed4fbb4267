/*
 * Extends GlRenderer and implements ThemeColors and ReceiverRegistrar, overriding the lifecycle
 * hooks for frame rate, size, swipe, update, rotation, ambient mode, config reload and pause. It
 * also overrides the three color getters, applyColor, and the intent filter with its handler. The
 * options array is one static field for all instances.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

/**
 * Second engine with the same interfaces and the same set of overrides as ConveyorEngine.
 */
public final class ConveyorEngineAlt extends GlRenderer implements ThemeColors, ReceiverRegistrar {
    /**
     * Static and unset here, so it stays null until assigned elsewhere.
     */
    public static IndexedColorOption[] options;


    static {
        // Evaluated once at class initialization, and its result is discarded.
        ConveyorEngineAlt.class.toString();
    }

    /**
     * The color getters and applyColor are unsynchronized, so they never wait on the monitor held
     * by dispose or onResume.
     */
    @Override
    public final Color getPrimaryColor() { throw null; }
    @Override
    public final Color getSecondaryColor() { throw null; }
    @Override
    public final Color getAccentColor() { throw null; }
    @Override
    public final void applyColor() { throw null; }

    @Override
    public final void handleIntent(Intent intent) {
        throw null;
    }

    @Override
    public final void setZoom(float scroll) {
        throw null;
    }

    @Override
    public final void onStateChanged(String key, String value, boolean flag) {
        throw null;
    }

    @Override
    public final void setPaused(boolean paused) {
        throw null;
    }

    @Override
    public final void onRotationChanged(int rotation) {
        throw null;
    }

    @Override
    public final synchronized void onResume() {
        throw null;
    }

    /**
     * Unlike in ConveyorEngine, pause here does not take the instance lock. Only dispose and
     * onResume share that lock, so pause can run while another thread is inside either of them.
     */
    @Override
    public final void pause() {
        throw null;
    }

    @Override
    public final void reloadConfig(boolean ambient) {
        throw null;
    }

    @Override
    public final void onAmbientChanged(boolean preview) {
        throw null;
    }

    @Override
    public final synchronized void dispose() {
        throw null;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        throw null;
    }

    @Override
    public final void onInitialize() {
        throw null;
    }

    @Override
    protected final int targetFrameRate() {
        throw null;
    }

    @Override
    protected final void onSizeChanged(int width, int height) {
        throw null;
    }

    @Override
    protected final void onUpdate(float delta) {
        throw null;
    }

    @Override
    protected final Texture3 createSprite() {
        throw null;
    }

    @Override
    protected final void onSwipe(float offset) {
        throw null;
    }
}
