/*
 * Hands out futures for a value kept in a shared ResultFuture, loading it through a LoaderTask.
 * Each acquire() made before the result is done bumps the request counter in the packed state,
 * chains a new request onto the previous in-flight one and returns a GenerationHandle; a
 * CompletionRunnable later points that handle at the outcome. loadGeneration drops work for a
 * generation older than the one held in state or in the pending slot.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class GenerationLoader {
    public final ResultFuture result;

    /**
     * Runs the recovery transforms of chained requests, ordered on the main executor; the
     * constructor's executor argument goes to LoaderTask instead.
     */
    private final Executor executor;
    public final AtomicLong state;
    /**
     * Latest GenerationFuture begun by loadGeneration, used to reject older generations.
     */
    public final AtomicReference pending;
    public final LoaderTask loader;
    private final AtomicReference inFlight;

    public GenerationLoader(Loader loader, Executor executor) {
        // While the generation is MIN_VALUE, no generation counts as older, so nothing is
        // cancelled until the high half is raised.
        this.state = new AtomicLong(packState(Integer.MIN_VALUE, Integer.MIN_VALUE));
        this.pending = new AtomicReference((Object) null);
        this.inFlight = new AtomicReference((Object) null);
        this.executor = new OrderedExecutor(MainExecutor.INSTANCE);
        this.result = new ResultFuture();
        this.loader = new LoaderTask(loader, executor, 1);
        this.result.addListener(this.loader, MainExecutor.INSTANCE);
    }

    public static int generationOf(long packedState) {
        return (int) (packedState >>> 32);
    }

    // Generation in the high 32 bits, request counter in the low 32 bits.
    public static long packState(int generation, int pending) {
        // Masking stops sign extension: packState(1, -1) is 0x00000001_FFFFFFFF, while an unmasked
        // -1 would set every high bit and read back as generation -1.
        long unsignedPending = pending & 0xFFFF_FFFFL;
        long shiftedGeneration = ((long) generation) << 32;
        return shiftedGeneration | unsignedPending;
    }

    public final FlowerScene acquire() {
        ResultFuture done = this.result;
        if (!done.isDone()) {
            while (true) {
                AtomicLong state = this.state;
                long prevState = state.get();
                int activeGeneration = generationOf(prevState);
                // Only the low counter moves here, and (int) prevState + 1 wraps within 32 bits,
                // so the generation half stays as it was read; a lost race retries the loop.
                if (state.compareAndSet(prevState, packState(activeGeneration, (int) prevState + 1))) {
                    ResultFuture future = new ResultFuture();
                    FlowerScene prevTask = (FlowerScene) this.inFlight.getAndSet(future);
                    // Chain onto the previous in-flight request, falling back to a fresh load on failure
                    future.setFuture(prevTask == null
                            ? PackageCertificates.submitAsync(
                                    Propagation.wrapLoader(() -> this.loadGeneration(activeGeneration)),
                                    MainExecutor.INSTANCE)
                            : CatchingFuture.create(prevTask, Throwable.class,
                                    Propagation.wrapTransform(new IndexedFunction(this, activeGeneration, 0)),
                                    executor));
                    GenerationHandle handle = new GenerationHandle(this, activeGeneration);
                    future.addListener(new CompletionRunnable(this, future, handle), MainExecutor.INSTANCE);
                    return handle;
                }
            }
        }
        return done;
    }

    public final FlowerScene loadGeneration(int generation) {
        AtomicLong state = this.state;
        // A newer generation has already been requested
        if (generationOf(state.get()) > generation) {
            return PackageCertificates.cancelledFuture();
        }
        GenerationFuture target = new GenerationFuture(generation);
        AtomicReference pending;
        GenerationFuture last;
        // Retries until the slot swaps from the observed value to target, and gives up if a newer
        // generation got there first.
        do {
            pending = this.pending;
            last = (GenerationFuture) pending.get();
            if (last != null && last.generation > generation) {
                return PackageCertificates.cancelledFuture();
            }
        } while (!KeyNames.compareAndSet(pending, last, target));

        // Checked again because state may have moved on while target was being installed; the slot
        // is cleared only if it still holds target.
        if (generationOf(state.get()) > generation) {
            target.cancel(true);
            KeyNames.compareAndSet(pending, target, null);
            return target;
        }
        LoaderTask task = this.loader;
        Object loaderRef = task.loader;
        Object executorRef = task.executor;
        if (loaderRef != null && executorRef != null) {
            target.setFuture(PackageCertificates.submitAsync(
                    Propagation.wrapLoader((Loader) loaderRef), (Executor) executorRef));
            return target;
        }
        target.setFuture(result);
        return target;
    }
}
