package unnamed;

/** Holds the manager that the app initializes and then starts at the end of its start. */
public final class StartupInitializer {
    public final StartupManager manager = new StartupManager();
}
