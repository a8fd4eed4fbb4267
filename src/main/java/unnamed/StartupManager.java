package unnamed;

/** The start's last step: initialize() comes before start(). */
public final class StartupManager {
    public boolean initialized;
    public boolean started;

    public void initialize() {
        initialized = true;
    }

    public void start() {
        started = true;
    }
}
