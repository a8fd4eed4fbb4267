package unnamed;

import android.app.Application;

/** Application that builds its own component on first use; subclasses inject from it once. */
public abstract class InjectedApplication extends Application {
    protected boolean injected;
    private ApplicationComponent component;

    /** The app creates its component itself, once. */
    protected Object getComponent() {
        if (component == null) {
            component = new ApplicationComponent();
        }
        return component;
    }
}
