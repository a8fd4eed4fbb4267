package com.google.android.libraries.places.internal;

/**
 * Package-private zzabx implementation over Integer and Object that declares no members of its
 * own.
 */
final class zzww implements zzabx<Integer, Object> {

}
