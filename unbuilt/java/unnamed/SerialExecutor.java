/*
 * Runs submitted commands one at a time through a wrapped executor. execute queues each command
 * inside a TaskWrapper and starts one only when nothing is recorded as running; scheduleNext hands
 * the next queued task over.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    private final Object lock = new Object();
    final Queue tasks = new ArrayDeque();

    final Executor executor;
    Runnable running;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = (Runnable) this.tasks.poll();
            // Clearing running to null on an empty queue is what lets the next execute call start
            // work again.
            this.running = next;
            if (next != null) {
                this.executor.execute(next);
            }

        }
    }

    @Override
    public final void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new TaskWrapper((Object) this, (Object) command, 3, (byte[]) null));
            Runnable current = this.running;
            if (current == null) {
                this.scheduleNext();
            }

        }
    }
}
