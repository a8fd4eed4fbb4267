package com.google.pixel.livewallpaper.weather;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Checks a downloaded wind field before it replaces the cached one: a field with gaps (pure black
 * texels, where the source had no data) or one that can't be read is not used.
 */
public final class ContourDetector {
    private ContourDetector() {
    }

    /** True when the image has gaps or can't be read. */
    public static boolean detectFrame(FileHandle image) {
        Pixmap pixmap;
        try {
            pixmap = new Pixmap(image);
        } catch (GdxRuntimeException e) {
            return true;
        }
        try {
            for (int y = 0; y < pixmap.getHeight(); y++) {
                for (int x = 0; x < pixmap.getWidth(); x++) {
                    // RGBA8888: black with any alpha has no wind data.
                    if ((pixmap.getPixel(x, y) & 0xffffff00) == 0) {
                        return true;
                    }
                }
            }
            return false;
        } finally {
            pixmap.dispose();
        }
    }
}
