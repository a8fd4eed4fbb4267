/*
 * Supplies a static extension-registration hook; the class cannot be instantiated.
 */
package com.google.personalization.context;

import com.google.protobuf.ExtensionRegistryLite;

public final class ContextFenceOuterClass {
    private ContextFenceOuterClass() {
    }

    /**
     * Adds nothing to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
