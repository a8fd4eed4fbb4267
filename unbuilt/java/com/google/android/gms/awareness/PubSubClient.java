/*
 * Exposes the pub-sub side of ContextManager as Task-returning calls on a GoogleApi client bound
 * to Awareness.API. Each public method builds a PendingResult against asGoogleApiClient(): a write
 * batch for publishing, or a listener registration for subscribing and unsubscribing. It then
 * converts that result with PendingResultUtil.toVoidTask. Callers therefore get a Task<Void> that
 * reports only whether the call succeeded. Both constructors are package-private.
 */
package com.google.android.gms.awareness;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.client.annotations.LegacyGmsCoreInheritance;
import com.google.android.gms.client.annotations.ReviewedExceptionGmsCoreInheritance;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.ContextDataFilter;
import com.google.android.gms.contextmanager.ContextListener;
import com.google.android.gms.contextmanager.ContextManager;
import com.google.android.gms.tasks.Task;
import com.google.errorprone.annotations.RestrictedInheritance;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/**
 * Google Api client for pub-sub publish and subscribe APIs.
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
public class PubSubClient extends GoogleApi<AwarenessOptions> {

  // Built from an Activity rather than a plain Context; otherwise it sets up the client exactly
  // like the Context constructor below.
  PubSubClient(Activity activity, AwarenessOptions options) {
    super(activity, Awareness.API, options, new ApiExceptionMapper());
    // Runs after super because getContextAttributionTag is read from the already constructed base
    // client, which then labels the shared options with it.
    options.setFeatureId(getContextAttributionTag());
  }

  // Same setup as the Activity constructor; only the context given to the base client differs.
  PubSubClient(Context context, AwarenessOptions options) {
    super(context, Awareness.API, options, new ApiExceptionMapper());
    options.setFeatureId(getContextAttributionTag());
  }

  /** Publishes a single context data. */
  @ResultIgnorabilityUnspecified
  public Task<Void> publish(ContextData contextData) {
    // Wraps the single item in a new one-entry write batch, so it reaches the service the same way
    // as publish(WriteBatch).
    PendingResult<Status> statusPendingResult = ContextManager
        .writeBatch()
        .write(contextData)
        .execute(asGoogleApiClient());

    // The returned Task has no value; it completes or fails according to the Status.
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Publishes a batch of context data. */
  public Task<Void> publish(ContextManager.WriteBatch writeBatch) {
    // The caller's batch is executed as built, with no entries added here.
    PendingResult<Status> statusPendingResult = writeBatch.execute(asGoogleApiClient());
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Subscribes {@code pendingIntent} with a {@link ContextDataFilter}. */
  @ResultIgnorabilityUnspecified
  public Task<Void> subscribe(ContextDataFilter contextDataFilter, PendingIntent pendingIntent) {
    // Subscribes by PendingIntent; unsubscribe(PendingIntent) with the same intent undoes it.
    PendingResult<Status> statusPendingResult = ContextManager.registerContextListener(asGoogleApiClient(), contextDataFilter, pendingIntent);
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /**
   * {@link ContextListener} for receiving context updates. Subscribes {@link ContextListener} with
   * a {@link ContextDataFilter}.
   */
  @ResultIgnorabilityUnspecified
  public Task<Void> subscribe(
      ContextDataFilter contextDataFilter, ContextListener contextListener) {
    // Subscribes by in-process listener; unsubscribe(ContextListener) with the same listener
    // undoes it.
    PendingResult<Status> statusPendingResult =
        ContextManager.registerContextListener(asGoogleApiClient(), contextDataFilter, contextListener);
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Unsubscribes {@code pendingIntent}. */
  @ResultIgnorabilityUnspecified
  public Task<Void> unsubscribe(PendingIntent pendingIntent) {
    // Counterpart of the PendingIntent subscribe.
    PendingResult<Status> statusPendingResult = ContextManager.unregisterContextListener(asGoogleApiClient(), pendingIntent);
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }

  /** Unsubscribes {@link ContextListener}. */
  @ResultIgnorabilityUnspecified
  public Task<Void> unsubscribe(ContextListener contextListener) {
    // Counterpart of the listener subscribe.
    PendingResult<Status> statusPendingResult = ContextManager.unregisterContextListener(asGoogleApiClient(), contextListener);
    return PendingResultUtil.toVoidTask(statusPendingResult);
  }
}
