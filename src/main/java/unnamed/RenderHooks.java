package unnamed;

/**
 * Points in the frame where a debug build would look at the GL state; release builds do nothing.
 */
public final class RenderHooks {
    private RenderHooks() {
    }

    /** A post-process pass has drawn. */
    public static void onPassEnd() {
    }
}
