/*
 * Empty zzabx<Integer, Object> implementation; zzuh keeps one instance in its static zzb.
 */
package com.google.android.libraries.places.internal;

final class zzue implements zzabx<Integer, Object> {
}
