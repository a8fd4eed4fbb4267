/*
 * Result of ContextManager.read. The buffer is nullable and must be checked before use.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Result;

import javax.annotation.Nullable;

public abstract interface ReadResult
  extends Result
{
  @Nullable
  public abstract ContextDataBuffer getContextDataBuffer();
}
