package unnamed;

import javax.inject.Provider;

/** The app's object graph: the start's task registry and its initializer. */
public final class ApplicationComponent {
    public final Provider<InitTaskRegistry> registryProvider = InitTaskRegistry::new;
    public final Provider<StartupInitializer> initializerProvider = StartupInitializer::new;
}
