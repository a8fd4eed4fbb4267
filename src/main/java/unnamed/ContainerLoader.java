package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Loads the star points (earth/stars.pb in the assets, a ContainerMessage) on a background thread
 * and hands them to the visitor. Until then the scene uses getDefault(), which has no points.
 */
public final class ContainerLoader {
    private static final String PATH = "earth/stars.pb";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ContainerLoader");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final ContainerVisitor visitor;
    private Future<?> pending;
    public volatile boolean isLoaded;

    public ContainerLoader(Context context, ContainerVisitor visitor) {
        this.context = context;
        this.visitor = visitor;
    }

    public static ContainerMessage getDefault() {
        return ContainerMessage.DEFAULT_INSTANCE;
    }

    public synchronized void requestLoad() {
        if (pending != null && !pending.isDone()) {
            return;
        }
        pending = EXECUTOR.submit(() -> {
            try (InputStream stream = context.getAssets().open(PATH)) {
                ContainerMessage message = ContainerMessage.parseFrom(stream);
                if (!Thread.currentThread().isInterrupted()) {
                    visitor.visit(message);
                    isLoaded = true;
                }
            } catch (IOException e) {
                Log.w("ContainerLoader", "Can't read " + PATH, e);
            }
        });
    }

    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
        isLoaded = false;
    }
}
