package unnamed;

/**
 * Debug switches of the GL renderer base; all off in release builds.
 */
final class DebugFlags {
    static final Boolean DISABLED = Boolean.FALSE;

    private DebugFlags() {
    }
}
