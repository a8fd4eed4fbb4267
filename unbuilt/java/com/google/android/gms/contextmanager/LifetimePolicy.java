/*
 * Factories for lifetime policies, each delegating to LifetimePolicyImpl. The protected
 * constructor keeps instances to subclasses; InterestUpdateBatch.add takes one of these.
 */
package com.google.android.gms.contextmanager;

import com.google.android.contextmanager.interest.LifetimePolicyImpl;

public class LifetimePolicy
{
  public static LifetimePolicy timeToLive(long durationMillis)
  {
    return LifetimePolicyImpl.timeToLive(durationMillis);
  }

  public static LifetimePolicy whileAppInstalled()
  {
    return LifetimePolicyImpl.whileAppInstalled();
  }

  public static LifetimePolicy whileAppRunning()
  {
    return LifetimePolicyImpl.whileAppRunning();
  }

  protected LifetimePolicy() {}
}
