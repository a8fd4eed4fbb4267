/*
 * Declares the injection entry point: a component built from a context, an ApiConfig and a
 * ClientProfile that hands out the PlacesClient.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.google.android.libraries.places.api.internal.net.ApiConfig;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.common.inject.ContextModule;
import com.google.android.libraries.places.common.logging.ClientProfile;

import dagger.BindsInstance;
import dagger.Component;

/** The dagger component to be used for package wide dependency injection. */
@Component(modules = {ContextModule.class, PlacesClientModule.class})
public interface PlacesComponent {
  PlacesClient placesClient();

  // Each @BindsInstance method makes its argument directly injectable; the implementation requires
  // all three before build() succeeds.
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder context(Context context);

    @BindsInstance
    Builder apiConfig(ApiConfig config);

    @BindsInstance
    Builder clientProfile(ClientProfile clientProfile);

    PlacesComponent build();
  }
}
