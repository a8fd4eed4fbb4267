package com.google.crypto.tink.proto;

import unnamed.ExtensionRegistryLite;

public final class EmptyOuterClass {
    private EmptyOuterClass() {
    }
    /**
     * Does nothing, since this file declares no extensions to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
