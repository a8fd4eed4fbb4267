/*
 * Fragment factory that builds AutocompleteImplFragment with its dependencies passed through the
 * constructor, and hands every other class name to the parent factory's instantiate. The
 * constructor builds the client, the zzdx session object, the zzew object and the zze object once.
 * Every fragment this factory creates therefore shares those same instances, along with the mode
 * value.
 */
package com.google.android.libraries.places.widget.internal.ui;

import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.internal.zza;
import com.google.android.libraries.places.internal.zzde;
import com.google.android.libraries.places.internal.zzdf;
import com.google.android.libraries.places.internal.zzdj;
import com.google.android.libraries.places.internal.zzdx;
import com.google.android.libraries.places.internal.zzev;
import com.google.android.libraries.places.internal.zzew;

import unnamed.jc;
import unnamed.jg;

/** A factory to instantiate the autocomplete fragment. */
public final class zzh extends jg {
  private final int zza;
  private final PlacesClient zzb;
  private final zzdx zzc;
  private final zzev zzd;
  private final zza zze;

  public zzh(int mode, Context context, zzdx sessionConfig) {
    this.zza = mode;
    // The application context outlives any single activity, so the client and objects built from
    // it do not hold onto the caller's activity.
    Context applicationContext = context.getApplicationContext();
    zzde appBuilder = zzdf.zzd(applicationContext);
    appBuilder.zzd(2);
    zzdf app = appBuilder.zze();

    zzdj loggingClient = new zzdj(applicationContext);

    // The client is built from the same zzdf object that is later given to zzew, so both use one
    // configuration.
    this.zzb = Places.zza(applicationContext, app);
    this.zzc = sessionConfig;
    this.zzd = new zzew(loggingClient, app, null);
    this.zze = new com.google.android.libraries.places.internal.zze();
  }

  @Override
  public jc instantiate(ClassLoader classLoader, String className) {
    Class<? extends jc> fragmentClass = loadFragmentClass(classLoader, className);
    // Class objects are compared by identity, so only this exact class gets the dependencies; a
    // subclass goes to the parent factory.
    if (fragmentClass == AutocompleteImplFragment.class) {
      return new AutocompleteImplFragment(zza, zzb, zzc, zzd, zze);
    }
    return super.instantiate(classLoader, className);
  }
}
