package com.google.android.gms.awareness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceEvaluateResponse;
import com.google.android.gms.awareness.fence.FenceEvaluateResult;
import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.awareness.fence.FenceQueryResponse;
import com.google.android.gms.awareness.fence.FenceQueryResult;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.client.annotations.LegacyGmsCoreInheritance;
import com.google.android.gms.client.annotations.ReviewedExceptionGmsCoreInheritance;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceUpdateRequestImpl;
import com.google.android.gms.contextmanager.fence.internal.UpdateFenceOperation;
import com.google.android.gms.contextmanager.internal.ContextManagerClientImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.errorprone.annotations.RestrictedInheritance;

import java.util.ArrayList;
import java.util.Arrays;

import javax.annotation.Nonnull;

/** Google Api client for fence-related APIs. */
@RestrictedInheritance(
  allowedOnPath = ".*java.*/com/google/android/gms.*",
  allowlistAnnotations = {LegacyGmsCoreInheritance.class, ReviewedExceptionGmsCoreInheritance.class},
  explanation =
      "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
  link = "go/gmscore-restrictedinheritance"
)
public class FenceClient extends GoogleApi<AwarenessOptions> {

  /**
   * Factory interface to create FenceClient for test purpose.
   *
   * <p>To unit-test your FenceClient integration, you can create mock to create test version of
   * FenceClient with mock result.
   *
   * <p>Inject this on your production codes if you need to intercept {@link FenceClient} creation.
   */
  public interface Factory {
    /**
     * Creates an {@link FenceClient} instance.
     *
     * @param activity The activity context.
     * @param options The {@link AwarenessOptions}.
     */
    FenceClient createClient(@Nonnull Activity activity, AwarenessOptions options);

    /**
     * Creates an {@link FenceClient} instance.
     *
     * @param context The context.
     * @param options The {@link AwarenessOptions}.
     */
    FenceClient createClient(@Nonnull Context context, AwarenessOptions options);
  }

  // Built like the other Awareness clients: the same API and exception mapper, then the feature id
  // is taken from this client.
  public FenceClient(Activity activity, AwarenessOptions options) {
    super(activity, Awareness.API, options, new ApiExceptionMapper());
    // This must follow super(), because the attribution tag comes from the constructed client. It
    // changes the caller's options object.
    options.setFeatureId(getContextAttributionTag());
  }

  public FenceClient(Context context, AwarenessOptions options) {
    super(context, Awareness.API, options, new ApiExceptionMapper());
    options.setFeatureId(getContextAttributionTag());
  }

  /**
   * Updates your app's fence registrations. You should declare your {@link AwarenessFence}s before
   * you register. Use {@link FenceUpdateRequest.Builder} to construct {@link FenceUpdateRequest}.
   */
  public Task<Void> updateFences(FenceUpdateRequest fenceUpdateRequest) {
    // Runs through the deprecated FenceApi entry point on the bridged legacy client.
    PendingResult<Status> pendingResult = Awareness.FenceApi.updateFences(asGoogleApiClient(), fenceUpdateRequest);
    // Only the status matters here. The task completes with no value on success and fails
    // otherwise.
    return PendingResultUtil.toVoidTask(pendingResult);
  }

  /**
   * Queries the states of your fences. Use {@link FenceQueryRequest.Builder} to construct {@link
   * FenceQueryRequest}.
   */
  public Task<FenceQueryResponse> queryFences(FenceQueryRequest fenceQueryRequest) {
    PendingResult<FenceQueryResult> fenceQueryResultPendingResult = Awareness.FenceApi.queryFences(asGoogleApiClient(), fenceQueryRequest);
    // A new response object is made on each call to hold the query result.
    return PendingResultUtil.toResponseTask(fenceQueryResultPendingResult, new FenceQueryResponse());
  }

  /** Evaluates a fence at current snapshot. */
  public Task<FenceEvaluateResponse> evaluate(AwarenessFence fence) {
    PendingResult<FenceEvaluateResult> fenceEvaluateResultPendingResult = Awareness.FenceApi.evaluate(asGoogleApiClient(), fence);
    // A new response object is made on each call to hold the evaluation result.
    return PendingResultUtil.toResponseTask(fenceEvaluateResultPendingResult, new FenceEvaluateResponse());
  }

  /** Probes a fence. */
  public Task<Void> probeFence(AwarenessFence fence) {
    // Requires a minimum Google Play services version.
    int statusCode = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(getApplicationContext(), 13400000);
    // When the installed services are below the required version, this fails fast. The returned
    // task has already failed, and no call is queued.
    if (statusCode != ConnectionResult.SUCCESS) {
      return Tasks.forException(new ApiException(new Status(16)));
    }

    // doRead queues the call on this client, and the lambda runs only once a
    // ContextManagerClientImpl is available. The method key tags this call as a probe.
    return doRead(
        TaskApiCall.<ContextManagerClientImpl, Void>builder()
            .run(
                (impl, completionSource) -> {
                  // The probe is sent as an update request holding exactly one probe operation.
                  // The cast requires the fence to be a ContextFenceStub. Any other AwarenessFence
                  // implementation throws ClassCastException inside the queued call, not when
                  // probeFence() is called.
                  FenceUpdateRequestImpl request =
                      new FenceUpdateRequestImpl(
                          new ArrayList<>(
                              Arrays.asList(UpdateFenceOperation.probeFence((ContextFenceStub) fence))));

                  // Success and failure both go through setResultOrApiException. It completes the
                  // task with null on a successful status and with an ApiException otherwise.
                  impl.updateFenceRegistration(
                      new BaseImplementation.ResultHolder<Status>() {
                        @Override
                        public void setResult(Status result) {
                          TaskUtil.setResultOrApiException(result, completionSource);
                        }

                        @Override
                        public void setFailedResult(Status status) {
                          // A failed result must still complete the task, or callers waiting on it
                          // would never finish.
                          TaskUtil.setResultOrApiException(status, completionSource);
                        }
                      },
                      request);
                })
            .setMethodKey(FenceClientConstants.PROBE_FENCE_METHOD_KEY)
            .build());
  }
}
