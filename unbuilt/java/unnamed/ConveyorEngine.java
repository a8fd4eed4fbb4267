package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;

/**
 * Wallpaper engine that also exposes theme colors and registers for intents through
 * createIntentFilter and handleIntent.
 */
public final class ConveyorEngine extends GlRenderer implements ThemeColors, ReceiverRegistrar {
    /**
     * Static and unset here, so it stays null until assigned elsewhere.
     */
    public static IndexedColorOption[] options;

    @Override
    protected final void onSizeChanged(int width, int height) {
        throw null;
    }

    @Override
    protected final Texture3 createSprite() {
        throw null;
    }

    @Override
    protected final int targetFrameRate() {
        throw null;
    }

    @Override
    public final void onInitialize() {
        throw null;
    }

    @Override
    protected final void onOffsetReset(float offset) {
        throw null;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        throw null;
    }

    @Override
    public final void handleIntent(Intent intent) {
        throw null;
    }

    @Override
    public final void setScroll(float scroll) {
        throw null;
    }

    @Override
    protected final void updateScene(float delta) {
        throw null;
    }

    @Override
    public final void onPreferenceChanged(String key, String value, boolean flag) {
        throw null;
    }

    static {
        ConveyorEngine.class.toString();
    }

    @Override
    public final void onRotationChanged(int rotation) {
        throw null;
    }

    @Override
    public final synchronized void onDestroy() {
        throw null;
    }

    @Override
    public final synchronized void onStop() {
        throw null;
    }

    @Override
    public final void onPreviewChanged(boolean preview) {
        throw null;
    }

    @Override
    public final void onAmbientChanged2(boolean ambient) {
        throw null;
    }

    @Override
    public final void setPaused(boolean paused) {
        throw null;
    }

    @Override
    public final Color getPrimaryColor2() {
        throw null;
    }

    @Override
    public final Color getSecondaryColor2() {
        throw null;
    }

    @Override
    public final Color getAccentColor() {
        throw null;
    }

    @Override
    public final void refreshColor() {
        throw null;
    }

    @Override
    public final synchronized void onStart() {
        throw null;
    }
}
