package unnamed;

/** The times of the app's start: class load, create, the first idle main loop and first activity. */
public final class StartupTimer {
    public static final StartupTimer INSTANCE = new StartupTimer();

    public Long classLoadTime;
    public Long appCreateTime;
    public Long firstIdleTime;
    public Long firstActivityTime;
}
