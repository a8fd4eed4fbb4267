/*
 * Uninstantiable holder whose extension-registration hook leaves the given registry unchanged.
 */
package com.google.crypto.tink.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmptyOuterClass {
    private EmptyOuterClass() {
    }
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
