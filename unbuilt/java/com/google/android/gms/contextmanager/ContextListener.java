/*
 * Callback whose onReceive takes a ContextData; ContextManager registers and unregisters instances
 * of it.
 */
package com.google.android.gms.contextmanager;

public abstract class ContextListener
{
  public abstract void onReceive(ContextData contextData);
}
