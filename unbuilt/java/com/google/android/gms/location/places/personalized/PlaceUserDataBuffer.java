/*
 * Exposes the rows of a DataHolder as PlaceUserData objects, rebuilt through
 * PlaceUserData.CREATOR. It also serves as a Result whose Status is derived from the holder's
 * status code.
 */
package com.google.android.gms.location.places.personalized;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBufferSafeParcelable;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.places.PlacesStatusCodes;

/**
 * Data type which stores data from a {@link DataHolder}.
 */
@Deprecated
public final class PlaceUserDataBuffer extends DataBufferSafeParcelable<PlaceUserData> implements
    Result {
  private final Status status;

  public PlaceUserDataBuffer(DataHolder dataHolder) {
    this(dataHolder, PlacesStatusCodes.createStatus(dataHolder.getStatusCode()));
  }

  private PlaceUserDataBuffer(DataHolder dataHolder, Status status) {
    super(dataHolder, PlaceUserData.CREATOR);

    // The holder's status code and the given Status must agree. A null holder, as created by
    // empty(), bypasses the check.
    Preconditions.checkArgument(
        dataHolder == null || dataHolder.getStatusCode() == status.getStatusCode());
    this.status = status;
  }

  /**
   * Builds a buffer with no data holder that carries only the given status.
   */
  public static PlaceUserDataBuffer empty(Status status) {
    return new PlaceUserDataBuffer(null, status);
  }

  @Override
  public Status getStatus() {
    return status;
  }
}
