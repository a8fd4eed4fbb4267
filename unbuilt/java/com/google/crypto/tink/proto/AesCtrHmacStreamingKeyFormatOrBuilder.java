/*
 * Read access to a key size and optional streaming parameters.
 */
package com.google.crypto.tink.proto;

import unnamed.bud;

public interface AesCtrHmacStreamingKeyFormatOrBuilder extends bud {
    int getKeySize();

    AesCtrHmacStreamingParams getParams();

    boolean hasParams();
}
