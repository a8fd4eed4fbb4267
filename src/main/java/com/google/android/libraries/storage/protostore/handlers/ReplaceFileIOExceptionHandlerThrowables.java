/*
 * Records child as a suppressed throwable of parent by calling Throwable.addSuppressed through
 * reflection.
 */
package com.google.android.libraries.storage.protostore.handlers;

public final class ReplaceFileIOExceptionHandlerThrowables {
    public static void addSuppressed(Throwable parent, Throwable child) {
        try {
            // Any exception from the lookup or the call is swallowed.
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(parent, child);
        } catch (Exception e) {
        }
    }
}
