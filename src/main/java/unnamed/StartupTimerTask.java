package unnamed;

/** Posted to the main thread at the end of the start; 0 records when the main loop first got to it. */
public final class StartupTimerTask implements Runnable {
    private final StartupTimer timer;
    private final int kind;

    public StartupTimerTask(StartupTimer timer, int kind) {
        this.timer = timer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && timer.firstIdleTime == null) {
            timer.firstIdleTime = Timestamps.now();
        }
    }
}
