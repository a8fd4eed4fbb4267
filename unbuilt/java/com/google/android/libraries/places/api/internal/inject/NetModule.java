/*
 * Network-layer bindings: ApiServer resolves to PabloServer, ApiConfigProvider to the bound
 * ApiConfig, and RequestQueue to a Volley queue built on the application context; PabloModule and
 * ContextModule supply the JSON converter and context.
 */
package com.google.android.libraries.places.api.internal.inject;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.libraries.places.api.internal.impl.net.ApiServer;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PabloServer;
import com.google.android.libraries.places.api.internal.net.ApiConfig;
import com.google.android.libraries.places.api.internal.net.ApiConfigProvider;
import com.google.android.libraries.places.common.inject.ContextModule;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/** Exposes methods from the network layer to the library. */
@dagger.Module(includes = {PabloModule.class, ContextModule.class})
abstract class NetModule {

  @Binds
  abstract ApiServer provideApiServer(PabloServer pabloServer);

  // Has no scope annotation, so every injection gets a new queue from Volley.newRequestQueue.
  @Provides
  static RequestQueue provideVolleyRequestQueue(@Named("ApplicationContext") Context context) {
    return Volley.newRequestQueue(context);
  }

  @Binds
  abstract ApiConfigProvider provideApiConfigProvider(ApiConfig apiConfig);
}
