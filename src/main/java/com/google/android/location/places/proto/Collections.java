/*
 * Holds a static extension-registration hook for this proto package.
 */
package com.google.android.location.places.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class Collections {
    private Collections() {
    }

    /**
     * The body is empty, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
