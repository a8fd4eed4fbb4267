/*
 * Declares a single method that returns a fence's context name as an int.
 */
package com.google.android.gms.contextmanager.fence.internal;

public interface FenceStubInterface {
    int getContextName();
}
