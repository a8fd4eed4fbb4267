/*
 * Factories for retention policies, each delegating to RetentionPolicyImpl. The protected
 * constructor limits instances to subclasses; InterestUpdateBatch.add takes one of these, possibly
 * null.
 */
package com.google.android.gms.contextmanager;

import com.google.android.contextmanager.interest.RetentionPolicyImpl;

public class RetentionPolicy
{
  public static RetentionPolicy keepLastCount(int count)
  {
    return RetentionPolicyImpl.keepLastCount(count);
  }

  public static RetentionPolicy keepRecentHistory(long durationMillis)
  {
    return RetentionPolicyImpl.keepRecentHistory(durationMillis);
  }

  public static RetentionPolicy keepUntilDispatched()
  {
    return RetentionPolicyImpl.keepUntilDispatched();
  }

  protected RetentionPolicy() {}
}
