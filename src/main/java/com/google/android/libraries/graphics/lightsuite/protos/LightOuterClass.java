/*
 * Holder for extension registration; registerAllExtensions adds nothing to the registry it
 * receives.
 */
package com.google.android.libraries.graphics.lightsuite.protos;

import com.google.protobuf.ExtensionRegistryLite;

public final class LightOuterClass {
   private LightOuterClass() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }
}
