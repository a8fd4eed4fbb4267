/*
 * Builds the backend by passing the three values read from the parameters object to a new aex
 * instance.
 */
package com.google.android.datatransport.cct;

import unnamed.aex;
import unnamed.afw;
import unnamed.aga;
import unnamed.agf;

public class CctBackendFactory implements afw {

  @Override
  public agf create(aga parameters) {
    return new aex(
        parameters.a(), parameters.b(), parameters.c());
  }
}
