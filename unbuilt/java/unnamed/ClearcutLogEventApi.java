/*
 * A logger API client that sends each log event through compliance resolution, done once per
 * event, and then dispatches it. The constructor passes the settings from createSettings to the
 * base client and keeps a ServiceHandle built on the application context. resolveComplianceData
 * marks the event as resolved and applies any compliance source. Unless the settings bypass
 * compliance, it chains a ComplianceResolver and a DispatchFunction opcode 1 merge on the main
 * executor. The final step is DispatchFunction opcode 0, which queues the actual call; when the
 * compliance future has already finished successfully, that step runs inline instead of being
 * chained.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClearcutLogEventApi extends ApiClientBase implements LoggerApi {

    /**
     * Shared LoggerState, created once under the class lock and reused by every instance.
     */
    public static final LoggerState instance;
    /**
     * Starts at zero; CountingStatusCallback.onCounted decrements it.
     */
    public static final AtomicInteger activeCount;
    public final ServiceHandle helper;

    static {
        if (LoggerState.instance == null) {
            synchronized (LoggerState.class) {
                if (LoggerState.instance == null) {
                    LoggerState.instance = new LoggerState();
                }
            }
        }
        instance = LoggerState.instance;
        activeCount = new AtomicInteger(0);
    }

    public ClearcutLogEventApi(Context context) {
        super(context, ClearcutApiInfo.API, ApiOptionsDefaults.NONE,
                createSettings().build());
        Context appContext = context.getApplicationContext();
        ContextHandle init = new ContextHandle(appContext, 1);
        this.helper = new ServiceHandle(init);
    }

    private static ColorSet3 createSettings() {
        ColorSet3 builder = new ColorSet3((char[]) null);
        builder.handler = new StatusMapper(0);
        return builder;
    }

    public final LogTask resolveComplianceData(LogEventData builder) {
        ValueFunction logEvent = new DispatchFunction(this, 0);
        ResultFuture done;
        // A second call for the same event logs an error and skips compliance, but the event still
        // goes on to the dispatch step below.
        if (builder.complianceResolved) {
            Log.e("AbstractLogEventBuilder", "resolveComplianceData should not be invoked more than once per log.");
            done = DoneFuture.NULL;
        } else {
            builder.complianceResolved = true;
            ComplianceSource compliance = builder.complianceData;
            if (compliance != null && compliance.getKind() == 2) {
                builder.applyCompliance(compliance);
            } else if (compliance != null) {
                builder.applyCompliance(compliance);
            }
            if (!builder.settings.bypassesCompliance()) {
                ResultFuture seed = PackageCertificates.immediate(null);
                ComplianceResolver shared = new ComplianceResolver(builder, seed, 1);
                MainExecutor executor = MainExecutor.INSTANCE;
                done = FutureTransform.transform(FutureTransform.transformAsync(seed, shared, executor), new DispatchFunction(builder, 1), executor);
            } else {
                done = DoneFuture.NULL;
            }
        }
        LogTask task;
        // Only a finished, uncancelled future is checked here; a pending one is chained, so
        // logging waits for compliance to finish.
        if (done.isDone() && !done.isCancelled()) {
            try {
                PackageCertificates.getDone(done);
            } catch (ExecutionException | RuntimeException e) {
                // If the finished future failed, logging is still scheduled through the chain
                // rather than run inline.
                task = (LogTask) FutureChain.from(done).transform(MainExecutor.INSTANCE, new DeferredApply(logEvent, builder, 1));
                return task;
            }
            // already resolved: log synchronously
            task = (LogTask) logEvent.apply(builder);
        } else {
            task = (LogTask) FutureChain.from(done).transform(MainExecutor.INSTANCE, new DeferredApply(logEvent, builder, 1));
        }
        return task;
    }
}
