package unnamed;

/**
 * Renderer driven by a wallpaper engine.
 */
public interface WallpaperRenderer {
    void draw();

    void resize(int width, int height);

    void release();

    /**
     * Visibility and pause arrive as separate calls and are tracked independently.
     */
    void setVisible(boolean visible);

    void setPaused(boolean paused);
}
