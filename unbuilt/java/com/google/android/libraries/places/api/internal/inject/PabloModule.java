/*
 * Binds JsonConverter to PabloJsonConverter, so any request for a JsonConverter receives a
 * PabloJsonConverter.
 */
package com.google.android.libraries.places.api.internal.inject;

import com.google.android.libraries.places.api.internal.impl.net.JsonConverter;
import com.google.android.libraries.places.api.internal.impl.net.pablo.PabloJsonConverter;

import dagger.Binds;

@dagger.Module
public abstract class PabloModule {

  @Binds
  public abstract JsonConverter provideJsonConverter(PabloJsonConverter converter);
}
