package com.google.android.gms.contextmanager;

import com.google.android.gms.common.data.DataBufferSafeParcelable;
import com.google.android.gms.common.data.DataHolder;

/**
 * A simple data buffer containing a list of {@link ContextData} objects.
 */
public class ContextDataBuffer extends DataBufferSafeParcelable<ContextData> {
  /**
   * Each row is decoded into a ContextData through ContextData.CREATOR.
   */
  public ContextDataBuffer(DataHolder dataHolder) {
    super(dataHolder, ContextData.CREATOR);
  }

  /**
   * Returns a ContextData still holding only bytes when the creator builds it from bytes.
   */
  @Override
  public ContextData get(int position) {
    return super.get(position);
  }
}
