package com.google.android.gms.awareness.snapshot.internal;

import com.google.android.gms.common.data.DataBufferSafeParcelable;
import com.google.android.gms.common.data.DataHolder;

/**
 * A data buffer that holds {@link PlacesData} entries.
 *
 * @see PlacesData
 */
public class PlacesDataBuffer extends DataBufferSafeParcelable<PlacesData> {
  /**
   * Each row of the holder is decoded into a PlacesData through PlacesData.CREATOR.
   */
  public PlacesDataBuffer(DataHolder dataHolder) {
    super(dataHolder, PlacesData.CREATOR);
  }
}
