/*
 * Factories for dispatch policies, each delegating to DispatchPolicyImpl. The protected
 * constructor means instances come only from subclasses.
 */
package com.google.android.gms.contextmanager;

import com.google.android.contextmanager.interest.DispatchPolicyImpl;

public class DispatchPolicy
{
  public static DispatchPolicy immediate()
  {
    return DispatchPolicyImpl.immediate();
  }

  public static DispatchPolicy periodic(long timePeriodMillis)
  {
    return DispatchPolicyImpl.periodic(timePeriodMillis);
  }

  protected DispatchPolicy() {}
}
