/*
 * Implements zzabx with type arguments Integer and Object without declaring any members of its
 * own.
 */
package com.google.android.libraries.places.internal;

final class zzwk implements zzabx<Integer, Object> {
}
