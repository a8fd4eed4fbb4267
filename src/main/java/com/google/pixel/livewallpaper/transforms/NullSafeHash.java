/*
 * Returns the hash of an object, or 0 when it is null.
 */
package com.google.pixel.livewallpaper.transforms;

final class NullSafeHash {
    public static int hashOrZero(Object obj) {
        if (obj == null) {
            return 0;
        } else {
            return obj.hashCode();
        }
    }
}
