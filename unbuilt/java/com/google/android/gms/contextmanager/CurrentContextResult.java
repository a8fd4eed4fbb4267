/*
 * Result of getCurrentContext. Its buffer may be null, so callers check it before reading.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Result;

import javax.annotation.Nullable;

public abstract interface CurrentContextResult
  extends Result
{
  @Nullable
  public abstract ContextDataBuffer getContextDataBuffer();
}
