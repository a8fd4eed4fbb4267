package com.google.android.gms.awareness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.awareness.access.GetCurrentContextResponse;
import com.google.android.gms.awareness.access.ReadResponse;
import com.google.android.gms.client.annotations.LegacyGmsCoreInheritance;
import com.google.android.gms.client.annotations.ReviewedExceptionGmsCoreInheritance;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.contextmanager.ContextDataFilter;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.CurrentContextResult;
import com.google.android.gms.contextmanager.ReadResult;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.RestrictedInheritance;

/** Google Api client for accessing current context data. */
@RestrictedInheritance(
  allowedOnPath = ".*java.*/com/google/android/gms.*",
  allowlistAnnotations = {LegacyGmsCoreInheritance.class, ReviewedExceptionGmsCoreInheritance.class},
  explanation =
      "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
  link = "go/gmscore-restrictedinheritance"
)
public class AccessClient extends GoogleApi<AwarenessOptions> {

  /**
   * Factory interface to create AccessClient for test purpose.
   *
   * <p>To unit-test your AccessClient integration, you can create mock to create test version
   * of AccessClient with mock result.
   *
   * <p>Inject this on your production codes if you need to intercept {@link AccessClient} creation.
   */
  public interface Factory {
    /**
     * Creates an {@link AccessClient} instance.
     *
     * @param activity The activity context.
     * @param options The {@link AwarenessOptions}.
     */
    AccessClient createClient(Activity activity, AwarenessOptions options);

    /**
     * Creates an {@link AccessClient} instance.
     *
     * @param context The context.
     * @param options The {@link AwarenessOptions}.
     */
    AccessClient createClient(Context context, AwarenessOptions options);
  }

  // Both constructors pass the same Awareness.API and exception mapper, so a client built from an
  // Activity differs from one built from a Context only in the context it holds.
  public AccessClient(Activity activity, AwarenessOptions options) {
    super(activity, Awareness.API, options, new ApiExceptionMapper());
    // The attribution tag is read from the constructed client, so this can only run after super().
    // It writes into the caller's options object.
    options.setFeatureId(getContextAttributionTag());
  }

  public AccessClient(Context context, AwarenessOptions options) {
    super(context, Awareness.API, options, new ApiExceptionMapper());
    options.setFeatureId(getContextAttributionTag());
  }

  /** Reads current context data of the signals in {@code contextDataFilter}. */
  public Task<ReadResponse> read(ContextDataFilter contextDataFilter) {
    // The legacy PendingResult call runs on this client's connection through asGoogleApiClient().
    PendingResult<ReadResult> readPendingResult = ContextManager.read(this.asGoogleApiClient(), contextDataFilter);
    // A new response object is made on each call to receive the result, so two reads never share
    // one response.
    return PendingResultUtil.toResponseTask(readPendingResult, new ReadResponse());
  }

  /** Reads current context data of the signals in {@code filter}. */
  public Task<GetCurrentContextResponse> getCurrentContext(ContextDataFilter filter) {
    // Same pattern as read(): the legacy call runs first, then its PendingResult is turned into a
    // Task.
    PendingResult<CurrentContextResult> result =
        ContextManager.getCurrentContext(asGoogleApiClient(), filter);
    return PendingResultUtil.toResponseTask(result,
        new GetCurrentContextResponse());
  }
}
