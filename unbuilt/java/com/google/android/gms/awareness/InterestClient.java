package com.google.android.gms.awareness;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.client.annotations.LegacyGmsCoreInheritance;
import com.google.android.gms.client.annotations.ReviewedExceptionGmsCoreInheritance;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.contextmanager.DispatchPolicy;
import com.google.android.gms.contextmanager.LifetimePolicy;
import com.google.android.gms.contextmanager.ProductionPolicy;
import com.google.android.gms.contextmanager.RetentionPolicy;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Google Api client for interests-related APIs.
 *
 * @hide
 */
@RestrictedInheritance(
  allowedOnPath = ".*java.*/com/google/android/gms.*",
  allowlistAnnotations = {LegacyGmsCoreInheritance.class, ReviewedExceptionGmsCoreInheritance.class},
  explanation =
      "Sub classing of GMS Core's APIs are restricted to GMS Core client libs and testing fakes.",
  link = "go/gmscore-restrictedinheritance"
)
public class InterestClient extends GoogleApi<AwarenessOptions> {

  /**
   * Factory interface to create InterestClient for test purpose.
   *
   * <p>To unit-test your InterestClient integration, you can create mock to create test
   * version of InterestClient with mock result.
   *
   * <p>Inject this on your production codes if you need to intercept {@link InterestClient} creation.
   */
  public interface Factory {
    /**
     * Creates an {@link InterestClient} instance.
     *
     * @param activity The activity context.
     * @param options The {@link AwarenessOptions}.
     */
    InterestClient createClient(Activity activity, AwarenessOptions options);

    /**
     * Creates an {@link InterestClient} instance.
     *
     * @param context The context.
     * @param options The {@link AwarenessOptions}.
     */
    InterestClient createClient(Context context, AwarenessOptions options);
  }

  // Package-private, unlike the Context overload, so code outside this package must create an
  // InterestClient from a Context.
  InterestClient(Activity activity, AwarenessOptions options) {
    super(activity, Awareness.API, options, new ApiExceptionMapper());
    // This must follow super(), because the attribution tag comes from the constructed client. It
    // writes into the caller's options.
    options.setFeatureId(getContextAttributionTag());
  }

  public InterestClient(Context context, AwarenessOptions options) {
    super(context, Awareness.API, options, new ApiExceptionMapper());
    options.setFeatureId(getContextAttributionTag());
  }

  /**
   * Adds an interest to observe.
   *
   * @param key is the name of the interest.
   * @param type is the type of the interest.
   * @param lifetimePolicy is the lifetime policy for this interest.
   * @param production is the production policy for this interest.
   * @param retention is the retention policy for this interest.
   * @param dispatch dispatch policy for this interest.
   */
  @ResultIgnorabilityUnspecified
  public Task<Void> add(String key, int type,
      LifetimePolicy lifetimePolicy, ProductionPolicy production,
      RetentionPolicy retention, DispatchPolicy dispatch) {
    // Builds a batch holding a single add and executes it at once. Each add therefore runs its own
    // execute; update() takes a prepared batch instead.
    PendingResult<Status> statusPendingResult =
        ContextManager.updateInterests()
            .add(key, type, lifetimePolicy, production, retention, dispatch)
            .execute(asGoogleApiClient());

    // The task carries no value. It completes when the status succeeds and fails otherwise.
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Removes an interest by {@code key}. */
  @ResultIgnorabilityUnspecified
  public Task<Void> remove(String key) {
    // Removal is also a one-operation batch. The interest is found by the key alone, the name
    // given to add().
    PendingResult<Status> statusPendingResult = ContextManager.updateInterests()
        .remove(key)
        .execute(asGoogleApiClient());

    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Executes a batch of interest updates. */
  public Task<Void> update(com.google.android.gms.contextmanager.ContextManager.InterestUpdateBatch interestUpdateBatch) {
    // The caller builds the batch. It is executed here, as given, against this client's
    // connection.
    PendingResult<Status> statusPendingResult = interestUpdateBatch.execute(asGoogleApiClient());
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }
}
