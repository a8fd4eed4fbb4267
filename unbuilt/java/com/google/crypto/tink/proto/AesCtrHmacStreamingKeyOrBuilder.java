/*
 * Read access to a key value, version and streaming parameters, whose presence hasParams reports.
 */
package com.google.crypto.tink.proto;

import unnamed.bsr;
import unnamed.bud;

public interface AesCtrHmacStreamingKeyOrBuilder extends bud {
    bsr getKeyValue();

    AesCtrHmacStreamingParams getParams();

    int getVersion();

    boolean hasParams();
}
