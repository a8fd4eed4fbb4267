package com.google.android.gms.awareness;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.FenceEvaluateResult;
import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.awareness.fence.FenceQueryResult;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

/**
 * Update, query and evaluate fences.
 *
 * @hide
 * @deprecated use {@link FenceClient}
 */
@Deprecated
public interface FenceApi {

  /**
   * Updates your app's fence registrations.
   *
   * <p>You should declare your {@link AwarenessFence}s before you register. {@link
   * FenceClient#updateFences(FenceUpdateRequest)} accepts {@link FenceUpdateRequest} instead.
   *
   * @see AwarenessFence
   * @see FenceUpdateRequest.Builder
   * @deprecated use {@link FenceClient#updateFences(FenceUpdateRequest)}
   */
  @Deprecated
  PendingResult<Status> updateFences(GoogleApiClient client, FenceUpdateRequest request);

  /**
   * Queries the states of your fences.
   *
   * @see FenceQueryRequest.Builder
   * @deprecated use {@link FenceClient#queryFences(FenceQueryRequest)}
   */
  @Deprecated
  PendingResult<FenceQueryResult> queryFences(
      GoogleApiClient client, FenceQueryRequest request);

  /**
   * Evaluates a fence.
   *
   * @deprecated use {@link FenceClient#evaluate(AwarenessFence)}
   */
  @Deprecated
  PendingResult<FenceEvaluateResult> evaluate(GoogleApiClient client, AwarenessFence fence);

  /**
   * Probes a fence.
   *
   * @deprecated use {@link FenceClient#probeFence(AwarenessFence)}
   */
  @Deprecated
  default PendingResult<Status> probeFence(GoogleApiClient client, AwarenessFence fence) {
    // By default, an error status is returned immediately.
    return PendingResults.immediatePendingResult(new Status(7512), client);
  }
}
