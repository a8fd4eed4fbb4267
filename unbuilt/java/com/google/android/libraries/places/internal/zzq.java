/*
 * zza builds a zzp from its three arguments. zzb never returns a value, because throw null raises
 * a NullPointerException.
 */
package com.google.android.libraries.places.internal;

import unnamed.ProvidedDependency;

public final class zzq implements zzaeu {
   public static zzp zza(zza component, ProvidedDependency dependency, zzcq collaborator) {
      return new zzp(component, dependency, collaborator);
   }

   @Override
   public final Object zzb() {
      throw null;
   }
}
