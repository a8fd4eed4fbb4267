/*
 * Enum of four constants, whose ordinals run from NONE at 0 to OTHER at 3.
 */
package com.google.android.libraries.places.internal;

public enum zzr {
    NONE,
    PSK,
    EAP,
    OTHER
}
