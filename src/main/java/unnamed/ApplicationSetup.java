package unnamed;

import android.app.Application;

/** The last setup of the app's start: keeps the Application for code that has no Context. */
public final class ApplicationSetup {
    public static Application application;

    private ApplicationSetup() {}

    public static void setUp(Application app) {
        application = app;
    }
}
