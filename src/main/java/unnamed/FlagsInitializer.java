/*
 * Holds process-wide static state: an application Context, a memoized supplier and a generation
 * counter, all written under one lock. init uses the application context when one is available.
 * Only when that context differs by reference from the stored one does it clear both observer
 * registries, reset ResolverObserverHolder, increment generation and install a fresh memoized
 * EmptySupplier. ensureInitialized calls init only while no context is stored and initialized is
 * false.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagsInitializer<T> {
    private static final Object lock = new Object();
    private static boolean initialized;
    private static Context appContext;
    private static Supplier<Object> supplier;
    private static final AtomicInteger generation = new AtomicInteger();

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        synchronized (lock) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            if (appContext != context) {
                UriObserverRegistry.clearAll();
                PrefsObserverRegistry.clearAll();
                ResolverObserverHolder.reset();
                generation.incrementAndGet();
                appContext = context;
                supplier = Suppliers.memoize(EmptySupplier.INSTANCE);
            }
        }
    }

    public static void ensureInitialized(Context context) {
        synchronized (lock) {
            if (appContext == null && !initialized) {
                // init takes the same lock again, which is allowed because Java monitors are
                // reentrant.
                init(context);
            }
        }
    }
}
