/*
 * Wraps a CallListener and holds back its events until stages of Lifecycle objects have run;
 * stages are a list of lists, and only lifecycles in the targets set are ever called. finish
 * starts lifecycles stage by stage and only then forwards finish to the delegate and sets
 * finished. Messages from enqueue wait in a FIFO queue until drain has run each message through
 * its stages. A throwing Lifecycle turns the call into a failure reported through fail, which
 * cancels lifecycles and calls the delegate's start.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Queue;
import java.util.Set;

/**
 * A {@link CallListener} that runs the registered {@link Lifecycle} stages before
 * passing events on to its delegate.
 */
public final class BufferedSink extends CallListener {

    public final CallListener delegate;
    /**
     * Only read here: while non-empty, finish stops after the current stage and maybeFinish holds
     * off.
     */
    public final LinkedHashMap pending;
    private final Queue queue;
    /**
     * Only read here: while non-empty, fail still cancels lifecycles but does not call the
     * delegate's start.
     */
    public final LinkedHashMap deferred;
    private final Stages stages;
    private final Set targets;
    private boolean started;
    public boolean done;
    private boolean finished;
    private HeaderMap pendingStatus;
    /**
     * Count of stages finish has not yet entered; it starts at stages.size() and lets a later
     * finish call resume where a paused one stopped.
     */
    private int remaining;
    public CallStatus result;
    public HeaderMap status;

    public BufferedSink(CallListener delegate, Stages stages, Set targets) {
        super(null);
        this.delegate = delegate;
        this.pending = new LinkedHashMap();
        this.queue = new ArrayDeque();
        this.deferred = new LinkedHashMap();
        this.stages = stages;
        this.remaining = stages.size();
        this.targets = targets;
    }

    public final boolean hasPending() {
        return !this.pending.isEmpty();
    }

    @Override
    public final void start(CallStatus result, HeaderMap header) {
        this.result = result;
        this.status = header;
        this.started = true;
        // Reports the outcome only once nothing is pending or queued; otherwise the maybeFinish at
        // the end of drain reports it later.
        this.maybeFinish();
    }

    @Override
    public final void finish(HeaderMap header) {
        this.pendingStatus = header;
        // Throws NullPointerException on a null header, after it has been stored.
        header.getClass();
        // remaining is decremented as each stage is entered, so a stage counts as done even when
        // pending entries stop the walk right after it.
        for (Object stage : ObjectTools.reverse(this.stages.subList(0, this.remaining))) {
            --this.remaining;
            for (Object item : ObjectTools.reverse((List) stage)) {
                Lifecycle lifecycle = (Lifecycle) item;
                if (this.targets.contains(lifecycle)) {
                    try {
                        lifecycle.start();
                    } catch (Throwable error) {
                        // A throwing lifecycle becomes the result with empty headers; the
                        // remaining stages are skipped, and done keeps maybeFinish from failing
                        // again.
                        this.result = CallStatus.fromThrowable(error);
                        this.status = new HeaderMap(0);
                        this.fail();
                        this.done = true;
                        return;
                    }
                }
            }
            if (this.hasPending()) {
                return;
            }
        }

        // Reached only after every stage has run; finished then lets drain process the messages
        // queued meanwhile.
        this.delegate.finish(this.pendingStatus);
        this.finished = true;
        this.drain();
    }

    @Override
    public final void enqueue(Object msg) {
        Stages stages = this.stages;
        // Each message must pass through every stage, counted down in PendingCall.remaining.
        PendingCall pendingCall = new PendingCall(msg, stages.size());

        this.queue.add(pendingCall);
        this.drain();
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    private final void maybeFinish() {
        if (!this.hasPending() && this.queue.isEmpty()
                && this.started && !this.done) {
            this.fail();
        }

    }

    @Override
    public final String toString() {
        FieldStringBuilder toStringHelper = ObjectTools.toStringHelper(this);
        toStringHelper.add("delegate", this.delegate);
        return toStringHelper.toString();
    }

    /**
     * processes pending calls.
     */
    public final void drain() {
        // Until finish has completed, messages only accumulate in the queue.
        if (this.finished) {
            for (Object queued : this.queue) {
                PendingCall pendingCall = (PendingCall) queued;
                Iterator stageIterator = ObjectTools.reverse(this.stages.subList(0, pendingCall.remaining)).iterator();
                while (stageIterator.hasNext()) {
                    for (Object item : ObjectTools.reverse((List) stageIterator.next())) {
                        Lifecycle lifecycle = (Lifecycle) item;
                        if (this.targets.contains(lifecycle)) {
                            pendingCall.value.getClass();
                            try {
                                lifecycle.finish();
                            } catch (Throwable error) {
                                this.result = CallStatus.fromThrowable(error);
                                this.status = new HeaderMap(0);
                                this.fail();
                                this.done = true;
                                return;
                            }
                        }
                    }
                    // A stage that is not ready returns from drain altogether, so later queued
                    // messages, delivery and maybeFinish all wait for the next drain call.
                    if (!pendingCall.isReady()) {
                        return;
                    }
                    --pendingCall.remaining;
                }
            }
            // Delivers from the head only, keeping queue order: if the head still has remaining 1,
            // nothing is delivered even when the next message has 0.
            while (!this.queue.isEmpty()) {
                PendingCall head = (PendingCall) this.queue.peek();
                if (!head.isReady() || head.remaining != 0) {
                    break;
                }
                this.delegate.enqueue(((PendingCall) this.queue.poll()).value);
            }
            this.maybeFinish();
        }

    }

    /**
     * Cancels every registered {@link Lifecycle} and, when nothing is deferred, calls
     * {@link CallListener#start(CallStatus, HeaderMap)} on the delegate.
     */
    public final void fail() {
        // Cancels every targeted lifecycle in all stages regardless of remaining; a throwing
        // cancel replaces result and status but the loop carries on.
        Iterator stageIterator = ObjectTools.reverse(this.stages).iterator();
        while (stageIterator.hasNext()) {
            for (Object item : ObjectTools.reverse((List) stageIterator.next())) {
                Lifecycle lifecycle = (Lifecycle) item;
                CallStatus state = this.result;
                HeaderMap header = this.status;
                // result and status must be non-null; getClass() throws NullPointerException at
                // the first lifecycle visited otherwise.
                state.getClass();
                header.getClass();
                if (this.targets.contains(lifecycle)) {
                    try {
                        lifecycle.cancel();
                    } catch (Throwable error) {
                        this.result = CallStatus.fromThrowable(error);
                        this.status = new HeaderMap(0);
                    }
                }
            }
        }

        if (this.deferred.isEmpty()) {
            this.delegate.start(this.result, this.status);
        }

    }
}
