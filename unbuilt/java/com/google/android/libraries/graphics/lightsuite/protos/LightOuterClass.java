package com.google.android.libraries.graphics.lightsuite.protos;

import unnamed.cqh;

public final class LightOuterClass {
   private LightOuterClass() {
   }

   /**
    * Declares no extensions, so the registry is left unchanged.
    */
   public static void registerAllExtensions(cqh registry) {
   }
}
